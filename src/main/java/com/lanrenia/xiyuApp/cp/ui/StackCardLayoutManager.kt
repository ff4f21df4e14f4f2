/*
 * Lays out a RecyclerView as a stack of cards that never scrolls. The card at currentPosition is
 * drawn in front at full size and opacity, and up to visibleCount - 1 following items sit behind
 * it, each one a step lower, smaller and fainter. smoothScrollToPosition changes currentPosition
 * and requests a layout, and onLayoutChildren then rebuilds the whole stack from that index.
 * computeScrollVectorForPosition only gives the smooth scroller a horizontal direction.
 */
package com.lanrenia.xiyuApp.cp.ui

import android.content.Context
import android.graphics.PointF
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.min

/**
 * 堆层卡片布局管理器（无自定义动画，仅设置位置和缩放/透明度）
 */
class StackCardLayoutManager(context: Context,) : RecyclerView.LayoutManager(),
    RecyclerView.SmoothScroller.ScrollVectorProvider {

    /**
     * 堆叠可见卡片数含第一张在内，例如visibleCount=3，则其中包含第一张卡片为当前展示卡片，第二，第三张卡片为堆叠的卡片
     */
    var visibleCount = 3       // 最大显示卡片数

    /**
     * 堆叠卡片的偏移量
     */
    var cardOffset = dpToPx(30,context)     // 卡片垂直间隔

    /**
     * 后续堆层卡片的缩放比例
     */
    var scaleFactor = 0.07f    // 每层卡片缩放步长
    /**
     * The 0.8 cap in onLayoutChildren applies to this per-layer step, not to the total fade. With
     * 0.1, the card at stackIndex 2 gets alpha 0.8.
     */
    var alphaFactor = 0.1f     // 每层卡片透明度步长
    /**
     * The index of the front card. smoothScrollToPosition range-checks it before changing it, but
     * a direct assignment is not checked.
     */
    var currentPosition = 0    // 当前显示的首张卡片索引
    /**
     * Read once at construction, so cards are centred against the display width, not the
     * RecyclerView's own width.
     */
    private val screenWidth: Int = context.resources.displayMetrics.widthPixels

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // With an empty adapter, every view is dropped and no stack is built.
        if (itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            return
        }

        // 清除现有视图
        detachAndScrapAttachedViews(recycler)

        val startIndex = currentPosition
        // For example, currentPosition 8, visibleCount 3 and itemCount 10 give min(10, 9) = 9, so
        // only two cards show. If currentPosition is past the end, the range is empty and nothing
        // is laid out.
        val endIndex = min(startIndex + visibleCount - 1, itemCount - 1)

        // ---------- 布局计算:位置缩放 ----------
        for (i in startIndex..endIndex) {
            val child = recycler.getViewForPosition(i)
            addView(child)
            // No space is reserved for other views, so each card takes the size its own layout
            // params ask for, which is WRAP_CONTENT by default.
            measureChildWithMargins(child, 0, 0)

            val childWidth = getDecoratedMeasuredWidth(child)
            val childHeight = getDecoratedMeasuredHeight(child)

            // 计算当前位置在堆叠中的索引（相对于currentPosition）
            val stackIndex = i - currentPosition

            // 计算缩放和透明度
            val scale = 1f - (stackIndex * scaleFactor)

            val maxAlphaFactor=   0.8f
            // For example, with alphaFactor 0.1 the alpha values are 1, 0.9 and 0.8 for stackIndex
            // 0, 1 and 2.
            val alpha = 1f - stackIndex * alphaFactor.coerceAtMost(maxAlphaFactor)

            // 计算位置
            val left = (screenWidth - childWidth) / 2
            // For example, cardOffset is 30dp, which is 60px at density 2, so the card at
            // stackIndex 2 gets top = 120px.
            val top =   stackIndex*cardOffset

            // The bounds are laid out unscaled. The scale set below is applied around the view's
            // pivot at draw time.
            layoutDecorated(
                child,
                left, top,
                left + childWidth, top + childHeight
            )

            // 应用缩放和透明度
            child.scaleX = scale
            child.scaleY = scale
            child.alpha  = alpha

            // 设置Z轴顺序，确保第一张在最上方
            child.z = (visibleCount - stackIndex).toFloat()

        }
    }

    /**
     * 平滑滚动到指定位置
     */
    fun smoothScrollToPosition(recyclerView: RecyclerView, targetPosition: Int) {
        // A target outside 0 until itemCount is ignored, so currentPosition stays in range.
        if (targetPosition < 0 || targetPosition >= itemCount) return
        // currentPosition is updated before the scroll starts, and the layout pass asked for here
        // lays the stack out again with the target as the top card.
        currentPosition = targetPosition
        requestLayout()
        // 创建自定义平滑滚动器
        val smoothScroller = object : LinearSmoothScroller(recyclerView.context) {
            // The scroller asks the manager for its direction, which is only the sign of the move
            // from currentPosition.
            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                return this@StackCardLayoutManager.computeScrollVectorForPosition(targetPosition)
            }
            override fun getHorizontalSnapPreference(): Int = LinearSmoothScroller.SNAP_TO_START
        }
        smoothScroller.targetPosition = targetPosition
        startSmoothScroll(smoothScroller)

    }

    /**
     * 滚动计算
     */
    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
        // Returning null with no children tells the smooth scroller that no direction is known.
        if (childCount == 0) return null
        // currentPosition is already the target when this is called from smoothScrollToPosition,
        // so an equal target gives -1.
        val direction = if (targetPosition > currentPosition) 1 else -1
        return PointF(direction.toFloat(), 0f)
    }

    // 工具方法：dp转px
    private fun dpToPx(dp: Int, context: Context): Int {
        // The fraction is truncated, so 30dp at density 1.5 gives 45px.
        return (dp * context.resources.displayMetrics.density).toInt()
    }
}
