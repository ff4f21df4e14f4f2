/*
 * A RecyclerView that installs a StackCardLayoutManager and turns horizontal flings into card
 * changes. A touch listener feeds every event to a GestureDetector. A fling that is far and fast
 * enough moves to the next card when it goes left and to the previous card when it goes right.
 * Each move goes through the layout manager's smoothScrollToPosition, and then the listener gets
 * the new index. configure writes the stack style into the layout manager and makes the adapter
 * redraw.
 */
package com.lanrenia.xiyuApp.cp.ui

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.max

/**
 * 堆层滑动卡片容器，支持仅设置默认堆层叠加样式
 */
class SwipeCardStackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * This is lazy, but init reads it, so it is created during construction.
     */
    private val mLayoutManager by lazy {
        StackCardLayoutManager(context)
    }

    /**
     * 手势识别器
     */
    private val gestureDetector by lazy {
        GestureDetector(context, SwipeGestureListener())
    }

    /**
     * 滑动阈值，最小滑动距离超过100，且滑动速度超过200，才能触发页面翻页动作
     */
    private val swipeThreshold = 100
    /**
     * swipeThreshold is in dp and converted at fling time. This value is compared directly with
     * GestureDetector's velocity, which is in pixels per second.
     */
    private val swipeVelocityThreshold = 200

    /**
     * 卡片滑动监听
     */
    private var onCardSwipeListener: OnCardSwipeListener? = null

    interface OnCardSwipeListener {
        /**
         * 完成页面向左滑动
         */
        fun onSwipedLeft(newPosition: Int)

        /**
         * 完成页面向右滑动
         */
        fun onSwipedRight(newPosition: Int)
    }

    init {
        layoutManager = mLayoutManager
        // 注册触摸事件处理
        setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
            // Returning true consumes every touch, so RecyclerView's own touch scrolling never
            // runs and cards move only through the fling handling.
            true
        }
    }

    /**
     * 配置堆层样式
     * @param visibleCount 最大显示卡片数
     * @param cardOffset 卡片垂直偏移（dp）
     * @param scaleFactor 缩放步长
     * @param alphaFactor 透明度步长
     */
    fun configure(
        visibleCount: Int = 3,
        cardOffset: Int = 30,
        scaleFactor: Float = 0.07f,
        alphaFactor: Float = 0.1f
    ) {
        mLayoutManager.visibleCount = visibleCount
        // The layout manager stores pixels, so the dp argument is converted here.
        mLayoutManager.cardOffset = dpToPx(cardOffset, context)
        mLayoutManager.scaleFactor = scaleFactor
        mLayoutManager.alphaFactor = alphaFactor
        // This forces a new layout so the new style shows. With no adapter set, it only takes
        // effect on the next layout.
        adapter?.notifyDataSetChanged()
    }

    /**
     * 卡片滑动监听
     */
    fun setOnCardSwipeListener(listener: OnCardSwipeListener) {
        onCardSwipeListener = listener
    }

    /**
     * 手势检测内部类
     */
    private inner class SwipeGestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Claiming the down event lets the detector keep tracking the gesture and later report
         * onFling.
         */
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            // Without the starting event there is no distance to measure, so the fling is ignored.
            if (e1 == null) return false

            // 计算横向滑动距离和速度
            val diffX = e2.x - e1.x
            val absDiffX = abs(diffX)
            val absVelocityX = abs(velocityX)
            // The distance must beat both 100dp and twice the touch slop. At density 2, a fling
            // needs more than 200px, or more than twice the slop if that is larger.
            val touchSlop = ViewConfiguration.get(context).scaledTouchSlop * 2

            // 判断是否满足滑动翻页条件
            if (absDiffX > max(dpToPx(swipeThreshold, context), touchSlop) &&
                absVelocityX > swipeVelocityThreshold
            ) {
                // Screen x grows to the right, so a negative diffX means the finger moved left.
                if (diffX < 0) {
                    // 手指左滑，切换到下一张卡片
                    moveToNextCard()
                } else {
                    // 手指右滑，切换到上一张卡片
                    moveToPreviousCard()
                }
                return true
            }

            return false
        }
    }
    /**
     * 移动到下一张卡片
     */
    private fun moveToNextCard() {
        val currentPos = mLayoutManager.currentPosition
        // This stops on the last card. With no adapter the limit is -1, so any position returns
        // here.
        if (currentPos >= (adapter?.itemCount ?: 0) - 1) return
        val nextPos = mLayoutManager.currentPosition + 1
        // 使用LayoutManager平滑滚动
        mLayoutManager.smoothScrollToPosition(this, nextPos)

        // The listener runs right after the scroll is requested, not when the scroller finishes.
        onCardSwipeListener?.onSwipedLeft(nextPos)
    }

    /**
     * 移动到上一张卡片
     */
    private fun moveToPreviousCard() {
        // The first card has no previous card, so a right fling there does nothing.
        if (mLayoutManager.currentPosition <= 0) return
        val pPos = mLayoutManager.currentPosition - 1
        // 使用LayoutManager平滑滚动
        mLayoutManager.smoothScrollToPosition(this, pPos)

        onCardSwipeListener?.onSwipedRight(pPos)
    }

    // 工具方法：dp转px
    private fun dpToPx(dp: Int, context: Context): Int {
        return (dp * context.resources.displayMetrics.density).toInt()
    }
}
