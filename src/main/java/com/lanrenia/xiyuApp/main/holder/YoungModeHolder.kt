/*
 * Bottom dialog for young mode, built on the first show and reused after that. Tapping tvOpen
 * hands control to callBack.
 */
package com.lanrenia.xiyuApp.main.holder

import android.app.Activity
import android.app.Dialog
import android.view.View

import com.lanrenia.baselib.base.BaseBottomDialog
import com.lanrenia.baselib.widget.MyTextView
import com.lanrenia.xiyuApp.R

class YoungModeHolder(
    private val activity: Activity?
){
    private var dialog: Dialog? = null

    var callBack:BottomDialogClickCallBack?=null

    fun show() {
        // Skips showing when the activity is missing, finishing or destroyed, since showing a
        // dialog there can fail.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
        if (dialog == null) {
            val view = View.inflate(activity, R.layout.young_mode_layout, null)
            dialog = BaseBottomDialog(activity, view)
            view.findViewById<View>(R.id.tvCancel).setOnClickListener {
                dialog?.dismiss()
            }
            view.findViewById<MyTextView>(R.id.tvOpen).setOnClickListener {
                dialog?.dismiss()
                // Dismisses first, then reports position 0, the only value passed here. Nothing is
                // reported if callBack is null.
                callBack?.clickItem(0)
            }
        }
        dialog?.show()
    }

    interface BottomDialogClickCallBack {
        fun clickItem(position: Int)
    }
}
