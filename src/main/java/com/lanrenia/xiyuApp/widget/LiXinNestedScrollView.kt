/*
 * A NestedScrollView that, once scrolled to the bottom of its content, forwards vertical finger
 * movement to a registered LiXinRecyclerView by calling scrollBy on it. onTouchEvent records the
 * start point on down and computes a signed vertical delta on each move. The event is then always
 * passed to the normal NestedScrollView handling. setMoveView must be called first; without a
 * registered list, moves only scroll this view.
 */
package com.lanrenia.xiyuApp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import kotlin.math.abs

class LiXinNestedScrollView : NestedScrollView {
    private var isMoveEnd = false
    private var childView: LiXinRecyclerView? = null

    constructor(context: Context) : super(context) {

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setMoveView(childView: LiXinRecyclerView?){
        this.childView = childView
    }


    /**
     * The event is never consumed here. super always runs, so this view keeps its own scrolling
     * alongside any forwarded scroll.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                mPrevX = ev.x
                mPrevY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val curX = ev.x
                val curY = ev.y
                val dx = abs(curX - mPrevX)
                // The value is signed, so dragging up scrolls the list down and dragging down
                // scrolls it back up.
                val dy = mPrevY - curY
                // Content height of the first child; it stays 0 when there is no child. Example:
                // scrollY 800 plus height 1200 meets a content height of 2000, so the bottom has
                // been reached.
                var lastY = 0
                if (childCount > 0) {
                    val childView = getChildAt(0)
                    if (childView != null) {
                        lastY = childView.height
                    }
                    // At the bottom of the content, pass the vertical movement on to the inner list
                    if (scrollY + height >= lastY) {

                        this.childView?.scrollBy(0, dy.toInt())
                    } else {
                        if(this.childView?.layoutManager is WrapContentLinearLayoutManager){
                            val index = (this.childView?.layoutManager as WrapContentLinearLayoutManager).findFirstVisibleItemPosition()
                        }
                    }
                    isMoveEnd = if (scrollY + height >= lastY) {
                        true
                    } else {
                        false
                    }
                }

                // Updated on every move, so dy is the change since the previous event. For
                // example, a finger moving from 500 to 480 gives dy 20, and the list scrolls by 20
                // px, with fractions truncated by toInt.
                mPrevY = ev.y
            }
        }
        return super.onTouchEvent(ev)
    }

    private var mPrevX = 0f
    private var mPrevY = 0f
    private var lastY = 0
}
