/*
 * Shows a centered one-button notice with a title, message and button label given by the caller;
 * it is built on the first show() and re-shown on later calls. Construction and click handling
 * follow the same path as the other single-button holders: the root view is widened to the screen
 * minus side margins, and the button dismisses the dialog and reports true through callBack.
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

class KickedOfflineHolder constructor(private val activity: Activity?, private val mTitle: String, private val content: String, private val comfimName: String = "确定") {
    var callBack: OnConfimCallBack? = null
    /**
     * The property already produces a JVM setter named setCallBack, so this explicit function is
     * renamed to setCallBackFun to avoid a clashing signature; Java callers reach it by that name.
     */
    @JvmName("setCallBackFun") fun setCallBack(callBack: OnConfimCallBack?) { this.callBack = callBack }

    private var dialog: AlertDialog? = null;


    public fun show() {
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            if (dialog == null) {
                val contentView = View.inflate(activity, R.layout.confim_kickedoff_dialog_layout, null)

                val rootView = contentView.findViewById<View>(R.id.rootView)

                if (rootView.layoutParams is ViewGroup.MarginLayoutParams) {
                    val lp = rootView.layoutParams as ViewGroup.MarginLayoutParams
                    lp.marginStart = PixelUtils.dip2px(activity, 39f)
                    lp.marginEnd = PixelUtils.dip2px(activity, 39f)
                    // For example, on a 1080 px screen where 39 dp becomes 117 px, the width is
                    // 1080 - 234 = 846 px.
                    lp.width = PixelUtils.getScreenWidth(activity) - PixelUtils.dip2px(activity, 39f) * 2
                    rootView.layoutParams = lp
                }

                contentView.findViewById<View>(R.id.tvAgree)?.setOnClickListener {
                    dialog?.dismiss()
                    callBack?.onClickConfim(true)
                }

                contentView.findViewById<TextView>(R.id.tvAgree)?.text = comfimName

                contentView.findViewById<TextView>(R.id.tvTitle).text = mTitle
                contentView.findViewById<TextView>(R.id.tvContent).text = content

                // This passes showSoft = false, whereas the other single-button holders pass true.
                dialog = LiXInCenterDialog(activity, contentView, showSoft = false).createAndShowDialog()

            } else {
                dialog?.show()
            }
        }
    }

    interface OnConfimCallBack {
        fun onClickConfim(isConfim: Boolean)
    }
}
