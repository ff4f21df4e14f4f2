/*
 * Builds a two-layer drawable for a horizontal ProgressBar: a solid rounded background and a
 * rounded left-to-right gradient clipped by progress. The three public setters differ only in how
 * they derive the gradient and background colors; all of them then call apply.
 */
package com.lanrenia.baselib.utils

import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import android.widget.ProgressBar

/**
 * 圆角横向进度条: 进度部分左右渐变, 底色单色.
 */
object GradientProgressBarHelper {
    /**
     * Large enough that both ends draw fully rounded at ordinary bar heights.
     */
    private const val RADIUS = 1000f

    /** 进度由 startColor 渐变到 endColor */
    fun setGradientCustomColor(progressBar: ProgressBar, startColor: String?, endColor: String?, bgColor: Int) {
        apply(progressBar, intArrayOf(parse(startColor), parse(endColor)), bgColor)
    }

    /** 进度由半透明主题色渐变到主题色, 底色为淡主题色 */
    fun setGradientThemeColor(progressBar: ProgressBar, themeColor: String?) {
        val color = parse(themeColor)
        apply(progressBar, intArrayOf(withAlpha(color, 0.4), color), withAlpha(color, 0.1))
    }

    /** 进度为主题色, 透明度由 startAlpha 渐变到 endAlpha */
    fun setGradientThemeColorAlpha(progressBar: ProgressBar, themeColor: String?, startAlpha: Float, endAlpha: Double, bgColor: Int) {
        val color = parse(themeColor)
        apply(progressBar, intArrayOf(withAlpha(color, startAlpha.toDouble()), withAlpha(color, endAlpha)), bgColor)
    }

    /**
     * A null or unparsable color falls back to white.
     */
    private fun parse(color: String?): Int = try {
        Color.parseColor(color)
    } catch (e: Exception) {
        Color.WHITE
    }

    /**
     * Keeps the RGB bits and replaces the alpha: 0xFF3366FF at 0.4 gives 0.4*255 = 102 = 0x66, so
     * the result is 0x663366FF.
     */
    private fun withAlpha(color: Int, alpha: Double): Int = (color and 0xFFFFFF) or ((alpha * 255).toInt() shl 24)

    private fun apply(progressBar: ProgressBar, colors: IntArray, bgColor: Int) {
        val bg = GradientDrawable().apply { setColor(bgColor); cornerRadius = RADIUS }
        val progress = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors).apply { cornerRadius = RADIUS }
        // ClipDrawable reveals only the leading part of the full-width gradient, so 30% progress
        // shows the gradient's first 30% rather than a squeezed copy.
        val layer = LayerDrawable(arrayOf(bg, ClipDrawable(progress, Gravity.START, ClipDrawable.HORIZONTAL)))
        // ProgressBar finds its layers by these ids.
        layer.setId(0, android.R.id.background)
        layer.setId(1, android.R.id.progress)
        // The value is read before the drawable swap and written back after it, so the bar keeps
        // its fill.
        val value = progressBar.progress
        progressBar.progressDrawable = layer
        progressBar.progress = value
    }
}
