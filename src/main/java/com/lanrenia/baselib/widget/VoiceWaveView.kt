/*
 * Draws a speaking indicator: two filled circles, slightly off the view centre, whose radius and
 * opacity follow piecewise-linear curves over a 2.1 s loop. Four infinite ValueAnimators run
 * together, and each writes one state field and invalidates. onDraw turns those fields into
 * circles sized from the current view bounds. playAnimation, pauseAnimation, stopAnimation and
 * setIsSpeaking drive the set, with isAnimating blocking repeated starts, and detaching from the
 * window cancels it.
 */
package com.lanrenia.baselib.widget

import android.animation.AnimatorSet
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator

class VoiceWaveView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 动画配置
    private val ANIMATION_DURATION = 2100L
    /**
     * Reference square for the circle centres below: each centre is a coordinate in this 400-unit
     * square divided by 400, giving a fraction close to 0.5.
     */
    private val BASE_CANVAS_SIZE = 400f
    /**
     * Written without an alpha byte. onDraw sets paint.alpha before each circle, so the drawn
     * opacity always comes from the circle alpha fields.
     */
    private val WAVE_COLOR = 0xF48FD8
    private val INIT_OPACITY = 0.62f

    // 圆1状态
    private var circle1Scale = 0.97313f
    private var circle1Alpha = INIT_OPACITY
    private val circle1CenterX: Float = 198.4509f / BASE_CANVAS_SIZE
    private val circle1CenterY: Float = 200.3732f / BASE_CANVAS_SIZE

    // 圆2状态
    private var circle2Scale = 0.722872f
    private var circle2Alpha = INIT_OPACITY
    private val circle2CenterX: Float = 201.578f / BASE_CANVAS_SIZE
    private val circle2CenterY: Float = 199.6196f / BASE_CANVAS_SIZE

    // 绘图相关
    private val paint = Paint().apply {
        color = WAVE_COLOR
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    // 动画相关
    private lateinit var animatorSet: AnimatorSet
    /**
     * Stops playAnimation from restarting a running set. pauseAnimation, stopAnimation and
     * onDetachedFromWindow clear it.
     */
    private var isAnimating = false

    init {
        // 初始化动画
        initAnimators()
    }

    /**
     * 初始化所有动画
     */
    private fun initAnimators() {
        // 动画1：圆1缩放动画
        val circle1ScaleAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = ANIMATION_DURATION
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART

            // Three segments meet end to end. The scale goes from 97.313% to 113.7682% by progress
            // 0.3175 (about 667 ms), then to 123.4796% by 0.7143, then down to about 84.88% at
            // 1.0. RESTART then jumps it back to 97.313%.
            addUpdateListener { animator ->
                val progress = animator.animatedValue as Float
                val scalePercent = when {
                    progress <= 0.31746033f -> 97.313f + (progress / 0.31746033f) * 16.4552f
                    progress <= 0.71428573f -> 113.7682f + ((progress - 0.31746033f) / 0.3968254f) * 9.711395f
                    else -> 123.4796f + ((progress - 0.71428573f) / 0.2857143f) * -38.597595f
                }
                circle1Scale = scalePercent / 100f
                invalidate() // 触发重绘
            }
        }

        // 动画2：圆1透明度动画
        val circle1AlphaAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = ANIMATION_DURATION
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART

            addUpdateListener { animator ->
                val progress = animator.animatedValue as Float
                // Opacity is a full 0.62 during the first growth segment, then drops to 0.49 and
                // fades linearly to 0 by progress 0.7143. For example, progress 0.5 gives 0.49 −
                // 0.46 × 0.49 ≈ 0.265.
                circle1Alpha = when {
                    progress <= 0.31746033f -> INIT_OPACITY
                    progress <= 0.71428573f -> 0.49f - ((progress - 0.31746033f) / 0.3968254f) * 0.49f
                    else -> 0f
                }
                invalidate() // 触发重绘
            }
        }

        // 动画3：圆2缩放动画
        val circle2ScaleAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = ANIMATION_DURATION
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART

            addUpdateListener { animator ->
                val progress = animator.animatedValue as Float
                // Four segments: 72.2872% → 86.6503% → 101.1852% → 124.0927% at progress 0.9365,
                // then a fast drop in the last 0.0635 of the loop (about 133 ms) to about 84.88%,
                // the same end value as circle 1.
                val scalePercent = when {
                    progress <= 0.22222222f -> 72.2872f + (progress / 0.22222222f) * 14.363098f
                    progress <= 0.53968257f -> 86.6503f + ((progress - 0.22222222f) / 0.31746033f) * 14.5349045f
                    progress <= 0.93650794f -> 101.1852f + ((progress - 0.53968257f) / 0.3968254f) * 22.907494f
                    else -> 124.0927f + ((progress - 0.93650794f) / 0.06349207f) * -39.210693f
                }
                circle2Scale = scalePercent / 100f
                invalidate() // 触发重绘
            }
        }

        // 动画4：圆2透明度动画
        val circle2AlphaAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = ANIMATION_DURATION
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART

            addUpdateListener { animator ->
                val progress = animator.animatedValue as Float
                // Circle 2 stays at 0.62 until progress 0.5397, then drops to 0.27 and fades to 0
                // by 0.9365, so it is invisible while it shrinks.
                circle2Alpha = when {
                    progress <= 0.53968257f -> INIT_OPACITY
                    progress <= 0.93650794f -> 0.27f - ((progress - 0.53968257f) / 0.3968254f) * 0.27f
                    else -> 0f
                }
                invalidate() // 触发重绘
            }
        }

        // 组合动画：同时播放
        animatorSet = AnimatorSet().apply {
            // All four animators share the duration, linear interpolation and infinite RESTART, so
            // starting them together keeps their progress values in step.
            playTogether(
                circle1ScaleAnimator,
                circle1AlphaAnimator,
                circle2ScaleAnimator,
                circle2AlphaAnimator
            )
        }
    }

    /**
     * 自定义布局大小 - 默认40dp
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // resolveSize keeps an EXACTLY size, caps this default by an AT_MOST limit, and uses the
        // default as is when unspecified. At density 2.0, 40 dp gives 80 px.
        val defaultSize = dp2px(40) // 默认40dp大小
        val width = resolveSize(defaultSize, widthMeasureSpec)
        val height = resolveSize(defaultSize, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    /**
     * 绘制声波动画
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = width
        val height = height
        val centerX = width / 2f
        val centerY = height / 2f
        // The radius base is 80% of half the shorter side, so the 1.2409 peak scale reaches about
        // 99% of that half.
        val maxRadius = Math.min(width, height) / 2f * 0.8f // 取半径的80%

        // 绘制圆1
        paint.alpha = (circle1Alpha * 255).toInt()
        // The centre offset scales with the view. For width 80, 198.4509 / 400 ≈ 0.4961, so x = 40
        // − 40 × 0.0039 ≈ 39.85.
        val circle1TargetX = centerX  - (width / 2f) * (0.5f - circle1CenterX)
        val circle1TargetY = centerY  - (height / 2f) * (0.5f - circle1CenterY)
        val circle1Radius = maxRadius * circle1Scale
        canvas.drawCircle(circle1TargetX, circle1TargetY, circle1Radius, paint)

        // 绘制圆2
        paint.alpha = (circle2Alpha * 255).toInt()
        val circle2TargetX = centerX  - (width / 2f) * (0.5f - circle2CenterX)
        val circle2TargetY = centerY  - (height / 2f) * (0.5f - circle2CenterY)
        val circle2Radius = maxRadius * circle2Scale
        canvas.drawCircle(circle2TargetX, circle2TargetY, circle2Radius, paint)
    }

    /**
     * 开始动画
     */
    fun playAnimation() {
        // Once pauseAnimation has cleared the flag, this calls start() on the set rather than
        // resume().
        if (!isAnimating) {
            animatorSet.start()
            isAnimating = true
            visibility = VISIBLE
        }
    }

    /**
     * 暂停动画
     */
    fun pauseAnimation() {
        if (isAnimating) {
            animatorSet.pause()
            isAnimating = false
        }
    }

    /**
     * 停止动画并重置状态
     */
    fun stopAnimation() {
        // The fields are reset to the values the curves give at progress 0, the view is hidden,
        // and invalidate redraws with those values.
        animatorSet.cancel()
        isAnimating = false
        // 重置为初始状态
        circle1Scale = 0.97313f
        circle1Alpha = INIT_OPACITY
        circle2Scale = 0.722872f
        circle2Alpha = INIT_OPACITY
        visibility = INVISIBLE
        invalidate()
    }

    /**
     * 设置是否正在说话（控制显示与动画）
     */
    fun setIsSpeaking(isSpeaking: Boolean) {
        if (isSpeaking) {
            playAnimation()
        } else {
            stopAnimation()
        }
    }

    /**
     * dp转px工具方法
     */
    private fun dp2px(dp: Int): Int {
        // Adding 0.5 before truncation rounds to the nearest pixel.
        return (dp * resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * 修改波浪颜色
     */
    fun setWaveColor(color: Int) {
        // Only the RGB part takes effect, because onDraw replaces the alpha for each circle.
        paint.color = color
        invalidate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the infinite animators off-window. isAnimating is cleared, so playAnimation
        // can start them again after reattachment.
        animatorSet.cancel()
        isAnimating = false
    }
}
