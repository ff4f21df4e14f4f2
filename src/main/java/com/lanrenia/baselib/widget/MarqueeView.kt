/*
 * Slides a text banner across the screen from right to left with a linear ObjectAnimator. setText
 * sizes the background image to the measured text, capped at 90% of the screen width.
 * startAnimation cancels any earlier run, delays the start with a post, and reports completion
 * through a one-shot callback. animationToken ties each posted start to the call that created it.
 */
package com.lanrenia.baselib.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.lanrenia.baselib.R

/**
 * @param context 上下文
 * @param attrs 布局属性集
 */
class MarqueeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    // 声明可空的属性动画
    private var animator: ObjectAnimator? = null

    /**
     * The animator listener reads this when a run ends and then clears it, so each stored callback
     * fires at most once.
     */
    private var onAnimationEndCallback: (() -> Unit)? = null

    // 每次启动或取消动画时递增，用于丢弃过期的 post 任务
    private var animationToken = 0


    private val containerView: RelativeLayout
    private val bgContainer: AppCompatImageView
    private val startIcon: AppCompatImageView
    private val endIcon: AppCompatImageView
    private val tvText: TextView


    init {

        val view = LayoutInflater.from(context).inflate(R.layout.marquee_layout, this, true)

        containerView = view.findViewById(R.id.marqueeContainer)
        bgContainer = view.findViewById(R.id.bgContainer)
        startIcon = view.findViewById(R.id.startIcon)
        endIcon = view.findViewById(R.id.endIcon)
        tvText = view.findViewById(R.id.tvText)


    }

    /**
     * 设置文本
     */
    fun setText(text: String) {

        tvText.text = text
        stretchBackgroundToFitText()

    }

    private fun stretchBackgroundToFitText() {

        val text = tvText.text.toString()
        val paint = tvText.paint
        // 计算文本宽度，加上结束内边距
        val textWidth = paint.measureText(text) + tvText.paddingEnd
        // 获取屏幕宽度
        val screenWidth = context.resources.displayMetrics.widthPixels
        // 设置宽度为屏幕宽度的 90%
        val maxWidth = (screenWidth * 0.9).toInt()
        // 取文本全部宽度和最大宽度的最小值
        val finalWidth = Math.min(textWidth.toInt(), maxWidth)

        // 获取 LayoutParams
        val layoutParams = bgContainer.layoutParams
        // 设置宽度
        layoutParams.width = finalWidth
        // Reassigning layoutParams makes the view apply the new width. For example, 1200 px of
        // text on a 1080 px screen is capped at 972 px, while 500 px of text stays 500.
        bgContainer.layoutParams = layoutParams

        requestLayout()
    }


    fun startAnimation(
        screenWidth: Int,
        speedPxPerMs: Float = 0.2f, // 默认0.2px/ms
        onEnd: (() -> Unit)? = null
    ) {

        // A running animation is cancelled first, which delivers its own callback.
        cancelAnimation()
        // Read after cancelAnimation has bumped the counter. If another start or cancel runs
        // before the post, animationToken changes and this run is skipped.
        val token = animationToken
        this.onAnimationEndCallback = onEnd

        // Posting lets any pending layout happen before containerView.width is read.
        containerView.post {
            if (token != animationToken) return@post

            val totalWidth = containerView.width + screenWidth
            // The distance is the container width plus screenWidth, which is exactly the span from
            // screenWidth to minus the width. For example, 300 + 1080 = 1380 px at 0.2 px/ms gives
            // 6900 ms.
            val duration = (totalWidth / speedPxPerMs).toLong()

            // 初始化属性动画
            animator = ObjectAnimator.ofFloat(
                containerView,
                "translationX",
                screenWidth.toFloat(),
                -containerView.width.toFloat()
            ).apply {
                this.duration = duration
                interpolator = LinearInterpolator()
                // 添加动画结束监听器
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        onAnimationEndCallback?.invoke()
                        // 释放回调
                        onAnimationEndCallback = null
                    }
                })
            }
            animator?.start()
        }
    }

    // 取消动画
    fun cancelAnimation() {
        animationToken++
        animator?.cancel()
        // Dropping the reference lets the next start build a fresh animator.
        animator = null
    }

    fun setCustomBackground(drawableId: Int) {
        bgContainer.setImageResource(drawableId)
    }
}
