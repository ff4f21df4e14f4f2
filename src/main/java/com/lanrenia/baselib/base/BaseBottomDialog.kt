/*
 * Full-width dialog pinned to the bottom of the screen that hosts a caller-supplied view. onCreate
 * installs the view, and onStart, which runs each time the dialog is shown, makes it cancelable,
 * applies the slide animation, dims the background to 0.7 and sets width to fill and height to
 * wrap.
 */
package com.lanrenia.baselib.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.lanrenia.baselib.R

/**
 * 底部展开的 Dialog
 */
class BaseBottomDialog(
    private val context: Context,
    private val view: View,
    themeResId: Int = R.style.transparentFrameWindowStyle
) : Dialog(context, themeResId) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the view spans the width and keeps its
        // own height.
        setContentView(view, FrameLayout.LayoutParams(-1, -2))

    }

    override fun onStart() {
        super.onStart()
        this.setCanceledOnTouchOutside(true)
        this.setCancelable(true)

        val window = getWindow()
        if (window != null) {
            window.setWindowAnimations(R.style.main_menu_animstyle)  // 这个是设置界面显示和隐藏的动画的
            val wl = window.attributes
            wl.dimAmount = 0.7f
            wl.width = -1 // 这个是设置dialog宽，-1表示充满父窗体（全屏设置dialog）
            wl.height = -2// 这个是设置dialog高，-2表示适配一开始传进来的View
            wl.gravity = Gravity.BOTTOM
            window.attributes = wl
        }

    }

}
