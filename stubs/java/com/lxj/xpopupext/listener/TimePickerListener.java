// Stand-in for XPopupExt's TimePickerListener (com.github.li-xiaojun:XPopupExt).
package com.lxj.xpopupext.listener;

import android.view.View;

import java.util.Date;

public interface TimePickerListener {
    /** While the wheels turn. */
    void onTimeChanged(Date date);

    /** v is the confirm button. */
    void onTimeConfirm(Date date, View v);
}
