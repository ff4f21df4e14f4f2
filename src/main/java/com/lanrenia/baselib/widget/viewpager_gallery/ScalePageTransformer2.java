/*
 * Scales pages by their distance from the centre within a 0.8 to 0.9 range and lifts the centred
 * page upward by up to TRANSLATE_Y_DP.
 */
package com.lanrenia.baselib.widget.viewpager_gallery;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 作用：左右item缩放，当前item上移TRANSLATE_Y_DP的效果
 */
public class ScalePageTransformer2 implements ViewPager.PageTransformer {

    public static final float MAX_SCALE = 0.9f;

    public static final float MIN_SCALE = 0.8f;

    private static final int TRANSLATE_Y_DP = -50;

    private final float maxTranslateY;

    public ScalePageTransformer2(Context context) {
        final float density = context.getResources().getDisplayMetrics().density;
        // The dp offset is converted to pixels once, so at density 3 it becomes -150px.
        maxTranslateY = TRANSLATE_Y_DP * density;
    }

    @Override
    public void transformPage(View page, float position) {
        if(position < -1) {
            position = -1;
        } else if(position > 1) {
            position = 1;
        }
        // Position is clamped to ±1, giving 1 - |position|: 1 at the centre and 0 at the sides.
        final float alpha = (position < 0 ? (1f + position) : (1f - position)) * 1f;
        final float slope = (MAX_SCALE - MIN_SCALE) / 1f;
        final float scaleValue = MIN_SCALE + alpha * slope;
        page.setPivotX(page.getWidth() / 2.0f);
        page.setPivotY(page.getHeight() / 2.0f);
        page.setScaleX(scaleValue);
        page.setScaleY(scaleValue);
        // The lift follows the same factor as the scale. Position 0.5 gives scale 0.85 and, at
        // density 3, translationY -75px, while side pages stay at 0.
        page.setTranslationY(maxTranslateY * alpha);
    }
}
