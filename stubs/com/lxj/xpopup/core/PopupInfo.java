// Stand-in for XPopup's PopupInfo (com.lxj.xpopup.core): the options set on XPopup.Builder.
package com.lxj.xpopup.core;

import android.view.View;
import androidx.lifecycle.Lifecycle;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public boolean hasShadowBg = true;
    public int shadowBgColor = 0x7F000000;
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean isDestroyOnDismiss;
    public boolean enableDrag = true;
    public boolean isViewMode;
    public boolean moveUpToKeyboard = true;
    public boolean autoOpenSoftInput;
    public boolean autoFocusEditText = true;
    public boolean hasStatusBarShadow;
    public boolean hasNavigationBar = true;
    public int navigationBarColor;
    public int maxWidth;
    public int borderRadius = 15;
    public PopupAnimation popupAnimation;
    public PopupPosition popupPosition;
    public View atView;
    public Lifecycle hostLifecycle;
}
