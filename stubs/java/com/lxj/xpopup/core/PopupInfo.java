// Stand-in for XPopup's PopupInfo (com.github.li-xiaojun:XPopup): the options XPopup.Builder hands to a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean enableDrag = true;
    public boolean hasShadowBg = true;
    public int shadowBgColor = 0x7F000000;
    public View atView;
    public int animationDuration = 250;
    public int offsetX;
    public int offsetY;
    public PopupPosition popupPosition;
    public boolean isCenterHorizontal;
}
