// Stand-in for XPopup's PopupStatus (com.lxj.xpopup.enums).
package com.lxj.xpopup.enums;

public enum PopupStatus {
    Show, Showing, Dismiss, Dismissing
}
