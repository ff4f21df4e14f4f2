/*
 * Shows a centred agree/disagree dialog whose texts come entirely from its layout, and reports the
 * choice through OnConfimCallBack. The first call to show inflates and sizes the layout, wires
 * both buttons, then creates and displays the dialog through LiXInCenterDialog. Later calls show
 * the same AlertDialog again. Each button dismisses the dialog, then calls back with true for
 * agree or false for disagree.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog

import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.widget.LiXInCenterDialog

class ConfimHolder(private val activity: Activity?) {

    private var dialog: AlertDialog? = null
    var callBack: OnConfimCallBack? = null
    /**
     * Renamed with JvmName so it does not clash with the setter generated for the var property.
     */
    @JvmName("setCallBackFun") fun setCallBack(callBack: OnConfimCallBack?) { this.callBack = callBack }
    fun show() {
        activity?.apply {
            if (!isFinishing && !isDestroyed) {
                if (dialog==null) {
                    val content = View.inflate(this, R.layout.confimholder_dialog_layout, null)
                    content.findViewById<View>(R.id.rootView).apply {
                        // Keeps the dialog 39 dp from each screen edge by setting the margins and
                        // a width of the screen width minus both margins.
                        if (layoutParams is ViewGroup.MarginLayoutParams) {
                            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                                this.marginStart = PixelUtils.dip2px(activity, 39f)
                                this.marginEnd = PixelUtils.dip2px(activity, 39f)
                                this.width = PixelUtils.getScreenWidth(activity) - PixelUtils.dip2px(activity, 39f) * 2
                                layoutParams = this
                            }
                        }
                    }
                    // Dismissal happens before the callback.
                    content.findViewById<View>(R.id.tvAgree)?.setOnClickListener {
                        dialog?.dismiss()
                        callBack?.onClickConfim(true)
                    }
                    content.findViewById<View>(R.id.tvNotAgree)?.setOnClickListener {
                        dialog?.dismiss()
                        callBack?.onClickConfim(false)
                    }
                    // Stored so later show calls reuse it rather than inflating again.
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
