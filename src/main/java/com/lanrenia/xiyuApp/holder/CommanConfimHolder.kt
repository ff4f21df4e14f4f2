/*
 * Shows a centred confirm dialog built from a caller-given title, message and button labels, and
 * reports the user's choice through OnConfimCallBack. The first call to show inflates the layout,
 * sizes it and wires both buttons. It then builds the dialog through
 * LiXInCenterDialog.createAndShowDialog, which also displays it. Later calls only show the stored
 * AlertDialog again, so the texts stay as they were first set. Each button dismisses the dialog
 * before calling back with true for confirm or false for cancel.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.widget.LiXInCenterDialog

class CommanConfimHolder(
    private val activity: Activity?,
    private val mTitle: String,
    private val content: String,
    private val comfimName: String = "确定",
    val canNmae: String = "取消",
) {

    private var dialog: AlertDialog?=null
    var callBack: OnConfimCallBack? = null
    /**
     * JvmName avoids a clash with the setter the var property already generates.
     */
    @JvmName("setCallBackFun") fun setCallBack(callBack: OnConfimCallBack?) { this.callBack = callBack }
    fun show() {
        activity?.apply {
            if (!isFinishing && !isDestroyed) {
                if (dialog==null) {
                    val content = View.inflate(this, R.layout.confim_dialog_layout, null)
                    content.findViewById<View>(R.id.rootView).apply {
                        // Resizes only when the parent supplies margin params. The width is the
                        // screen width minus 39 dp on each side. For example, if 39 dp converts to
                        // 117 px on a 1080 px screen, the width becomes 846 px.
                        if (layoutParams is ViewGroup.MarginLayoutParams) {
                            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                                this.marginStart = PixelUtils.dip2px(activity, 39f)
                                this.marginEnd = PixelUtils.dip2px(activity, 39f)
                                this.width = PixelUtils.getScreenWidth(activity) - PixelUtils.dip2px(activity, 39f) * 2
                                layoutParams = this
                            }
                        }
                    }
                    // The dialog is dismissed before the callback runs, so the callback sees it
                    // already closed.
                    content.findViewById<View>(R.id.tvAgree)?.setOnClickListener {
                        dialog?.dismiss()
                        callBack?.onClickConfim(true)
                    }
                    content.findViewById<View>(R.id.tvNotAgree)?.setOnClickListener {
                        dialog?.dismiss()
                        callBack?.onClickConfim(false)
                    }
                    content.findViewById<TextView>(R.id.tvAgree)?.text = comfimName
                    content.findViewById<TextView>(R.id.tvNotAgree)?.text = canNmae
                    content.findViewById<TextView>(R.id.title).text = mTitle
                    // Qualified with the class name because the local content view shadows the
                    // constructor's content string.
                    content.findViewById<TextView>(R.id.tvContent).text = this@CommanConfimHolder.content
                    // The returned dialog is kept so the else branch can show it again without
                    // rebuilding.
                    dialog = LiXInCenterDialog(
                        this, content,
                        isCancle = true
                    ).createAndShowDialog()
                } else {
                    dialog?.show()
                }
            }
        }

    }

    interface OnConfimCallBack {
        fun onClickConfim(isConfim: Boolean)
    }
}
