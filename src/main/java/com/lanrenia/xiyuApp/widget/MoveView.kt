/*
 * Makes the child with id roomPkLayout draggable inside this ConstraintLayout, within limits taken
 * from PixelUtils screen sizes. A ViewDragHelper receives the touch stream, captures only that
 * child and clamps each move. The last position is saved in mLastX and mLastY, and computeScroll
 * lays the child out there again on each draw, so a relayout does not undo the drag.
 */
package com.lanrenia.xiyuApp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.customview.widget.ViewDragHelper
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.utils.PixelUtils

class MoveView : ConstraintLayout {

    constructor(context: Context) : super(context)
    /**
     * Only the attribute-set constructors create the helper. With the one-argument constructor,
     * viewDragHelper stays null and touches are ignored.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViewDragHelper(context, attrs)
    }

    private var viewDragHelper: ViewDragHelper? = null
    private var floatBtnView: View? = null
    /**
     * -1 means no drag has happened yet, so computeScroll leaves the child where layout put it.
     */
    private var mLastX: Float = -1f
    private var mLastY: Float = -1f

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViewDragHelper(context, attrs)
    }


    private fun initViewDragHelper(context: Context, attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.SlideView)
        array.recycle()


        viewDragHelper = ViewDragHelper.create(this, 1.0f, object : ViewDragHelper.Callback() {
            override fun tryCaptureView(child: View, pointerId: Int): Boolean {
                return child == floatBtnView
            }

            // Holds left between the dip2px(10) margin and the screen width minus the child width
            // minus the margin. For example, width 720, child 100 and margin 20 give 20..600, so
            // 650 becomes 600 and 5 becomes 20.
            override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
                var newLeft: Int
                if (left > PixelUtils.getScreenWidth(context) - child.measuredWidth - PixelUtils.dip2px(context, 10F)) {
                    newLeft = PixelUtils.getScreenWidth(context) - child.measuredWidth - PixelUtils.dip2px(context, 10F)
                } else if (left < PixelUtils.dip2px(context, 10F)) {
                    newLeft = PixelUtils.dip2px(context, 10F)
                } else {
                    newLeft = left
                }
                return newLeft
            }


            // A positive range lets the helper take the child after touch slop even if the child
            // consumes clicks.
            override fun getViewHorizontalDragRange(child: View): Int {
                return PixelUtils.getScreenWidth(context) - child.measuredWidth - PixelUtils.dip2px(context, 10F)
            }

            // Top is held between dip2px(50) and the screen height minus the child height. For
            // example, height 1280, child 200 and a margin of 150 allow 150..1080.
            override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
                var newTOP: Int
                if (top > PixelUtils.getScreenHeight(context) - child.measuredHeight) {
                    newTOP = PixelUtils.getScreenHeight(context) - child.measuredHeight
                } else if (top < PixelUtils.dip2px(context, 50F)){
                    newTOP = PixelUtils.dip2px(context, 50F)
                } else {
                    newTOP = top
                }
                return newTOP
            }

            override fun getViewVerticalDragRange(child: View): Int {
                return PixelUtils.getScreenHeight(context) - child.measuredHeight
            }

            override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            }

            override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
                super.onViewPositionChanged(changedView, left, top, dx, dy)
                if (changedView === floatBtnView) {
                    // x and y include any translation and are kept as floats for the relayout in
                    // computeScroll.
                    mLastX = changedView.x
                    mLastY = changedView.y
                }
            }
        })
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Scans the children in order and keeps the first with id roomPkLayout. If none matches,
        // floatBtnView stays null and no drag can start.
        for (i in 0 until childCount) {
            val childView: View = this.getChildAt(i)
            if (childView.id == R.id.roomPkLayout) {
                floatBtnView = getChildAt(i)
                break
            }
        }
    }

    /**
     * 控制触摸范围
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return viewDragHelper?.shouldInterceptTouchEvent(ev) ?: false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        viewDragHelper?.processTouchEvent(event)
        // Returning true keeps the remaining events of each gesture here, so the helper tracks the
        // whole drag.
        return true
    }

    override fun computeScroll() {
        super.computeScroll()
        // While a settle animation runs, redraw to advance it. The saved position is applied only
        // once settling has stopped.
        if (viewDragHelper != null && viewDragHelper!!.continueSettling(true)) {
            invalidate()
        } else if (mLastX != -1f && mLastY != -1f) {
            // keep the dragged view at its last position once it has been moved
            floatBtnView?.let {
                it.layout(mLastX.toInt(), mLastY.toInt(), (mLastX + it.measuredWidth).toInt(), (mLastY + it.measuredHeight).toInt())
            }
        }
    }

    interface OnMoveListener {
        fun onMove()
    }
}
