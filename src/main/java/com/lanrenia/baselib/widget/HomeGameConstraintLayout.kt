/*
 * Paints its own rounded white shape behind its children: a full-height left side, and a right
 * side that ends at 60% of the height, joined to the bottom by a curve. Each onDraw call rebuilds
 * shapePath from the current width and height and fills it with paint. It then clips the canvas to
 * that path. The view's own background is set to transparent, so only the path shows, and
 * setShapeBackgroundColor recolours the fill and redraws.
 */
package com.lanrenia.baselib.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue

import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout

class HomeGameConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // 圆角半径
    private val cornerRadius = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        8f,
        resources.displayMetrics
    )

    private val shapePath = Path()
    private val paint = Paint()

    init {
        paint.color = Color.WHITE // 背景颜色
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        setBackgroundColor(Color.TRANSPARENT) // 禁用默认背景
        // All drawing of this view goes through a software layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null) // 支持自定义 Canvas 绘制
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        shapePath.reset()

        val w = width.toFloat()
        val h = height.toFloat()

        // For h = 100, the right edge ends at y = 60, and only the part left of the curve
        // continues down to the bottom.
        val oblique = h * 0.6f  // 斜边位置

        val radius = cornerRadius

        // 画主要背景区域（上边 + 右上圆角 + 右侧 + 右下圆角）
        shapePath.moveTo(radius, 0f)
        shapePath.lineTo(w - radius, 0f)
        // Each corner arc sits in a square 2 * radius wide. This one sweeps 90 degrees, from the
        // top of that square to its right side.
        shapePath.arcTo(RectF(w - 2 * radius, 0f, w, 2 * radius), -90f, 90f)
        shapePath.lineTo(w, oblique - radius)
        shapePath.arcTo(RectF(w - 2 * radius, oblique - 2 * radius, w, oblique), 0f, 90f)
        // Runs left along the lower edge of the right side, to 35% of the width, where the curve
        // starts.
        shapePath.lineTo(w * 0.35f, oblique)

        // 向左下延伸到底部的曲线
        shapePath.cubicTo(
            w * 0.30f, oblique,      // 控制点
            w * 0.35f - radius / 2, h,      // 控制点
            w * 0.28f, h                // 终点（底部）
        )

        // 底边 + 左下圆弧
        shapePath.lineTo(radius, h)
        // The bottom-left arc sweeps from 90 to 180 degrees, ending on the left edge at h -
        // radius.
        shapePath.arcTo(RectF(0f, h - 2 * radius, radius * 2, h), 90f, 90f)

        // 左边 + 左上圆弧
        shapePath.lineTo(0f, radius)
        shapePath.arcTo(RectF(0f, 0f, radius * 2, radius * 2), 180f, 90f)

        shapePath.close()
        // 绘制主要背景区域
        canvas.drawPath(shapePath, paint)
        // 将后续绘制裁剪到该形状内
        canvas.clipPath(shapePath)
    }

    fun setShapeBackgroundColor(@ColorInt color: Int) {
        paint.color = color
        invalidate()
    }

    private fun Float.dpToPx(): Float {
        val scale = context.resources.displayMetrics.density
        return this * scale
    }
}
