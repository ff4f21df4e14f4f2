/*
 * Scales each gallery page by its distance from the centre, full size in the middle and smaller
 * toward the sides.
 */
package com.lanrenia.baselib.widget.viewpager_gallery;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 作用：左右item缩放效果
 */
public class ScalePageTransformer implements ViewPager.PageTransformer {

    public static final float MAX_SCALE = 1.0F;

    public static final float MIN_SCALE = 0.8F;

    @Override
    public void transformPage(View page, float position) {
        if(position < -1) {
            position = -1;
        } else if(position > 1) {
            position = 1;
        }
        // The clamped position gives scale 1 - |position|, so scaleValue runs from 0.8 at ±1 to
        // 1.0 at 0. For example, position 0.5 gives 0.9.
        final float scale = position < 0 ? (1f + position) : (1f - position);
        final float slope = (MAX_SCALE - MIN_SCALE) / 1f;
        final float scaleValue = MIN_SCALE + scale * slope;
        page.setPivotX(page.getWidth() / 2.0f);
        page.setPivotY(page.getHeight() / 2.0f);
        page.setScaleX(scaleValue);
        page.setScaleY(scaleValue);
    }
}
