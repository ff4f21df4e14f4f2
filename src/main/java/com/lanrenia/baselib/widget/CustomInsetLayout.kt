/*
 * When fitsSystemWindows is on, sets the bottom padding to the system-window bottom inset and the
 * top padding to 0, keeping left and right. The insets are passed on unchanged.
 */
package com.lanrenia.baselib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.FrameLayout

/** fitsSystemWindows 时只消费底部(键盘/导航栏)inset, 顶部不留白 */
class CustomInsetLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        if (fitsSystemWindows) setPadding(paddingLeft, 0, paddingRight, insets.systemWindowInsetBottom)
        return insets
    }
}
