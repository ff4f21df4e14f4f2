/*
 * A Dialog that shows the given view at the bottom, across the window's full width, with no title
 * or default frame; a null context throws at construction.
 */
package com.lanrenia.xiyuApp.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window

/**
 * 从底部弹出、占满宽度的对话框，内容是传入的 view
 */
class LiXinBottomDialog(context: Context?, contentView: View) : Dialog(context!!) {
    init {
        // Must come before setContentView, as Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(contentView)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
