/*
 * Draws single-line text with no gap above the ascent: the measured height is set to the font's
 * descent minus ascent, and the canvas is shifted so the baseline sits at -ascent.
 */
package com.lanrenia.baselib.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class NoPaddingTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onDraw(canvas: Canvas) {
        val metrics = paint.fontMetrics
        // For example, ascent -28 with the drawn baseline at 30 gives 28 - 30 = -2, which shifts the
        // text up.
        val offset = -metrics.ascent - baseline
        // The translation lasts for the rest of this draw pass.
        canvas.translate(0f, offset)
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val metrics = paint.fontMetrics
        val height = (metrics.descent - metrics.ascent).toInt()
        // The width comes from super; the height ignores padding and extra lines, and the fraction
        // is truncated.
        setMeasuredDimension(measuredWidth, height)
    }

}
