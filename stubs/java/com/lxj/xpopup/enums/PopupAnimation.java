// Stand-in for XPopup's PopupAnimation (com.github.li-xiaojun:XPopup); callers only pass null (the popup's own animation).
package com.lxj.xpopup.enums;

public enum PopupAnimation {
}
