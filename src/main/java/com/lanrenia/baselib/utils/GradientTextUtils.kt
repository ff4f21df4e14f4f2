/*
 * Colours one range of a TextView's text with a horizontal gradient. Hex strings become ARGB ints
 * through toColorInt, and the view's paint measures where the range starts and how wide it is. A
 * span then puts a LinearGradient shader on the paint when that range is drawn.
 */
package com.lanrenia.baselib.utils

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.widget.TextView

object GradientTextUtils {
    /**
     * Trims the ends and drops every '#', then picks the format by the remaining length. Any other
     * length gives defaultColor. toLong(16).toInt() keeps the low 32 bits, so "80FF0000" becomes
     * the negative int 0x80FF0000.
     */
    fun String.toColorInt(defaultColor: Int = Color.BLACK): Int {
        val hexStr = this.trim().replace("#", "")

        return try {
            when (hexStr.length) {
                3 -> {
                    // 简写格式，如 #ABC 转换为 #FFAABBCC
                    val r = hexStr[0].toString().repeat(2)
                    val g = hexStr[1].toString().repeat(2)
                    val b = hexStr[2].toString().repeat(2)
                    ("FF$r$g$b").toLong(16).toInt()
                }

                4 -> {
                    // 简写格式，如 #ABCD 转换为 #AABBCCDD
                    val a = hexStr[0].toString().repeat(2)
                    val r = hexStr[1].toString().repeat(2)
                    val g = hexStr[2].toString().repeat(2)
                    val b = hexStr[3].toString().repeat(2)
                    ("$a$r$g$b").toLong(16).toInt()
                }

                6 -> {
                    // 标准RGB格式，补全Alpha为FF
                    ("FF$hexStr").toLong(16).toInt()
                }

                8 -> {
                    // 完整ARGB格式
                    ("$hexStr").toLong(16).toInt()
                }

                else -> {
                    // 格式错误返回默认颜色
                    defaultColor
                }
            }
        } catch (e: Exception) {
            // Reached when a character is not a hex digit and toLong throws.
            defaultColor
        }
    }

    /**
     * substring throws unless 0 <= startIndex <= endIndex <= fullText.length. Any colour that
     * fails to parse becomes black.
     */
    fun setPartialGradient(
        textView: TextView,
        fullText: String,
        startIndex: Int,
        endIndex: Int,
        vararg colors: String
    ) {
        val colorArray = IntArray(colors.size) { i -> colors[i].toColorInt(Color.BLACK) }
        val spannable = SpannableString(fullText)
        val paint = textView.paint
        paint.textSize = textView.textSize
        val subStr = fullText.substring(startIndex, endIndex)
        val strWidth = paint.measureText(subStr)
        // The width of the text before the range becomes the gradient's left edge.
        val startX = paint.measureText(fullText, 0, startIndex)
        val tvSize = textView.textSize
        val unitsSize =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, tvSize, textView.resources.displayMetrics)
        // The gradient varies along x only, from startX to startX + strWidth. CLAMP holds the end
        // colours outside that span. LinearGradient rejects fewer than two colours.
        var lg: LinearGradient = LinearGradient(
            startX,
            0f,
            startX + strWidth,
            0f,
            colorArray,
            null,
            Shader.TileMode.CLAMP
        )
        // The colour 0 is never applied, because updateDrawState is overridden without calling
        // super and sets the shader instead.
        val customSpan: ForegroundColorSpan = object : ForegroundColorSpan(0) {
            override fun updateDrawState(ds: TextPaint) {
                val shader: Shader? = lg
                ds.shader = shader
            }
        }
        spannable.setSpan(customSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannable
    }
}
