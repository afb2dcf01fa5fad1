// Stand-in for XPopupExt's CommonPickerListener (com.github.li-xiaojun:XPopupExt).
package com.lxj.xpopupext.listener;

public interface CommonPickerListener {
    void onItemSelected(int index, String data);
}
