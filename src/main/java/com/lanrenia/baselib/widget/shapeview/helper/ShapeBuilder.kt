/*
 * Holds shape, colour, corner and stroke settings and turns them into a view background. init
 * reads the ShapeView XML attributes into the fields and applies them at once if any were set. The
 * chained setters only change fields, and nothing shows until into(view) calls build(). build
 * returns one GradientDrawable, or a StateListDrawable of several when a pressed or selected
 * colour is set, each made by drawable() from the same shared fields.
 */
package com.lanrenia.baselib.widget.shapeview.helper

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.View
import com.lanrenia.baselib.R

/**
 * 形状背景: 纯色或渐变、圆角、描边, 可带按下/选中颜色. 由 XML 属性初始化, 改动后 into(view) 生效.
 */
class ShapeBuilder {
    private var shapeType = GradientDrawable.RECTANGLE
    private var solidColor = 0
    /**
     * For the pressed and selected colours, and for the gradient centre, a value of 0 is read as
     * not set.
     */
    private var solidPressedColor = 0
    private var solidSelectedColor = 0
    private var cornersRadius = 0f
    private var cornersTopLeftRadius = 0f
    private var cornersTopRightRadius = 0f
    private var cornersBottomLeftRadius = 0f
    private var cornersBottomRightRadius = 0f
    private var strokeWidth = 0
    private var strokeColor = 0
    private var useGradient = false
    private var gradientStartColor = 0
    private var gradientCenterColor = 0
    private var gradientEndColor = 0
    private var gradientAngle = ShapeGradientAngle.LEFT_RIGHT

    fun setShapeSolidColor(color: Int) = apply { solidColor = color }
    fun setShapeStrokeColor(color: Int) = apply { strokeColor = color }
    fun setShapeStrokeWidth(width: Int) = apply { strokeWidth = width }
    /**
     * Fractions are dropped: 2.7f becomes 2.
     */
    fun setShapeStrokeWidth(width: Float) = apply { strokeWidth = width.toInt() }
    fun setShapeCornersTopLeftRadius(radius: Int) = apply { cornersTopLeftRadius = radius.toFloat() }
    fun setShapeCornersTopRightRadius(radius: Int) = apply { cornersTopRightRadius = radius.toFloat() }
    fun setShapeCornersBottomLeftRadius(radius: Int) = apply { cornersBottomLeftRadius = radius.toFloat() }
    fun setShapeCornersBottomRightRadius(radius: Int) = apply { cornersBottomRightRadius = radius.toFloat() }
    /**
     * Any gradient setter turns the gradient on, after which the solid colours are not drawn.
     */
    fun setShapeGradientStartColor(color: Int) = apply { gradientStartColor = color; useGradient = true }
    fun setShapeGradientCenterColor(color: Int) = apply { gradientCenterColor = color; useGradient = true }
    fun setShapeGradientEndColor(color: Int) = apply { gradientEndColor = color; useGradient = true }
    fun setShapeGradientAngle(angle: ShapeGradientAngle) = apply { gradientAngle = angle }

