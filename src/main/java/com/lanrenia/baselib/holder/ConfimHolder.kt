/*
 * Shows a centered dialog with an agree button and a not-agree button, and reports the choice to
 * callBack as true or false. The first show on a live activity builds the view, sizes it to the
 * screen and creates the dialog, which is shown at once. Later calls re-show the same dialog.
 * Nothing happens while the activity is null, finishing or destroyed.
 */
package com.lanrenia.baselib.holder

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog

import com.lanrenia.baselib.R
import com.lanrenia.baselib.base.BaseCenterDialog
import com.lanrenia.baselib.utils.AppUtil

class ConfimHolder(private val activity: Activity?) {
    private var dialog : AlertDialog? = null
    var callBack : OnConfimCallBack? = null
    /**
     * A JVM name is needed because the callBack property already generates setCallBack with the
     * same signature.
     */
    @JvmName("setCallBackFun") fun setCallBack(callBack: OnConfimCallBack?) { this.callBack = callBack }

    fun show(){
        if(activity != null && !activity.isFinishing && !activity.isDestroyed){
            if(dialog == null){
                @SuppressLint("InflateParams") val view = View.inflate(activity, R.layout.confimholder_dialog_layout, null)
                val rootView = view.findViewById<View>(R.id.rootView)
                // The sizing is applied only when the inflated root view carries margin-capable
                // layout params.
                if(rootView.layoutParams is ViewGroup.MarginLayoutParams){
                    val params = rootView.layoutParams as ViewGroup.MarginLayoutParams
                    params.marginStart = AppUtil.dp2px(activity, 39)
                    params.marginEnd = AppUtil.dp2px(activity, 39)
                    // Example: on a 1080 px wide screen at density 3, 39 dp is 117 px, so each
                    // margin is 117 px and the width is 1080 − 234 = 846 px.
                    params.width = AppUtil.getScreenWidth(activity) - AppUtil.dp2px(activity, 39) * 2
                    rootView.layoutParams = params
                }
                val agreeText = view.findViewById<View>(R.id.tvAgree)
                agreeText?.setOnClickListener {
                    // Both buttons dismiss the dialog before calling back, so the callback sees a
                    // dialog that is already closed.
                    dialog?.dismiss()
                    callBack?.onClickConfim(true)
                }
                view.findViewById<View>(R.id.tvNotAgree)?.setOnClickListener {
                    dialog?.dismiss()
                    callBack?.onClickConfim(false)
                }
                // createAndShowDialog both builds and shows the dialog, so this branch needs no
                // separate show call.
                dialog = BaseCenterDialog(activity, view, false, true, false).createAndShowDialog()
            } else {
                dialog?.show()
            }
        }
    }

    interface OnConfimCallBack{
        fun onClickConfim(isConfim: Boolean)
    }

}
