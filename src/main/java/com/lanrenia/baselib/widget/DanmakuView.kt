/*
 * Loops a list of arbitrary data items as views that slide from the right edge to past the left
 * edge on randomly chosen lanes. createView and bindView must be set before a posted launch runs.
 * Launches are chained: each finished animation pools its view, puts its data back at the end of
 * the queue and launches the next item after launchDelay, so one new item starts every
 * animDuration plus launchDelay. Every post and listener captures generation and does nothing once
 * stop has changed it.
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

import java.util.LinkedList

/**
 * description:即时弹幕
 *
 */

class DanmakuView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {
    private val danmakuQueue = LinkedList<Any>()
    /**
     * Holds up to 20 detached views for obtain to reuse.
     */
    private val viewPool = Pools.SimplePool<View>(20)

    private var isLooping = false//是否正在执行

    private val animDuration = 7000L

    private var verticalGap = 10

    private var laneCount = 0 //通道数量

    private var launchDelay: Long = 500 //每条弹幕的发射间隔

    private var generation = 0

    lateinit var createView: () -> View

    lateinit var bindView: (data: Any, view: View) -> Unit

    /**
     * 初始化数据
     * @param dataList 弹幕数据
     */
    fun start(dataList: List<Any>) {
        // Returns before stop, so an empty list leaves a running loop going.
        if (dataList.isEmpty()) return
        stop()
        danmakuQueue.clear()
        danmakuQueue.addAll(dataList)
        isLooping = true
        launchNext()
    }

    fun stop() {
        generation++
        isLooping = false
        danmakuQueue.clear()
        removeAllViews()
    }

    private fun launchNext() {
        if (!isLooping || danmakuQueue.isEmpty()) return
        val model = danmakuQueue.pollFirst() ?: return
        val gen = generation
        post {
            if (gen != generation) return@post
            if (!::createView.isInitialized || !::bindView.isInitialized) {
                return@post
            }
            val view = obtain()
            bindView.invoke(model,view)
            // 必须先测量再入队动画
            view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))

            // This group's onMeasure and onLayout never size or place children, so the view is
            // measured above with UNSPECIFIED specs and positioned by hand here and in startAnim.
            addView(view)

            val initialX = measuredWidth
            val y = getRandomTop(view.measuredHeight)
            view.layout(initialX, y, initialX + view.measuredWidth, y + view.measuredHeight)

            // onAnimationEnd reads the tag to put this data back in the queue.
            view.tag = model//保存对象 反复使用
            startAnim(view)
        }
    }

    private fun obtain(): View {
        return viewPool.acquire() ?: createView()
    }

    private fun recycle(view: View) {
        viewPool.release(view)
    }

    private fun getRandomTop(commentHeight: Int): Int {
        // 通道数量为 0 时直接从顶部开始
        if (measuredHeight - paddingTop - paddingBottom < commentHeight) {
            return paddingTop
        } else {
            // 动态计算通道数量
            val totalHeight = measuredHeight - paddingTop - paddingBottom
            // Example: 200px free height, 40px items and a 10px gap give (200 + 10) / 50 = 4 lanes
            // filling 190px, so 5px sits above them; lane 2 then gets top paddingTop + 5 + 2 * 50
            // = paddingTop + 105.
            val availableLaneCount =
                (totalHeight + verticalGap) / (commentHeight + verticalGap)
            // 更新通道数量（取最大限制）
            laneCount = availableLaneCount
            val availableSpace = totalHeight - (laneCount * commentHeight + (laneCount - 1) * verticalGap)
            val staticTop = availableSpace / 2 // 上方空隙部分
            // 计算随机通道
            val vertical = (0 until laneCount).random()
            // 计算顶部坐标
            val top = paddingTop + staticTop + vertical * (commentHeight + verticalGap)
            return top
        }
    }

    /**
     * 从右往左滑动
     */
    private fun startAnim(child: View) {
        val endX = child.left
        val startX = -child.measuredWidth
        val gen = generation

        // 构建一个渐变的ValueAnimator
        val animator = ValueAnimator.ofFloat(1f, 0f).apply {
            duration = animDuration
            interpolator = LinearInterpolator()
        }

        animator.addUpdateListener { valueAnimator ->
            val fraction = valueAnimator.animatedValue as Float
            // The value falls from 1 to 0, so left moves linearly from endX to startX; in a 1000px
            // group a 200px child goes from 1000 to -200 over 7 seconds.
            val currentLeft = (startX + fraction * (endX - startX)).toInt()
            child.layout(
                currentLeft,
                child.top,
                currentLeft + child.measuredWidth,
                child.top + child.measuredHeight
            )
        }

        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Removal and pooling happen even after stop; only a current-generation animation
                // requeues its data.
                removeView(child)//child使用 释放List对象
                recycle(child)//remove之后回收view对象
                if (gen != generation) return
                danmakuQueue.add(child.tag as Any)//再次循环
                postDelayed(
                    { if (gen == generation) launchNext() },
                    launchDelay
                )
            }
        })
        animator.start()
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // 子 View 的位置由动画自行布局
    }

}
