/*
 * Creates an AlertDialog in transparentFrameWindowStyle, shows it, then swaps its content for the
 * supplied view. Flags control soft-keyboard support, cancelling by back or outside touch, and
 * full-width sizing.
 */
package com.lanrenia.xiyuApp.widget

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.EditText

import androidx.appcompat.app.AlertDialog

import com.lanrenia.xiyuApp.R

class LiXInCenterDialog(
    private val activity: Context,
    private val view: View,
    private val showSoft:Boolean = false,
    private val isCancle:Boolean = true,
    private val isFull:Boolean = false
) {
    fun createAndShowDialog():AlertDialog {
        val dialog = AlertDialog.Builder(activity, R.style.transparentFrameWindowStyle).create()
        // AlertDialog blocks the soft keyboard when its view has no text input, so an EditText
        // view lets inputs in the later content view raise the keyboard.
        if (showSoft){
            dialog.setView(EditText(activity))
        }
        dialog.show()
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(isCancle)
        dialog.setCancelable(isCancle)
        if (isFull) {
            val attrs = dialog.window?.attributes
            attrs?.width = WindowManager.LayoutParams.MATCH_PARENT //宽度全屏
            attrs?.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog.onWindowAttributesChanged(attrs)
        }
        return dialog
    }
}
