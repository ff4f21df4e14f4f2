/*
 * Scales a pager title between mMinScale and full size as its page is entered or left, on top of
 * the color fade from ColorTransitionPagerTitleView.
 */
package com.lanrenia.baselibrary.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    private float mMinScale = 0.9f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {   // 进入
        super.onEnter(index, totalCount, enterPercent, leftToRight);    // 实现颜色渐变
        // The scale is linear from mMinScale at enterPercent 0 to 1.0 at 1. With the default 0.9,
        // halfway gives 0.9 + 0.1 * 0.5 = 0.95.
        setScaleX(mMinScale + (1.0f - mMinScale) * enterPercent);
        setScaleY(mMinScale + (1.0f - mMinScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {   // 离开
        super.onLeave(index, totalCount, leavePercent, leftToRight);    // 实现颜色渐变
        // Mirrors onEnter, going from 1.0 at leavePercent 0 down to mMinScale at 1. For example,
        // 0.5 with the default gives 1.0 - 0.1 * 0.5 = 0.95.
        setScaleX(1.0f + (mMinScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (mMinScale - 1.0f) * leavePercent);
    }

    public float getMinScale() {
        return mMinScale;
    }

    /**
     * The new value takes effect on the next onEnter or onLeave call. The current scale is not
     * touched.
     */
    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }
}
