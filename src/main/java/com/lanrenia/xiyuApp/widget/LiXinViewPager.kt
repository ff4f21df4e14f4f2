/*
 * A ViewPager whose touch paging can be switched off with setScroll. When switched off, it neither
 * intercepts nor handles touch events.
 */
package com.lanrenia.xiyuApp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class LiXinViewPager : ViewPager {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var isScroll = true

    fun setScroll(isScroll: Boolean) {
        this.isScroll = isScroll
    }

    /**
     * Returning false while disabled reports the event as unhandled, so the pager does not page in
     * response to touch.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (isScroll) {
            super.onTouchEvent(ev)
        } else {
            false
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (isScroll) {
            super.onInterceptTouchEvent(ev)
        } else {
            false
        }
    }
}
