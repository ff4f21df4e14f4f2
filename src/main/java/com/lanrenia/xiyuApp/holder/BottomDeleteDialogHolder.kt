/*
 * Asks the user to confirm a deletion in a bottom dialog that is built on the first show and
 * reused afterwards. Tapping delete calls onResult and then dismisses; cancel only dismisses, so
 * the callback fires for delete alone.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.app.Dialog
import android.view.View
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.widget.LiXinBottomDialog

/**
 * 确认删除 dialog
 */
class BottomDeleteDialogHolder(private val activity: Activity?) {
    private var dialog: Dialog? = null
    private var bottomHoder:BottomDialogHolder?=null

    interface OnResultCallback {
        fun onResult()
    }

    var callBack: OnResultCallback? = null
    @JvmName("setCallBackFun") fun setCallBack(callBack: OnResultCallback?) { this.callBack = callBack }

    fun show() {
        // Nothing is shown when there is no live Activity to attach the dialog to.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }

        if (dialog == null) {
            val view = View.inflate(activity, R.layout.bottom_dialog_delete_layout, null)
            dialog = LiXinBottomDialog(activity, view)
            val tvCancel = view.findViewById<View>(R.id.tvCancel)
            tvCancel.setOnClickListener {
                dialog?.dismiss()
            }

            view.findViewById<View>(R.id.tvDelete).setOnClickListener {
                // With no callback set, delete still dismisses the dialog.
                callBack?.onResult()
                dialog?.dismiss()
            }
        }
        dialog?.show()
    }


}
