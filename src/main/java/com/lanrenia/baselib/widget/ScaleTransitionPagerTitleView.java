/*
 * Adds optional bold text to the scaling title. After the base class handles selection or
 * deselection, the typeface switches to bold or back to normal, but only while boldText is on.
 */
package com.lanrenia.baselib.widget;

import android.content.Context;
import android.graphics.Typeface;

/**
 * 缩放渐变的标题, 可选中时加粗.
 */
public class ScaleTransitionPagerTitleView extends com.lanrenia.baselibrary.view.ScaleTransitionPagerTitleView {
    private boolean boldText;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    public boolean isBoldText() {
        return boldText;
    }

    public void setBoldText(boolean boldText) {
        // This takes effect at the next selection change; the current typeface is not updated.
        this.boldText = boldText;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        if (boldText) setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        if (boldText) setTypeface(Typeface.DEFAULT);
    }
}
