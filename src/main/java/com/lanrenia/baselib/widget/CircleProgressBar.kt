/*
 * Draws a circular progress ring: a full background circle plus an arc starting at the top, whose
 * sweep is currentProgress divided by maxProgress. Colors and stroke widths come from XML or
 * defaults and are copied into the two paints once in init. The property setters clamp their
 * values and redraw only on change, while XML values are written straight into the backing fields.
 * Measurement always produces a square view.
 */
package com.lanrenia.baselib.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.lanrenia.baselib.R

class CircleProgressBar @JvmOverloads  constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 进度相关（xml 读取时直接写入，不做校验）
    private var maxProgressValue: Int = 100

    var maxProgress: Int
        get() = maxProgressValue
        set(value) {
            // For example, setting 0 or -5 stores 1, and lowering max from 100 to 50 while
            // progress is 80 clamps progress to 50.
            val validValue = value.coerceAtLeast(1) // 最大值至少为1，避免除零
            if (validValue != maxProgressValue) {
                maxProgressValue = validValue
                currentProgressValue = currentProgressValue.coerceIn(0, validValue) // 校验当前进度
                invalidate() // 重绘
            }
        }

    // 自定义属性（可通过xml配置）
    private var bgColor: Int = ContextCompat.getColor(context, R.color.color_1AF48FD8) // 底层进度条颜色
    private var bgStrokeWidth: Float = dp2px(3f) // 底层进度条宽度（转换为px）
    private var progressColor: Int = ContextCompat.getColor(context, R.color.color_F48FD8) // 顶层进度条颜色
    private var progressStrokeWidth: Float = dp2px(3f) // 顶层进度条宽度（转换为px）

    // 画笔
    private val bgPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND // 圆角
    }

    private val progressPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND // 圆角
    }

    // 绘制区域
    private val arcRectF: RectF = RectF()

    private var currentProgressValue: Int = 0

    var currentProgress: Int
        get() = currentProgressValue
        set(value) {
            // Out-of-range values are clamped, so 150 with a max of 100 stores 100; invalidate
            // runs only when the stored value changes.
            val validValue = value.coerceIn(0, maxProgressValue)
            if (validValue != currentProgressValue) {
                currentProgressValue = validValue
                invalidate() // 重绘
            }
        }

    /**
     * initPaints must run after the attributes are read, since the paints receive their colors and
     * widths only there.
     */
    init {
        // 从xml读取自定义属性
        context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar).apply {
            maxProgressValue = getInt(R.styleable.CircleProgressBar_maxProgress, maxProgressValue)
            currentProgressValue = getInt(R.styleable.CircleProgressBar_currentProgress, currentProgressValue)
            bgColor = getColor(R.styleable.CircleProgressBar_bgColor, bgColor)
            bgStrokeWidth = getDimension(R.styleable.CircleProgressBar_bgStrokeWidth, bgStrokeWidth)
            progressColor = getColor(R.styleable.CircleProgressBar_progressColor, progressColor)
            progressStrokeWidth =
                getDimension(R.styleable.CircleProgressBar_progressStrokeWidth, progressStrokeWidth)
            recycle()
        }

        // 初始化画笔配置
        initPaints()
    }

    /**
     * 初始化画笔样式
     */
    private fun initPaints() {
        bgPaint.apply {
            color = bgColor
            strokeWidth = bgStrokeWidth
        }

        progressPaint.apply {
            color = progressColor
            strokeWidth = progressStrokeWidth
        }
    }

    /**
     * 测量View大小，确保是正方形且尺寸一致
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super.onMeasure is still called, but its result is overwritten by setMeasuredDimension
        // below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // 默认尺寸（dp转px）
        val defaultSize = dp2px(200f).toInt()
        // 取宽高模式下的最小值，确保是正方形
        val width = getMeasuredSize(widthMeasureSpec, defaultSize)
        val height = getMeasuredSize(heightMeasureSpec, defaultSize)
        // Example: EXACTLY 300px wide and AT_MOST 1000px tall, with a 200dp default at density 2,
        // gives min(300, 400) = 300, so the view is 300×300.
        val size = Math.min(width, height)

        setMeasuredDimension(size, size)
    }

    /**
     * 计算宽高的实际尺寸
     */
    private fun getMeasuredSize(measureSpec: Int, defaultSize: Int): Int {
        val mode = MeasureSpec.getMode(measureSpec)
        val size = MeasureSpec.getSize(measureSpec)

        return when (mode) {
            MeasureSpec.EXACTLY -> size // 精确模式，使用测量值
            MeasureSpec.AT_MOST -> Math.min(defaultSize, size) // 最大模式，取默认值和测量值的最小值
            else -> defaultSize // 未指定模式，使用默认值
        }
    }

    /**
     * Geometry is recomputed on every draw: for a 300px view with a 9px progress stroke, the
     * center is (150,150), the radius is 150 − 4.5 = 145.5, and the arc rect spans 4.5 to 295.5.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 计算圆心和半径（确保进度条不被裁剪）
        val centerX = width / 2f
        val centerY = height / 2f
        // 半径 = 较小边的一半 - 画笔宽度的一半（避免超出View边界）
        val radius = Math.min(width, height) / 2f - progressStrokeWidth / 2f

        // 定义绘制弧形的矩形区域
        arcRectF.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius)

        // 1. 绘制底层进度条（完整圆）
        canvas.drawArc(arcRectF, 0f, 360f, false, bgPaint)

        // 2. 绘制顶层进度条（按当前进度计算角度）
        if (currentProgress > 0) {
            // 进度转换为角度（最大进度对应360度，从-90度开始，即顶部）
            val sweepAngle = (currentProgress.toFloat() / maxProgress) * 360f
            // A start angle of -90° is 12 o'clock and a positive sweep goes clockwise, so 25 of
            // 100 sweeps 90° and ends at 3 o'clock; at 0 the check above skips the arc.
            canvas.drawArc(arcRectF, -90f, sweepAngle, false, progressPaint)
        }
    }

    /**
     * 将dp转换为px
     */
    private fun dp2px(dp: Float): Float {
        // Converts using the current display density, so 3dp at density 3 becomes 9px.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics
        )
    }

}
