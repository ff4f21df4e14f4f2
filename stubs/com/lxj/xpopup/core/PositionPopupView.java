// Stand-in for XPopup's PositionPopupView (com.lxj.xpopup.core): the impl layout at the top,
// centred horizontally.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public class PositionPopupView extends BasePopupView {
    public PositionPopupView(Context context) {
        super(context);
    }

    @Override
    protected View createContent() {
        return implBox(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    }
}
