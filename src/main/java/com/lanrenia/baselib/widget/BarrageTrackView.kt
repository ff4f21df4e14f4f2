/*
 * Runs one horizontal lane of scrolling comments inside a FrameLayout. start() posts the first
 * launch, and each launch asks the listener for a DanmakuData, inflates an item view and moves it
 * with a linear ValueAnimator from the right edge to past the left edge. Every animation frame
 * calls checkNeedLaunchNext, which looks only at the newest item and launches the next one once
 * that item has travelled its own width plus the gap. Items stay in runningBarrageItems while they
 * animate and are removed on end or cancel. stop() and detaching from the window cancel everything
 * and clear the lane.
 */
package com.lanrenia.baselib.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import com.makeramen.roundedimageview.RoundedImageView
import com.lanrenia.baselib.R
import com.lanrenia.baselib.bean.DanmakuData
import com.lanrenia.baselib.utils.GlideUtils

class BarrageTrackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** 是否已经开始显示弹幕（是否已经调用过 start() 并启动滚动） */
    private var isRunning = false

    /** 当前这条赛道 是否在等待启动下一条弹幕 */
    internal var isWaitingLaunchNext = false

    /** 当最后一条弹幕离开右侧足够远时，向外回调需要下一条消息的接口 */
    private var needNextMessageListener: OnNeedNextMessageListener? = null

    /**
     * 弹幕滚动速度（单位：dp/秒），可在外部动态调整（调整后只影响新滚出的弹幕，已经在屏幕上运行的不会变速）
     */
    private var scrollSpeedDpPerS: Float = 45f

    /**
     * 弹幕之间的最小水平间距（单位：dp），当最后一条弹幕滚动的距离 >= (gap + barrageWidth) 时，才会去请求并启动下一条
     */
    private var barFixedGapDp: Float = 30f

    /** 用来保存当前赛道上所有正在飞屏的弹幕信息 */
    internal data class BarrageItemWrapper(
        val view: View,
        val animator: ValueAnimator,
        val itemWidth: Float
    )

    /** 存放当前赛道上正在滚动的弹幕（多条弹幕排成一列） */
    internal val runningBarrageItems = mutableListOf<BarrageItemWrapper>()

    /** 弹幕间距换算成像素后的值，首次使用时计算并缓存 */
    private val gapPx: Float by lazy {
        /**
         * Computed once on first read, so the pixel gap reflects barFixedGapDp at that moment; for
         * example, 30 dp at density 2 gives 60 px.
         */
        resources.displayMetrics.density * barFixedGapDp
    }

    /**
     * Only items launched afterwards use the new speed, because each item's duration is computed
     * at launch.
     */
    fun setScrollSpeed(speedDpPerS: Float) {
        scrollSpeedDpPerS = speedDpPerS
    }

    fun setBarGap(gapDp: Float) {
        barFixedGapDp = gapDp
    }

    fun setOnNeedNextMessageListener(listener: OnNeedNextMessageListener?) {
        needNextMessageListener = listener
    }

    /**
     * 调用一次【开始】当前赛道，开始滚动并不断启动下一条弹幕
     */
    fun start() {
        // Repeated calls are ignored while running, and without a listener the lane never starts.
        if (isRunning) return
        if (needNextMessageListener == null) return

        isRunning = true
        // Posted so the first launch runs after layout, when width is known, because the item
        // starts at translationX = width.
        post {
            tryLaunchOneBarrage()
            // Arms the per-frame check so that later items are chained off this one.
            isWaitingLaunchNext = true
        }
    }

    /**
     * 停止当前赛道：取消所有动画、清空所有弹幕
     */
    fun stop() {
        // Cleared before cancelling so the cancel listeners return early; the list and views are
        // then cleared in bulk below.
        isRunning = false
        isWaitingLaunchNext = false
        runningBarrageItems.toList().forEach { p -> p.animator.cancel() }
        runningBarrageItems.clear()
        removeAllViews()
    }

    /**
     * 尝试启动一条新弹幕（如果外部没有提供新数据则不操作）
     */
    private fun tryLaunchOneBarrage() {
        if (!isRunning) return
        // A null message launches nothing; the next frame of the last item asks again while that
        // item stays past its gap.
        val barrage = needNextMessageListener?.onNeedNextMessage() ?: return
        val view = LayoutInflater.from(context).inflate(R.layout.item_danmaku, this, false)
        val imgHeard = view.findViewById<RoundedImageView>(R.id.imgHeard)
        val tvName = view.findViewById<TextView>(R.id.tvName)
        // 设置弹幕文字内容
        tvName.text = "${barrage.senderNickname}:${barrage.content}"
        GlideUtils.loadUrl(imgHeard.context, barrage.senderHeadImg, imgHeard)
        // 默认把弹幕平移到屏幕右侧（translationX = 屏幕宽）
        view.translationX = width.toFloat()
        // Added before measuring; the UNSPECIFIED measure gives the item its natural width, which
        // sets its travel distance.
        addView(view)
        // 测量自身宽度，不测量就是0
        view.measure(
            MeasureSpec.UNSPECIFIED,
            MeasureSpec.UNSPECIFIED
        )
        val barrageWidth = view.measuredWidth.toFloat()
        val density = resources.displayMetrics.density
        val speedPx = scrollSpeedDpPerS * density
        // 从右到左滚动：总过程距离 = 屏幕宽 + 自身宽
        val totalDistance = width + barrageWidth
        // Example: 45 dp/s at density 2 is 90 px/s; a 1080 px lane and a 300 px item give 1380 px
        // of travel, so the duration is 15333 ms.
        val duration = (totalDistance / speedPx * 1000).toLong()

        val animator = ValueAnimator.ofFloat(0f, totalDistance.toFloat()).apply {
            this.duration = duration
            interpolator = LinearInterpolator()
            // Progress runs from 0 to width + itemWidth, so translationX goes from width down to
            // -itemWidth, fully past the left edge.
            addUpdateListener { anim ->
                val progress = anim.animatedValue as Float
                // 把弹幕View向左移动 progress 像素
                view.translationX = width - progress
                // 更新后去检查最后一条弹幕是否已经离右侧超过安全距离，决定是否要启动下一条
                checkNeedLaunchNext()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationCancel(animation: Animator) {
                    // Skipped when stop() caused the cancel, because stop() already clears the
                    // list and views itself.
                    if (!this@BarrageTrackView.isRunning) return
                    removeView(view)
                    runningBarrageItems.removeIf { it.view === view }
                }

                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    if (!this@BarrageTrackView.isRunning) return
                    removeView(view)
                    runningBarrageItems.removeIf { it.view === view }
                    // 如果此时 isRunning 仍然为 true，就再去尝试拉下一条
                    if (this@BarrageTrackView.isRunning)
                        // Re-arms the check, which only runs on frames of items still animating.
                        isWaitingLaunchNext = true
                }
            })
        }
        animator.start()
        val wrapper = BarrageItemWrapper(view, animator, barrageWidth)
        // Appended after start, so checkNeedLaunchNext treats this item as the newest from here
        // on.
        runningBarrageItems.add(wrapper)
    }

    /**
     * 每帧移动后都会调用一次：判断“链条”里最后一条弹幕，是否已经离屏幕右侧足够远
     */
    private fun checkNeedLaunchNext() {
        if (!isRunning || !isWaitingLaunchNext) return

        //做判断的依据： 最后一条弹幕到达的位置需要距离已经页面右侧多远
        if (runningBarrageItems.isEmpty()) return
        val last = runningBarrageItems.last()
        val pos = last.animator.animatedValue as Float //当前滚动的长度
        // Example: with a 60 px gap and a 300 px item, the next item launches once the last one
        // has moved 360 px from the right edge.
        val requiredGap = gapPx + last.itemWidth //自身宽度加上预留的安全距离
        if (pos >= requiredGap) {
            // Cleared during the launch so that checks triggered while it runs return early, then
            // re-armed once the new item is last in the list.
            isWaitingLaunchNext = false
            tryLaunchOneBarrage()
            // 之后它还会被改成 true，表示真正地“等待下一条需要离开安全距离”，再尝试拉下一条
            isWaitingLaunchNext = true
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels animations and clears views so nothing keeps running after the view leaves the
        // window.
        stop()
    }

    fun interface OnNeedNextMessageListener {
        /**
         * Returns the next message for this lane, or null when there is none yet.
         */
        fun onNeedNextMessage(): DanmakuData?
    }
}
