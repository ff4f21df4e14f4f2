/*
 * Scroller that ignores the duration passed to startScroll and uses its own instead: 250 ms until
 * setDuration changes it. A new value applies only to scrolls started after the call.
 */
package com.lanrenia.baselib.widget.viewpager_gallery;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * ViewPager 的 Scroller: 每次翻页都用 setDuration 设定的时长.
 */
public class SpeedScroller extends Scroller {
    private int duration = 250;

    public SpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
        super.startScroll(startX, startY, dx, dy, duration);
    }
}
