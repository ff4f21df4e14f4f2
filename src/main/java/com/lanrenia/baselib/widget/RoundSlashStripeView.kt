/*
 * Draws a FrameLayout background with a separate radius at each corner, then optional moving
 * diagonal stripes and an optional blurred inner shadow, all clipped to the rounded shape.
 * Children are drawn on top of it. Settings come from XML attributes in initAttrs and can be
 * changed later through the public setters, each of which invalidates the view. A ValueAnimator
 * changes stripeOffset across one stripe period and repeats, so the stripe pattern appears to
 * slide without a visible jump. Visibility and detach callbacks pause, resume or stop that
 * animator.
 */
package com.lanrenia.baselib.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.lanrenia.baselib.R
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.tan

/**
 * 支持四角独立圆角 + 周期性动画的斜线纹 View
 * 自定义内阴效果（可配置颜色/模糊/偏移）
 */
class RoundSlashStripeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // 四角独立圆角
    private var topLeftRadius = 0f
    private var topRightRadius = 0f
    private var bottomLeftRadius = 0f
    private var bottomRightRadius = 0f

    // 背景配置
    private var bgColor = Color.WHITE

    // 斜线纹配置
    private var stripeColor = Color.RED
    private var stripeWidth = 30f
    private var stripeGap = 30f
    private var skewAngle = 45f
    private var showStripe = true

    // 内阴配置（可全自定义）
    private var innerShadowColor = Color.parseColor("#33000000") // 阴影颜色
    private var innerShadowBlur = 8f // 模糊半径（边缘模糊程度）
    private var innerShadowOffsetX = 0f // X轴偏移（向右为正）
    private var innerShadowOffsetY = 0f // Y轴偏移（向下为正）
    private var showInnerShadow = true // 是否显示内阴

    // 动画配置
    private var isAnimating = false
    private var stripeAnimator: ValueAnimator? = null
    private var stripeOffset = 0f

    // 画笔
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val stripePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Its mask filter, xfermode and alpha are changed temporarily while the shadow is erased, and
     * are put back before drawInnerShadowPrecise returns.
     */
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG) // 用于内阴绘制
    /**
     * Rebuilt on every draw and used twice: as the clip for all layers and, with an inverted fill
     * type, as the eraser for the shadow.
     */
    private val roundPath = Path()
    private val stripePath = Path()
    private var blurMask: BlurMaskFilter? = null // 模糊滤镜
    private val xfermode =
        PorterDuffXfermode(PorterDuff.Mode.DST_OUT) // 用于擦除背景之外的内阴

    private var animDuration: Long = 2000

    /**
     * initAttrs must run before initPaints, because the paints copy colours from fields that
     * initAttrs fills.
     */
    init {
        // A FrameLayout skips its own drawing by default, so this is needed for dispatchDraw to
        // paint the background.
        setWillNotDraw(false)
        // Software rendering is used because BlurMaskFilter is not drawn under hardware
        // acceleration on many Android versions, and the shadow depends on it.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        initAttrs(context, attrs)
        initPaints()
    }

    /**
     * 解析XML属性（含内阴配置）
     */
    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.RoundSlashStripeView)

        // 四角圆角
        topLeftRadius =
            typedArray.getDimension(R.styleable.RoundSlashStripeView_topLeftRadius, 0f)
        topRightRadius =
            typedArray.getDimension(R.styleable.RoundSlashStripeView_topRightRadius, 0f)
        bottomLeftRadius =
            typedArray.getDimension(R.styleable.RoundSlashStripeView_bottomLeftRadius, 0f)
        bottomRightRadius =
            typedArray.getDimension(R.styleable.RoundSlashStripeView_bottomRightRadius, 0f)

        // 背景
        bgColor = typedArray.getColor(R.styleable.RoundSlashStripeView_viewColor, Color.WHITE)

        // 斜线纹
        stripeColor =
            typedArray.getColor(R.styleable.RoundSlashStripeView_stripeColor, Color.RED)
        stripeWidth =
            typedArray.getDimension(R.styleable.RoundSlashStripeView_stripeWidth, 30f)
        stripeGap =
            typedArray.getDimension(R.styleable.RoundSlashStripeView_stripeGap, 30f)
        skewAngle = typedArray.getFloat(R.styleable.RoundSlashStripeView_skewAngle, 45f)
        showStripe = typedArray.getBoolean(R.styleable.RoundSlashStripeView_showStripe, true)

        // 内阴配置（支持自定义颜色/模糊/偏移）
        innerShadowColor = typedArray.getColor(
            R.styleable.RoundSlashStripeView_innerShadowColor,
            innerShadowColor
        )
        innerShadowBlur =
            typedArray.getDimension(R.styleable.RoundSlashStripeView_innerShadowBlur, 8f)
        innerShadowOffsetX =
            typedArray.getDimension(R.styleable.RoundSlashStripeView_innerShadowOffsetX, 0f)
        innerShadowOffsetY =
            typedArray.getDimension(R.styleable.RoundSlashStripeView_innerShadowOffsetY, 0f)
        showInnerShadow =
            typedArray.getBoolean(R.styleable.RoundSlashStripeView_showInnerShadow, true)

        typedArray.recycle()
        // 初始化模糊滤镜（innerShadowBlur > 0 时生效）
        updateBlurMask()
    }

    private fun initPaints() {
        bgPaint.style = Paint.Style.FILL
        bgPaint.color = bgColor

        stripePaint.style = Paint.Style.FILL
        stripePaint.color = stripeColor

        // 初始化内阴画笔
        shadowPaint.style = Paint.Style.FILL
        shadowPaint.color = innerShadowColor
    }

    /**
     * 更新模糊滤镜（控制模糊程度）
     */
    private fun updateBlurMask() {
        // A radius of zero or less gives no filter. Otherwise half the configured blur is used, so
        // blur 8 becomes a 4 px blur radius.
        blurMask = if (innerShadowBlur > 0) {
            BlurMaskFilter(
                innerShadowBlur / 2, // 适配视觉效果
                BlurMaskFilter.Blur.NORMAL
            )
        } else null
        shadowPaint.maskFilter = blurMask
    }

    /**
     * The background is painted before super.dispatchDraw, so child views always appear above it.
     * A zero-sized view skips it.
     */
    override fun dispatchDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()

        if (w > 0 && h > 0) {
            drawCustomBackground(canvas, w, h)
        }
        super.dispatchDraw(canvas)
    }

    private fun drawCustomBackground(canvas: Canvas, w: Float, h: Float) {
        // Each radius is limited to half the shorter side. For a 200×80 view, maxRadius is 40, so
        // a corner set to 60 is drawn at 40.
        val maxRadius = min(w, h) / 2f
        // Path.addRoundRect expects x/y pairs in the order top-left, top-right, bottom-right,
        // bottom-left. Each corner uses the same value for x and y.
        val radii = floatArrayOf(
            min(topLeftRadius, maxRadius), min(topLeftRadius, maxRadius),
            min(topRightRadius, maxRadius), min(topRightRadius, maxRadius),
            min(bottomRightRadius, maxRadius), min(bottomRightRadius, maxRadius),
            min(bottomLeftRadius, maxRadius), min(bottomLeftRadius, maxRadius)
        )

        roundPath.reset()
        roundPath.addRoundRect(0f, 0f, w, h, radii, Path.Direction.CW)
        canvas.save()
        // Everything drawn until the restore (fill, stripes, shadow) is cut to the rounded
        // outline.
        canvas.clipPath(roundPath)

        // 1. 纯色背景
        canvas.drawRect(0f, 0f, w, h, bgPaint)

        // 2. 斜线纹
        if (showStripe) {
            drawSlantedStripes(canvas, w, h, stripeOffset)
        }

        // 3. 绘制内阴效果（最上层，支持精准边缘）
        if (showInnerShadow && innerShadowBlur > 0) {
            // Receives the already clamped radii, so the shadow hole has the same corners as the
            // visible background.
            drawInnerShadowPrecise(canvas, w, h, radii)
        }

        canvas.restore()
    }

    /**
     * 精准绘制内阴（适配圆角、支持偏移）
     */
    private fun drawInnerShadowPrecise(canvas: Canvas, w: Float, h: Float, radii: FloatArray) {
        // 1. 创建阴影区域（扩大范围以容纳模糊效果和偏移）
        val shadowRect = RectF(
            -innerShadowBlur * 2,
            -innerShadowBlur * 2,
            w + innerShadowBlur * 2,
            h + innerShadowBlur * 2
        )

        // 2. 保存画布状态，准备离屏绘制
        val saved = canvas.saveLayer(shadowRect, null)

        // 3. 绘制带模糊的阴影（偏移后的圆角路径之外的区域）
        val shadowPath = Path()
        // With EVEN_ODD, the outer rectangle minus the inner rounded rectangle leaves a frame
        // around the view. Its blur bleeds inward and forms the inner shadow.
        shadowPath.fillType = Path.FillType.EVEN_ODD
        shadowPath.addRect(shadowRect, Path.Direction.CW)
        // 应用偏移量（让阴影可以左右/上下移动）
        val offsetLeft = innerShadowOffsetX
        val offsetTop = innerShadowOffsetY
        val offsetRight = w + innerShadowOffsetX
        val offsetBottom = h + innerShadowOffsetY
        shadowPath.addRoundRect(
            offsetLeft,
            offsetTop,
            offsetRight,
            offsetBottom,
            radii,
            Path.Direction.CW
        )
        canvas.drawPath(shadowPath, shadowPaint)

        // 4. 用背景圆角路径的反向区域以 DST_OUT 擦除背景之外的阴影
        shadowPaint.xfermode = xfermode
        // DST_OUT removes layer pixels wherever the inverse of roundPath covers them, at full
        // alpha. The eraser is drawn without blur so its edge follows roundPath exactly.
        shadowPaint.maskFilter = null // 擦除时不使用模糊，确保边缘精准
        shadowPaint.alpha = 255
        // INVERSE_WINDING fills everything outside the rounded outline, so the erase removes the
        // shadow outside the background shape.
        roundPath.fillType = Path.FillType.INVERSE_WINDING
        canvas.drawPath(roundPath, shadowPaint) // roundPath是背景的圆角路径
        // Path.reset does not change the fill type, so it has to be set back here. Otherwise the
        // next frame's clip would be inverted.
        roundPath.fillType = Path.FillType.WINDING
        // Resetting the colour also puts back its own alpha, undoing the forced 255 above.
        shadowPaint.color = innerShadowColor
        shadowPaint.xfermode = null
        shadowPaint.maskFilter = blurMask // 恢复模糊效果

        // 5. 恢复画布，合并图层
        canvas.restoreToCount(saved)
    }

    private fun drawSlantedStripes(canvas: Canvas, w: Float, h: Float, offset: Float) {
        // Angles that are multiples of 90 draw no stripes.
        if (skewAngle % 90 == 0f) return

        val tanValue = tan(Math.toRadians(skewAngle.toDouble())).toFloat()
        // This is how far the bottom edge of a stripe moves sideways. At 45° with h=100, the
        // tangent is 1, so each stripe leans 100 px.
        val xOffset = h * tanValue
        val period = stripeWidth + stripeGap

        // A non-positive period would stop x from advancing and the loop would never end.
        if (period <= 0) return

        // The loop starts a full width plus the lean to the left and ends beyond the right edge,
        // so stripes still cover the view after the offset shift.
        val startX = -abs(xOffset) - w
        val endX = w + abs(xOffset) + w

        // Taking the offset modulo the period keeps the start within one period. The pattern
        // repeats every period, so offset 0 and offset period draw the same image.
        var x = startX + offset % period
        while (x < endX) {
            // One Path is reused for every parallelogram, so no new object is allocated per
            // stripe.
            stripePath.reset()
            // For negative angles xOffset is negative, so the top edge is moved right by -xOffset
            // and the stripe leans the other way.
            if (skewAngle >= 0) {
                stripePath.moveTo(x, 0f)
                stripePath.lineTo(x + stripeWidth, 0f)
                stripePath.lineTo(x + stripeWidth + xOffset, h)
                stripePath.lineTo(x + xOffset, h)
            } else {
                stripePath.moveTo(x - xOffset, 0f)
                stripePath.lineTo(x + stripeWidth - xOffset, 0f)
                stripePath.lineTo(x + stripeWidth, h)
                stripePath.lineTo(x, h)
            }
            stripePath.close()

            canvas.drawPath(stripePath, stripePaint)
            x += period
        }
    }

    /**
     * 周期性动画方法
     * @param duration 单次动画时长（ms）
     * @param reverse 是否反向动画
     */
    fun startStripeAnimation(duration: Long = 2000, reverse: Boolean = false) {
        // A second call while running is ignored; stopStripeAnimation must be called first to
        // change direction.
        if (isAnimating) {
            return
        }
        animDuration = duration
        isAnimating = true
        val start = 0f
        // One cycle covers exactly one stripe period, so RESTART jumps to an identical image. With
        // the default 60 px period and 2000 ms, stripes move 30 px per second.
        val end = stripeWidth + stripeGap

        stripeAnimator = ValueAnimator.ofFloat(start, end).apply {
            this.duration = duration
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            interpolator = LinearInterpolator()
            // Swapping the endpoints makes the offset count down, so the stripes move the other
            // way.
            if (reverse) setFloatValues(end, start)
            addUpdateListener {
                // Each frame stores the new offset and requests a redraw, and drawSlantedStripes
                // then reads stripeOffset.
                stripeOffset = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun pauseStripeAnimation() {
        stripeAnimator?.pause()
    }

    fun resumeStripeAnimation() {
        stripeAnimator?.resume()
    }

    fun stopStripeAnimation() {
        stripeAnimator?.cancel()
        stripeAnimator = null
        // Clearing the flag and the offset lets startStripeAnimation run again and redraws the
        // stripes at their resting position.
        isAnimating = false
        stripeOffset = 0f
        invalidate()
    }

    fun setAnimationSpeed(duration: Long) {
        animDuration = duration
        // This only changes a running animator; otherwise the value is used when
        // startStripeAnimation is next called.
        stripeAnimator?.duration = duration
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After the view is detached the animator is gone, so it has to be started again after
        // reattaching.
        stopStripeAnimation()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility != VISIBLE) {
            pauseStripeAnimation()
        } else if (isAnimating) {
            resumeStripeAnimation()
        }
    }

    // 公开方法
    fun setCornerRadius(tl: Float, tr: Float, bl: Float, br: Float) {
        topLeftRadius = tl
        topRightRadius = tr
        bottomLeftRadius = bl
        bottomRightRadius = br
        // Clamping to half the shorter side happens at draw time, so any value can be passed here.
        invalidate()
    }

    fun setBgColor(color: Int) {
        if (bgColor != color) {
            bgColor = color
            bgPaint.color = color
            invalidate()
        }
    }

    fun setStripeConfig(color: Int, width: Float, gap: Float, angle: Float, show: Boolean) {
        stripeColor = color
        stripeWidth = width
        stripeGap = gap
        skewAngle = angle
        showStripe = show
        stripePaint.color = color

        // The animator's end value is the old period, so it is rebuilt with the stored duration to
        // match the new width and gap.
        if (isAnimating) {
            stopStripeAnimation()
            startStripeAnimation(animDuration)
        }
        invalidate()
    }

    /**
     * 设置内阴效果（支持全参数）
     * @param color 阴影颜色（建议带透明度，如#33000000）
     * @param blur 模糊半径（0=无模糊，建议5-15）
     * @param offsetX X轴偏移（正数右移，负数左移）
     * @param offsetY Y轴偏移（正数下移，负数上移）
     */
    fun setInnerShadow(
        color: Int = innerShadowColor,
        blur: Float = innerShadowBlur,
        offsetX: Float = innerShadowOffsetX,
        offsetY: Float = innerShadowOffsetY
    ) {
        this.innerShadowColor = color
        this.innerShadowBlur = blur
        this.innerShadowOffsetX = offsetX
        this.innerShadowOffsetY = offsetY
        shadowPaint.color = color
        // The blur mask depends on the new blur value, so it is rebuilt. A blur of 0 or less also
        // turns the shadow off in drawCustomBackground.
        updateBlurMask()
        invalidate()
    }

    /**
     * 控制是否显示内阴
     */
    fun showInnerShadow(show: Boolean) {
        if (showInnerShadow != show) {
            showInnerShadow = show
            invalidate()
        }
    }
}
