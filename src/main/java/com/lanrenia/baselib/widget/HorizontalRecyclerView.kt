/*
 * Stops a parent from taking horizontal drags. On touch down it asks the parent not to intercept.
 * On each move it keeps that request only while the drag is mostly horizontal and the list can
 * still scroll that way.
 */
package com.lanrenia.baselib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/** 横向列表: 横向拖动时不让父布局(ViewPager等)拦截 */
class HorizontalRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RecyclerView(context, attrs, defStyleAttr) {
    private var downX = 0f
    private var downY = 0f

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val horizontal = Math.abs(ev.x - downX) >= Math.abs(ev.y - downY)
                // A finger moving left (x below downX) scrolls the content toward its end, which
                // is direction 1.
                parent?.requestDisallowInterceptTouchEvent(horizontal && canScrollHorizontally(if (ev.x < downX) 1 else -1))
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
