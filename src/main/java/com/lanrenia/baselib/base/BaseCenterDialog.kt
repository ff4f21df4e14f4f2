/*
 * Builds and shows an AlertDialog with the transparent frame style around a caller's view, with
 * optional cancelability and optional full width. The view is set after show, so it replaces the
 * builder's default layout.
 */
package com.lanrenia.baselib.base

import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.lanrenia.baselib.R

/**
 * 中间展开的 Dialog
 */
class BaseCenterDialog(
    private val activity: Context,
    private val view: View,
    private val showSoft: Boolean = false,
    private val isCancle: Boolean = true,
    private val isFull: Boolean = false
) {
    /** 创建dialog */
    fun createAndShowDialog(): AlertDialog {
        val windAlertDialog = AlertDialog.Builder(activity, R.style.transparentFrameWindowStyle)
        val dialog = windAlertDialog.create()
        if (showSoft) {
            // An EditText view present at show time stops AlertDialog from blocking the soft
            // keyboard; setContentView below then replaces it.
            dialog.setView(EditText(activity))
        }
        dialog.show()
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(isCancle)  //点外部是否消失
        dialog.setCancelable(isCancle)     //点back键是否消失
        if (isFull) {
            dialog.window?.attributes?.width = -1
            dialog.window?.attributes?.height = -2
            // The attributes were edited in place, so this call pushes the new width (-1, fill)
            // and height (-2, wrap) to the window.
            dialog.onWindowAttributesChanged(dialog.window?.attributes)
        }
        return dialog
    }
}
