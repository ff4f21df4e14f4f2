/*
 * Shows a centred confirmation dialog with agree and not-agree buttons, and reports which one was
 * clicked through OnConfimCallBack. The first show call builds the dialog once: it sizes the root
 * view, wires both buttons and keeps the content TextView. Later calls show the same dialog again
 * and only replace its text. The click listeners read callBack only when they fire, so it can be
 * set any time before a click.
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

class InviteUserHolder {
    constructor(activity: Activity?) {
        this.activity = activity
    }

    var callBack: OnConfimCallBack? = null
    @JvmName("setCallBackFun") fun setCallBack(callBack: OnConfimCallBack?) { this.callBack = callBack }
    private  var dialog: AlertDialog? = null
    private val activity: Activity?
    fun show(conten: String) {
        // Returns without showing if there is no activity, or if it is finishing or destroyed,
        // because a dialog cannot be attached to that window.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
        if (dialog == null) {
            val view = View.inflate(activity, R.layout.invite_user_dialog_layout, null)

            val rootView = view.findViewById<View>(R.id.rootView)
            if (rootView.layoutParams is ViewGroup.MarginLayoutParams) {
                val params = rootView.layoutParams as ViewGroup.MarginLayoutParams
                params.marginStart = PixelUtils.dip2px(activity, 39f)
                params.marginEnd = PixelUtils.dip2px(activity, 39f)
                // Width is the screen width minus both 39dp margins; for example, if dip2px gives
                // 117 px on a 1080 px screen, the width is 1080 - 234 = 846 px.
                params.width = PixelUtils.getScreenWidth(activity) - PixelUtils.dip2px(activity, 39f)*2
                rootView.layoutParams = params
            }

            // Each button dismisses the dialog first and then reports true for agree or false for
            // not agree; with no callback set, a click only dismisses.
            view.findViewById<View>(R.id.tvAgree)?.setOnClickListener {
                dialog?.dismiss()
                callBack?.onClickConfim(true)
            }
            view.findViewById<View>(R.id.tvNotAgree)?.setOnClickListener {
                dialog?.dismiss()
                callBack?.onClickConfim(false)
            }
            tvContent = view.findViewById(R.id.tvContent)
            val centerDialog =
                LiXInCenterDialog(activity, view, isCancle = false)
             // Created with isCancle = false, so the dialog is meant to close only through the two
             // buttons.
             dialog =  centerDialog.createAndShowDialog()

        } else if (dialog != null) {
            dialog!!.show()
        }
        // The text is set after the dialog is created or shown again, so each call replaces the
        // text an earlier call left.
        tvContent?.text = conten
    }

    /**
     * Kept across calls so later show calls can change the text without looking the view up again;
     * null until the first show.
     */
    private var tvContent: TextView? = null
    interface OnConfimCallBack {
        fun onClickConfim(isConfim: Boolean)
    }
}
