/*
 * Smooth scroller for RecyclerView that scrolls slower than the default and aligns the target
 * item's start edge.
 */
package com.lanrenia.baselib.widget

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * 调整滚动速度的滚动控制器
 */
class CardSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // Milliseconds per pixel; at 480 dpi this is 100/480 ≈ 0.21 ms.
        return 100f / displayMetrics.densityDpi
    }

    // 水平方向对齐到起始位置
    override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
