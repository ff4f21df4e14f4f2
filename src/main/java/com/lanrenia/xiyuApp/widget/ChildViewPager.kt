/*
 * Keeps horizontal swipes inside this pager by asking its parent chain, on every touch event, not
 * to intercept.
 */
package com.lanrenia.xiyuApp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/** 嵌在可滑动父容器里的 ViewPager：自己处理左右滑动，不让父容器拦截 */
class ChildViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Runs before super for each event, DOWN included.
        parent?.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }
}
