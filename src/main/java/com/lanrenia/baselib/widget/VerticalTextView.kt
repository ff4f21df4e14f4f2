package com.lanrenia.baselib.widget

import android.content.Context
import android.graphics.Canvas
import android.text.TextPaint
import android.util.AttributeSet
import android.widget.TextView

/*****
 * 竖向独立字体
 */
class VerticalTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    private val textPaint = TextPaint()
    private var targetText: String = text?.toString() ?: ""

    override fun setText(text: CharSequence?, type: BufferType) {
        super.setText(text, type)
        targetText = text?.toString() ?: ""
        invalidate()
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Empty text keeps the size TextView measured.
        if (targetText.isEmpty()) return

        // Sync paint with TextView attributes
        syncPaint()

        // Calculate dimensions
        val charWidth = textPaint.measureText(targetText[0].toString()).toInt()
        // Every character takes one line height (descent minus ascent, where ascent is negative).
        // For example, ascent -30 and descent 8 over 5 characters gives 190 px plus padding.
        val totalHeight = (textPaint.fontMetricsInt.descent - textPaint.fontMetricsInt.ascent) * targetText.length

        setMeasuredDimension(
            charWidth + paddingLeft + paddingRight,
            totalHeight + paddingTop + paddingBottom
        )
    }

    override fun onDraw(canvas: Canvas) {
        // TextView's own drawing lays the text out in a row under the glyphs drawn below, so it
        // runs only for empty text. The background is drawn before onDraw either way.
        if (targetText.isEmpty()) return super.onDraw(canvas)

        // Sync paint to match TextView properties
        syncPaint()

        // Draw characters vertically
        var y = paddingTop - textPaint.fontMetricsInt.ascent
        // Whitespace is skipped without advancing y, but the measured height still counts it.
        // Skipped characters therefore leave space at the bottom, not between glyphs.
        targetText.forEach { char ->
            // Skip whitespace
            if (char.isWhitespace() || char == '\n') return@forEach

            canvas.drawText(
                char.toString(),
                paddingLeft.toFloat(),
                y.toFloat(),
                textPaint
            )
            y += (textPaint.fontMetricsInt.descent - textPaint.fontMetricsInt.ascent)
        }
    }

    /**
     * The paint is re-read from the TextView on each pass, so textSize and color changes take
     * effect without extra hooks.
     */
    private fun syncPaint() {
        textPaint.textSize = textSize
        textPaint.color = currentTextColor
        textPaint.isAntiAlias = true
    }
}
