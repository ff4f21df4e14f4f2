/*
 * Scrolls bound child views across the view from right to left, one child per launch call, like a
 * comment lane. Each child is taken from the pool or built with createView, then filled by
 * bindView. It is placed just past the right edge on a random lane and slid off the left edge over
 * 7 seconds. When its animation ends, the child is removed, returned to the pool, and the caller's
 * callback runs. launch does nothing until both createView and bindView are assigned.
 */
package com.lanrenia.baselib.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import androidx.core.util.Pools

class LaneView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {
    /**
     * Keeps up to 20 detached views for reuse; a view released when the pool is full is not kept.
     */
    private val viewPool = Pools.SimplePool<View>(20)
    private var laneCount = 0
    private var verticalGap = 10
    private val animDuration = 7000L
    private val runningAnims = mutableListOf<Animator>()
    private var laneHeight = 0
    lateinit var createView: () -> View
    lateinit var bindView: (Any, View) -> Unit
    fun launch(data: Any, onAnimationEnd: () -> Unit) {
        // Runs later on the UI thread through the view's message queue.
        post {
            if (!this::createView.isInitialized || !this::bindView.isInitialized) return@post

            val view = obtain()
            bindView(data, view)

            // 然后再进行测量和布局
            val exactly = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            // Measured with no constraint, so the child takes its natural size.
            view.measure(exactly, exactly)
            addView(view)
            // The child starts just beyond the right edge of this view.
            val left = measuredWidth
            val top = getRandomTop(view.measuredHeight)
            view.layout(
                left, top, left + view.measuredWidth, top + view.measuredHeight
            )
            startAnim(view, onAnimationEnd)
        }
    }

    fun clear() {
        // Cancelling an animator also fires onAnimationEnd, so each child is recycled and its
        // callback invoked. The list is copied first because those callbacks remove entries from
        // runningAnims during the loop.
        runningAnims.toList().forEach { it.cancel() }
        runningAnims.clear()
        removeAllViews()
    }

    private fun obtain(): View {
        return viewPool.acquire() ?: createView()
    }

    private fun recycle(view: View) {
        viewPool.release(view)
    }

    private fun getRandomTop(commentHeight: Int): Int {
        val availableHeight = measuredHeight - paddingTop - paddingBottom
        // Example: 100px of available height, a 10px gap and 20px children give 110 / 30 = 3
        // lanes. Those lanes use 80px, leaving 20px, so the lanes are centred with tops at
        // paddingTop + 10, 40 and 70.
        laneCount = (availableHeight + verticalGap) / (commentHeight + verticalGap)
        // A child taller than the available space gives zero lanes and is placed at paddingTop.
        return if (laneCount <= 0) {
            paddingTop
        } else {
            val totalHeightUsed = laneCount * commentHeight + (laneCount - 1) * verticalGap
            val extraSpace = availableHeight - totalHeightUsed
            val topOffset = extraSpace / 2
            paddingTop + topOffset + (0 until laneCount).random() * (commentHeight + verticalGap)
        }
    }

    private fun startAnim(child: View, onAnimationEnd: () -> Unit) {
        val startL = child.left
        val endL = -child.measuredWidth
        ValueAnimator.ofFloat(1f, 0f).apply {
            duration = animDuration
            interpolator = LinearInterpolator()
            addUpdateListener { anim ->
                val value = anim.animatedValue as Float
                // The value runs from 1 down to 0. With startL 1000 and a width of 200 (endL
                // -200), the value 0.5 gives -200 + 0.5 * 1200 = 400.
                val l = (endL + value * (startL - endL)).toInt()
                // Children are positioned only by these direct layout calls, because onLayout
                // places nothing.
                child.layout(l, child.top, l + child.measuredWidth, child.top + child.measuredHeight)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    runningAnims.remove(animation)
                    removeView(child)
                    recycle(child)
                    onAnimationEnd.invoke()
                }
            })
            runningAnims.add(this)
            start()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching cancels every running animation and removes all children, through clear.
        clear()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {

    }
}
