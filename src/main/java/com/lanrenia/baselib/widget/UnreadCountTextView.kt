/*
 * Styles a centered badge. If no background comes from XML or a style, it gets a red pill shape
 * and white text. It always gets 4 dp of padding on each side and a minimum width of 16 dp.
 */
package com.lanrenia.baselib.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.lanrenia.baselib.utils.AppUtil

/** 红色圆角未读数角标 */
class UnreadCountTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        if (background == null) {
            // A very large corner radius gives rounded ends at any size.
            background = GradientDrawable().apply { setColor(Color.parseColor("#FE5250")); cornerRadius = 1000f }
            setTextColor(Color.WHITE)
        }
        gravity = Gravity.CENTER
        val pad = AppUtil.dp2px(context, 4)
        setPadding(pad, 0, pad, 0)
        minWidth = AppUtil.dp2px(context, 16)
    }
}
