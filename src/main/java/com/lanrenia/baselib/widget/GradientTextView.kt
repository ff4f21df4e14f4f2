/*
 * Fills the text glyphs with a two-colour linear gradient instead of a flat colour. Colours and
 * direction come from XML attributes at construction or from the two setters. createGradientShader
 * builds the shader from the current size and installs it on the text paint. This happens on every
 * size change and whenever a setter runs after the view has a size; values set before layout are
 * stored and picked up by onSizeChanged.
 */
package com.lanrenia.baselib.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.lanrenia.baselib.R

/**
 * 带渐变文字的控件
 */
class GradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    // 默认渐变色（可以根据需要修改）
    private var startColor: Int = 0xFF352146.toInt()
    private var endColor: Int = 0xFF8B5CF6.toInt()

    private var gradientOrientation: Orientation = Orientation.LEFT_TO_RIGHT

    init {
        // 可以从 attrs 中读取自定义属性（可选）
        attrs?.let {
            val ta: TypedArray = context.obtainStyledAttributes(it, R.styleable.GradientTextView)
            startColor = ta.getColor(R.styleable.GradientTextView_startColor, startColor)
            endColor = ta.getColor(R.styleable.GradientTextView_endColor, endColor)

            val orientationInt =
                ta.getInt(R.styleable.GradientTextView_gradientOrientation, Orientation.LEFT_TO_RIGHT.ordinal)
            // The XML integer is used as an index into Orientation's declaration order, so 0 means
            // LEFT_TO_RIGHT and 3 means TOP_RIGHT_TO_BOTTOM_LEFT.
            gradientOrientation = Orientation.values()[orientationInt]

            ta.recycle()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A zero width or height gives no extent to spread the gradient over, so the shader is not
        // replaced.
        if (w > 0 && h > 0) {
            paint.shader = createGradientShader(w, h)
        }
    }

    private fun createGradientShader(width: Int, height: Int): LinearGradient {
        // Maps each direction to start and end points in view pixels. For example, a 200x50 view
        // with TOP_RIGHT_TO_BOTTOM_LEFT runs from (200,0) to (0,50).
        val (start, end) = when (gradientOrientation) {
            Orientation.LEFT_TO_RIGHT -> Pair(0f to 0f, width.toFloat() to 0f)
            Orientation.TOP_TO_BOTTOM -> Pair(0f to 0f, 0f to height.toFloat())
            Orientation.TOP_LEFT_TO_BOTTOM_RIGHT -> Pair(0f to 0f, width.toFloat() to height.toFloat())
            Orientation.TOP_RIGHT_TO_BOTTOM_LEFT -> Pair(width.toFloat() to 0f, 0f to height.toFloat())
        }

        val (x0, y0) = start
        val (x1, y1) = end

        // A null positions array spaces the two colours evenly, and CLAMP repeats the end colours
        // beyond the two points.
        return LinearGradient(
            x0, y0, x1, y1,
            intArrayOf(startColor, endColor),
            null,
            Shader.TileMode.CLAMP
        )
    }

    /**
     * The order of the constants matters, because the XML attribute selects one by its ordinal.
     */
    enum class Orientation {
        LEFT_TO_RIGHT,
        TOP_TO_BOTTOM,
        TOP_LEFT_TO_BOTTOM_RIGHT,
        TOP_RIGHT_TO_BOTTOM_LEFT
    }

    /**
     * 动态设置渐变颜色
     */
    fun setGradientColors(startColor: Int, endColor: Int) {
        this.startColor = startColor
        this.endColor = endColor
        if (width > 0 && height > 0) {
            paint.shader = createGradientShader(width, height)
            invalidate()
        }
    }

    /**
     * 动态设置渐变方向
     */
    fun setGradientOrientation(orientation: Orientation) {
        gradientOrientation = orientation
        if (width > 0 && height > 0) {
            paint.shader = createGradientShader(width, height)
            invalidate()
        }
    }
}
