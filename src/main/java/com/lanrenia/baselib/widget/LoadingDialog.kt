/*
 * Shows a centred, wrap-content loading dialog on a transparent window background. Neither tapping
 * outside nor pressing back dismisses it, so it stays open until code dismisses it.
 */
package com.lanrenia.baselib.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import com.lanrenia.baselib.R

class LoadingDialog(context: Context) : Dialog(context, R.style.Theme_dialog) {
    init {
        initialize(context)
    }

    private fun initialize(context: Context) {
        setContentView(R.layout.layout_dialog_loading)
        window?.apply {
            // 设置布局参数
            setGravity(Gravity.CENTER)// 居中
            attributes = attributes.apply {
                dimAmount = 0.6f
                width = WindowManager.LayoutParams.WRAP_CONTENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                // Masks off only the dim bit and keeps every other window flag already set.
                flags = flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv() // 清除背景变暗标志
            }
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // 设置无背景
        }
        // 触摸其他地方不消失
        setCanceledOnTouchOutside(false)
        // 返回键不取消
        setCancelable(false)
    }

}
