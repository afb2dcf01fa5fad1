// Stand-in for XPopup's PopupPosition (com.github.li-xiaojun:XPopup): where an attached popup goes.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Top
}
