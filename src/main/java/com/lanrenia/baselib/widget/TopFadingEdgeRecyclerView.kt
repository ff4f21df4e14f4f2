/*
 * Turns on the vertical fading edge but gives the bottom zero strength, so only the top edge
 * fades.
 */
package com.lanrenia.baselib.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/** 只在顶部渐隐的列表(公屏消息) */
class TopFadingEdgeRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RecyclerView(context, attrs, defStyleAttr) {
    init {
        isVerticalFadingEdgeEnabled = true
    }

    override fun getBottomFadingEdgeStrength(): Float = 0f
}
