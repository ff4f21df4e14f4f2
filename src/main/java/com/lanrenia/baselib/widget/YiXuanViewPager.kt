/*
 * A ViewPager whose swipe paging can be switched off. While setScroll(false) holds, both touch
 * handlers return false, so drags neither page nor get intercepted from child views.
 */
package com.lanrenia.baselib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class YiXuanViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    /**
     * Defaults to true, so paging works until setScroll(false) is called.
     */
    private var isScroll: Boolean = true //是否可以滑动

    fun setScroll(isScroll: Boolean) {
        this.isScroll = isScroll
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (isScroll) super.onTouchEvent(ev) else false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (isScroll) super.onInterceptTouchEvent(ev) else false
    }
}
