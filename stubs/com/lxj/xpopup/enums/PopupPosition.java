// Stand-in for XPopup's PopupPosition (com.lxj.xpopup.enums): side of the anchor view.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
