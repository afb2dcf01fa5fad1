// Stand-in for XPopupExt's CityPickerListener (com.github.li-xiaojun:XPopupExt).
package com.lxj.xpopupext.listener;

import android.view.View;

public interface CityPickerListener {
    /** v is the confirm button. */
    void onCityConfirm(String province, String city, String area, View v);

    void onCityChange(String province, String city, String area);
}
