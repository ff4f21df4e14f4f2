package com.lanrenia.baselib.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** 项目通用 TextView */
class MyTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    /** 左侧图标 */
    fun setDrawableLeft(resId: Int) = setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)
    /** 右侧图标 */
    fun setDrawableRight(resId: Int) = setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0)
    /** 顶部图标 */
    fun setDrawableTop(resId: Int) = setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0)
}
