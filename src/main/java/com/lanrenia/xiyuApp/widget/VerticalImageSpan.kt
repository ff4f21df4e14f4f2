/*
 * Draws a bitmap span centred on the font's ascent–descent midpoint, both when the line is
 * measured and when it is drawn.
 */
package com.lanrenia.xiyuApp.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan

/** 与文字垂直居中的图片 */
@Suppress("DEPRECATION")
class VerticalImageSpan(bitmap: Bitmap) : ImageSpan(bitmap) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val rect = drawable.bounds
        if (fm != null) {
            val fontFm = paint.fontMetricsInt
            // With ascent −40 and descent 10, center is −15; a 30 px image then sets ascent −30
            // and descent 0.
            val center = (fontFm.descent + fontFm.ascent) / 2
            fm.ascent = center - rect.height() / 2
            fm.top = fm.ascent
            fm.descent = center + rect.height() / 2
            fm.bottom = fm.descent
        }
        // The width reported is the bounds' right edge.
        return rect.right
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val d = drawable
        canvas.save()
        val fm = paint.fontMetricsInt
        // Places the image's top half its height above that midpoint; save and restore keep the
        // shift off later drawing.
        canvas.translate(x, (y + (fm.descent + fm.ascent) / 2 - d.bounds.height() / 2).toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
