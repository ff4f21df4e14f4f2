/*
 * Shows a centered one-button dialog whose title, message and button label come from the
 * constructor. The first show() inflates the layout, fills the three texts, sizes the root view to
 * the screen width less 39 dp on each side and creates the dialog through LiXInCenterDialog. Every
 * later call re-shows that same dialog, so the texts are set only once. Clicking the button
 * dismisses the dialog and then calls callBack with true.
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

/**
 * content has no default and follows the defaulted mTitle, so Kotlin callers who skip mTitle must
 * name content, and Java callers must pass all four arguments.
 */
class KeHuSingleBtnHolder constructor(private val activity: Activity?, private val mTitle: String = "温馨提示", private val content: String, private val comfimName: String = "确定") {
    var callBack: OnConfimCallBack? = null

    private var dialog: AlertDialog? = null;


    public fun show() {
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            if (dialog == null) {
                val contentView = View.inflate(activity, R.layout.kehu_confim_single_dialog_layout, null)

                val rootView = contentView.findViewById<View>(R.id.rootView)

                if (rootView.layoutParams is ViewGroup.MarginLayoutParams) {
                    val lp = rootView.layoutParams as ViewGroup.MarginLayoutParams
                    lp.marginStart = PixelUtils.dip2px(activity, 39f)
                    lp.marginEnd = PixelUtils.dip2px(activity, 39f)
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

                dialog = LiXInCenterDialog(activity, contentView, showSoft = true).createAndShowDialog()

            } else {
                dialog?.show()
            }
        }
    }

    interface OnConfimCallBack {
        fun onClickConfim(isConfim: Boolean)
    }
}
