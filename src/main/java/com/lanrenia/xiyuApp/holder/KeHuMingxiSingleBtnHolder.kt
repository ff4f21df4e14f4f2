/*
 * Shows a centered dialog with one agree button, built from a fixed layout on the first show() and
 * kept for later calls. The first call inflates the layout, sizes its root view to the screen
 * width minus side margins, wires the button and hands the view to LiXInCenterDialog; later calls
 * re-show the cached dialog. A click dismisses it and reports true through callBack.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.widget.LiXInCenterDialog

class KeHuMingxiSingleBtnHolder constructor(private val activity: Activity?) {
    /**
     * Read at click time, so it can be set before or after show(); when null, a click only
     * dismisses the dialog.
     */
    var callBack: OnConfimCallBack? = null

    private var dialog: AlertDialog? = null;


    public fun show() {
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            if (dialog == null) {
                val contentView = View.inflate(activity, R.layout.kehu_mingxi_single_dialog_layout, null)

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
