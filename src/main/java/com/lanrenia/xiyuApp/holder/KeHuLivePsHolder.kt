/*
 * Shows a centred dialog with a title and a code entry field, and passes the entered text to
 * callBack when the user confirms. The dialog is built on the first show and kept; later calls
 * only show it again, and the title is reapplied on every call. Confirming with an empty entry
 * shows a toast and leaves the dialog open, while cancel only dismisses it.
 */
package com.lanrenia.xiyuApp.holder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.widget.LiXInCenterDialog
import com.lanrenia.xiyuApp.widget.PhoneCode

class KeHuLivePsHolder(private val context: Context?, private val mTitle: String) {

    private var dialog: AlertDialog? = null
    private var tvContent: PhoneCode? = null
    private var tvTitle: TextView? = null
    var callBack: OnConfimCallBack? = null

    interface OnConfimCallBack {
        fun onClickConfim(ps: String)
    }

    fun show() {
        // context must be non-null on this first call because of the !! used when the dialog is
        // created.
        if (dialog == null) {
            val childView = View.inflate(context, R.layout.ke_hu_live_ps_dialog_layout, null)
            val rootView = childView.findViewById<View>(R.id.rootView)
            val layoutParams = rootView.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.marginStart = PixelUtils.dip2px(context, 39f)
                layoutParams.marginEnd = PixelUtils.dip2px(context, 39f)
                // Width is the screen width minus both margins. For example, if dip2px gives 117
                // for 39, a 1080-pixel screen gives 846.
                layoutParams.width = PixelUtils.getScreenWidth(context) - PixelUtils.dip2px(context, 39f)*2
                rootView.layoutParams = layoutParams
            }
            val tvAgree = childView.findViewById<View>(R.id.tvAgree)
            tvAgree?.setOnClickListener {
                // tvContent is assigned further down, after this listener is set. That still works
                // because it is read only when the button is tapped.
                val s = tvContent?.phoneCode
                if (s.isNullOrEmpty() ) {
                    ToastUtils.show("请输入密码")
                    return@setOnClickListener
                }
                dialog?.dismiss()
                // The dialog closes before the callback runs. The text is read a second time, and
                // it has just passed the empty check.
                callBack?.onClickConfim(tvContent?.phoneCode ?: "")
            }
            val tvNotAgree = childView.findViewById<View>(R.id.tvNotAgree)
            tvNotAgree?.setOnClickListener {
                dialog?.dismiss()
            }
            tvContent = childView.findViewById(R.id.tvContent)
            tvTitle = childView.findViewById(R.id.tvTitle)
            dialog = LiXInCenterDialog(context!!, childView, true, false).createAndShowDialog()
        } else {
            dialog?.show()
        }
        tvTitle?.text = mTitle
    }
}
