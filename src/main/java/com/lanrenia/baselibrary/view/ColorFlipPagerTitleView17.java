/*
 * Pager tab title at 17sp whose text color snaps between the normal and the selected color at the
 * halfway point of a swipe, rather than blending.
 */
package com.lanrenia.baselibrary.view;

import android.content.Context;
import android.util.TypedValue;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 17sp 标题: 滑过一半时在普通色和选中色之间切换.
 */
public class ColorFlipPagerTitleView17 extends SimplePagerTitleView {

    public ColorFlipPagerTitleView17(Context context) {
        super(context);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // At leavePercent 0.5 or more the leaving tab already shows the normal color; below that
        // it keeps the selected color. onEnter mirrors this rule.
        setTextColor(leavePercent >= 0.5f ? mNormalColor : mSelectedColor);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(enterPercent >= 0.5f ? mSelectedColor : mNormalColor);
    }
}
