/*
 * Scales and fades each ViewPager page by its distance from the centre.
 */
package com.lanrenia.xiyuApp.widget

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/** 两侧的页缩小并变淡，越靠中间越大越清晰 */
class ScaleAlphaPageTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // Clamped to 1, so pages further off stay at 0.85 scale and 0.5 alpha; position 0.5 gives
        // scale 0.925 and alpha 0.75.
        val offset = abs(position).coerceAtMost(1f)
        val scale = 1f - (1f - MIN_SCALE) * offset
        page.scaleX = scale
        page.scaleY = scale
        page.alpha = 1f - (1f - MIN_ALPHA) * offset
    }

    private companion object {
        const val MIN_SCALE = 0.85f
        const val MIN_ALPHA = 0.5f
    }
}
