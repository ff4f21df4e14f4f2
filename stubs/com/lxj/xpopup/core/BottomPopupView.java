// Stand-in for XPopup's BottomPopupView (com.lxj.xpopup.core): the impl layout full width at the
// bottom, in a container with id bottomPopupContainer.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.lxj.xpopup.enums.PopupAnimation;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected View createContent() {
        FrameLayout box = implBox(Gravity.BOTTOM);
        box.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        box.setId(resId("bottomPopupContainer", "id"));
        return box;
    }

    @Override
    protected PopupAnimation defaultAnimation() {
        return PopupAnimation.TranslateFromBottom;
    }
}
