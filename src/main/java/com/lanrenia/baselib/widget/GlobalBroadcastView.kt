/*
 * Draws a single line of centered broadcast text over an optional background bitmap that is scaled
 * to fit and centered. XML attributes, or the setters later, supply the text, bitmap, color and
 * size, and each setter calls invalidate to redraw. onMeasure sizes the view from the text when
 * there is no bitmap and from the bitmap's aspect ratio when there is one. onDraw paints the
 * bitmap through a reused Matrix and then the text over it.
 */
package com.lanrenia.baselib.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.lanrenia.baselib.R

class GlobalBroadcastView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 背景图
    private var bgBitmap: Bitmap? = null
    // 播报文字
    private var broadcastText: String = "默认全局播报长文字内容：这是一段需要单行完整显示的超长全局播报文本"
    // 文字画笔
    private val textPaint = TextPaint().apply {
        isAntiAlias = true
        color = Color.WHITE
        textSize = sp2px(18f)
        // With CENTER alignment, the x passed to drawText is the middle of the text, so onDraw
        // passes width / 2 to center it horizontally.
        textAlign = Paint.Align.CENTER
    }
    // 绘制矩阵
    private val bgMatrix = Matrix()
    // 文字绘制区域
    private val textRect = RectF()

    /**
     * The property initializers above have already run, so each attribute that is present
     * overrides those defaults. broadcastTextSize is read as a pixel dimension, while setTextStyle
     * takes sp and converts it.
     */
    init {
        // 读取XML配置
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.GlobalBroadcastView)
            // 播报文字
            broadcastText = typedArray.getString(R.styleable.GlobalBroadcastView_broadcastText) ?: broadcastText
            // 背景图
            val bgResId = typedArray.getResourceId(R.styleable.GlobalBroadcastView_broadcastBg, -1)
            // -1 is the fallback for a missing broadcastBg attribute, so without it no bitmap is
            // set.
            if (bgResId != -1) {
                setBackgroundBitmap(ContextCompat.getDrawable(context, bgResId)?.toBitmap())
            }
            // 文字颜色
            textPaint.color = typedArray.getColor(R.styleable.GlobalBroadcastView_broadcastTextColor, Color.WHITE)
            // 文字大小(px)
            textPaint.textSize = typedArray.getDimension(R.styleable.GlobalBroadcastView_broadcastTextSize, sp2px(18f))
            // The TypedArray must be recycled after reading, and it is no longer used after this
            // line.
            typedArray.recycle()
        }
    }

    /**
     * 设置背景图
     */
    fun setBackgroundBitmap(bitmap: Bitmap?) {
        bgBitmap = bitmap
        invalidate()
    }

    /**
     * 动态设置播报文字
     */
    fun setBroadcastText(text: String) {
        broadcastText = text
        invalidate()
    }

    /**
     * 动态设置文字样式
     */
    fun setTextStyle(color: Int, textSizeSp: Float) {
        textPaint.color = color
        textPaint.textSize = sp2px(textSizeSp)
        invalidate()
    }

    // ===================== 重写测量 =====================
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Only the size part of each spec is read here; the measure mode is not checked.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        // 测量场景1：无背景图 → 内容包裹 + 左右内边距 = 文字自适应宽度 + padding
        val contentWidth = if (bgBitmap == null) {
            // Without a bitmap, the width wraps the measured text plus horizontal padding, and the
            // height below is the text size plus vertical padding.
            val textWidth = textPaint.measureText(broadcastText)
            (textWidth + paddingLeft + paddingRight).toInt()
        } else width

        // 测量场景2：有背景图 → 按图片宽高比计算 + 限制不超过测量高度
        val contentHeight = bgBitmap?.let {
            // Example: a 600x150 bitmap has an aspect ratio of 4, so a spec width of 1000 gives a
            // height of 250, lowered to the spec height if that is smaller.
            val aspectRatio = it.width.toFloat() / it.height
            (contentWidth / aspectRatio).toInt().coerceAtMost(height)
        } ?: (textPaint.textSize + paddingTop + paddingBottom).toInt()

        // This call replaces the dimensions set by super.onMeasure.
        setMeasuredDimension(contentWidth, contentHeight)
    }

    // ===================== 核心绘制 =====================
    override fun onDraw(canvas: Canvas) {
        // The bitmap is drawn first, so the text always paints on top of it.
        super.onDraw(canvas)
        // ========== 绘制背景图 ==========
        bgBitmap?.let { bitmap ->
            // 计算缩放比例
            val scale = minOf(
                width.toFloat() / bitmap.width,
                height.toFloat() / bitmap.height
            )
            // 计算居中偏移
            val dx = (width - bitmap.width * scale) / 2
            // The smaller ratio fits the whole bitmap inside the view. Example: view 1000x200,
            // bitmap 600x150 gives scale min(1.667, 1.333) = 1.333, a drawn size of 800x200, dx =
            // 100 and dy = 0.
            val dy = (height - bitmap.height * scale) / 2

            // 配置矩阵
            bgMatrix.reset()
            // reset comes before postScale and then postTranslate, so scaling happens about the
            // origin before the shift, and offsets from the previous draw do not build up.
            bgMatrix.postScale(scale, scale)
            bgMatrix.postTranslate(dx, dy)

            // 绘制背景图片
            canvas.drawBitmap(bitmap, bgMatrix, null)
        }

        // ========== 绘制居中文字 ==========
        // 计算文字绘制基线（保证垂直居中）
        val textBaseLineY = height / 2f - ((textPaint.ascent() + textPaint.descent()) / 2f)
        // 绘制文字
        canvas.drawText(broadcastText, width / 2f, textBaseLineY, textPaint)
    }

    // ===================== 工具方法 =====================
    private fun sp2px(sp: Float): Float {
        // scaledDensity includes the user's font-size setting, so the text follows the system text
        // scale.
        val scale = resources.displayMetrics.scaledDensity
        return sp * scale
    }

    private fun dp2px(dp: Float): Float {
        val scale = resources.displayMetrics.density
        return dp * scale
    }
}