    /** 读取 XML 属性, 设置了任一属性时把背景画到 view 上 */
    fun init(view: View, context: Context, attrs: AttributeSet?) {
        // Without XML attributes nothing is read and the background is left as it is.
        if (attrs == null) return
        val a = context.obtainStyledAttributes(attrs, R.styleable.ShapeView)
        // Number of ShapeView attributes that received a value. Zero means no background is built.
        val hasShape = a.indexCount > 0
        // Every field is overwritten from here on, so earlier setter calls on this builder are
        // lost.
        shapeType = a.getInt(R.styleable.ShapeView_shapeType, shapeType)
        solidColor = a.getColor(R.styleable.ShapeView_shapeSolidColor, 0)
        solidPressedColor = a.getColor(R.styleable.ShapeView_shapeSolidPressedColor, 0)
        solidSelectedColor = a.getColor(R.styleable.ShapeView_shapeSolidSelectedColor, 0)
        cornersRadius = a.getDimension(R.styleable.ShapeView_shapeCornersRadius, 0f)
        cornersTopLeftRadius = a.getDimension(R.styleable.ShapeView_shapeCornersTopLeftRadius, 0f)
        cornersTopRightRadius = a.getDimension(R.styleable.ShapeView_shapeCornersTopRightRadius, 0f)
        cornersBottomLeftRadius = a.getDimension(R.styleable.ShapeView_shapeCornersBottomLeftRadius, 0f)
        cornersBottomRightRadius = a.getDimension(R.styleable.ShapeView_shapeCornersBottomRightRadius, 0f)
        strokeWidth = a.getDimensionPixelSize(R.styleable.ShapeView_shapeStrokeWidth, 0)
        strokeColor = a.getColor(R.styleable.ShapeView_shapeStrokeColor, 0)
        // Only a start or end colour switches the gradient on. A centre colour alone does not.
        useGradient = a.hasValue(R.styleable.ShapeView_shapeGradientStartColor) || a.hasValue(R.styleable.ShapeView_shapeGradientEndColor)
        gradientStartColor = a.getColor(R.styleable.ShapeView_shapeGradientStartColor, 0)
        gradientCenterColor = a.getColor(R.styleable.ShapeView_shapeGradientCenterColor, 0)
        gradientEndColor = a.getColor(R.styleable.ShapeView_shapeGradientEndColor, 0)
        // The attribute's integer is used as the enum index, so a value outside 0 to 7 throws.
        gradientAngle = ShapeGradientAngle.values()[a.getInt(R.styleable.ShapeView_shapeGradientAngle, 0)]
        a.recycle()
        if (hasShape) into(view)
    }

    fun into(view: View?) {
        view?.background = build()
    }

    private fun build(): Drawable {
        // With no state colours, a single drawable in the normal colour is used.
        if (solidPressedColor == 0 && solidSelectedColor == 0) return drawable(solidColor)
        return StateListDrawable().apply {
            // StateListDrawable uses the first entry that matches. So pressed wins over selected,
            // and the empty state list, which matches anything, must come last.
            if (solidPressedColor != 0) addState(intArrayOf(android.R.attr.state_pressed), drawable(solidPressedColor))
            if (solidSelectedColor != 0) addState(intArrayOf(android.R.attr.state_selected), drawable(solidSelectedColor))
            addState(intArrayOf(), drawable(solidColor))
        }
    }

    private fun drawable(color: Int) = GradientDrawable().apply {
        shape = shapeType
        // With a gradient the colour argument is not used, so every state draws the same gradient.
        if (useGradient) {
            orientation = gradientAngle.orientation
            // A centre colour of 0 gives a two-colour gradient.
            colors = if (gradientCenterColor != 0) intArrayOf(gradientStartColor, gradientCenterColor, gradientEndColor)
            else intArrayOf(gradientStartColor, gradientEndColor)
        } else {
            setColor(color)
        }
        // Any non-zero corner switches to per-corner radii, and cornersRadius is then ignored. For
        // example, top-left 8 with the rest 0 rounds one corner only. The array holds x,y pairs
        // clockwise from top-left.
        if (cornersTopLeftRadius > 0 || cornersTopRightRadius > 0 || cornersBottomLeftRadius > 0 || cornersBottomRightRadius > 0) {
            cornerRadii = floatArrayOf(cornersTopLeftRadius, cornersTopLeftRadius, cornersTopRightRadius, cornersTopRightRadius,
                cornersBottomRightRadius, cornersBottomRightRadius, cornersBottomLeftRadius, cornersBottomLeftRadius)
        } else {
            cornerRadius = cornersRadius
        }
        // No stroke is drawn unless its width is above 0.
        if (strokeWidth > 0) setStroke(strokeWidth, strokeColor)
    }
}
