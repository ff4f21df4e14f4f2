/*
 * A RecyclerView that decides, during each gesture, whether its parent may intercept touches. On
 * down it asks the parent not to intercept when isScroll is true. On move, a mostly horizontal
 * drag releases the parent; otherwise the isScroll choice is applied again unless the first
 * visible item is at position 0. Up and cancel always release the parent. setScroll changes that
 * choice.
 */
package com.lanrenia.xiyuApp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class LiXinRecyclerView : RecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var isScroll = true
    fun setScroll(isScroll: Boolean) {
        this.isScroll = isScroll
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                mPrevX = ev.x
                mPrevY = ev.y
                parent?.requestDisallowInterceptTouchEvent(isScroll)
            }
            MotionEvent.ACTION_MOVE -> {
                val curX = ev.x
                val curY = ev.y
                // Deltas are measured from the down point, because mPrevX and mPrevY are never
                // updated on move. For example, 12 px across and 3 px down counts as horizontal.
                val dx = abs(curX - mPrevX)
                val dy = abs(curY - mPrevY)
                if (dx > 8 && dy < 8) {
                    parent?.requestDisallowInterceptTouchEvent(false)
                } else {
                    parent?.requestDisallowInterceptTouchEvent(isScroll)
                    if (layoutManager is WrapContentLinearLayoutManager) {
                        // When the list shows item 0 first, the parent is allowed to intercept,
                        // overriding the request made just above.
                        if ((layoutManager as WrapContentLinearLayoutManager).findFirstVisibleItemPosition() == 0) {
                            parent?.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onTouchEvent(ev)
    }

    private var mPrevX = 0f
    private var mPrevY = 0f
}
