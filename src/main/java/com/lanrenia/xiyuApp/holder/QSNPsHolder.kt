/*
 * Collects a password typed twice in a centered dialog and passes it to the caller's callback. The
 * first show() inflates the layout, sizes it, wires the confirm button and creates the dialog.
 * Later calls only reshow that dialog, so the same text fields and whatever they contain are kept.
 * The callback can be set through the property or setCallBackFun, and it is read at click time.
 */
package com.lanrenia.xiyuApp.holder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.widget.LiXInCenterDialog

/**
 *设置ps密码
 */
class QSNPsHolder(private val context: Context) {

    private var dialog: AlertDialog? = null
    private var edtPs: EditText? = null
    private var edtPs2: EditText? = null
    var callBack: OnConfimCallBack? = null
    /**
     * JvmName gives this setter its own JVM name, so it does not clash with the setter Kotlin
     * generates for the callBack property.
     */
    @JvmName("setCallBackFun") fun setCallBack(callBack: OnConfimCallBack?) { this.callBack = callBack }
    fun show() {
        if (dialog == null) {
            val rootView = View.inflate(context, R.layout.qsn_ps_dialog_layout, null)
            val rootLayoutView = rootView.findViewById<View>(R.id.rootView)

            // Resizing applies only when the root has margin params: 39 dp on each side and a
            // width of screen width minus both margins. For example, on a 1080 px screen where 39
            // dp is 117 px, the width is 846 px.
            if (rootLayoutView.layoutParams is ViewGroup.MarginLayoutParams) {
                val lp = rootLayoutView.layoutParams as ViewGroup.MarginLayoutParams
                lp.marginStart = PixelUtils.dip2px(context, 39f)
                lp.marginEnd = PixelUtils.dip2px(context, 39f)

                lp.width = PixelUtils.getScreenWidth(context) - PixelUtils.dip2px(context, 39f) * 2

                rootLayoutView.layoutParams = lp
            }

            edtPs = rootView.findViewById(R.id.edtPs)
            edtPs2 = rootView.findViewById(R.id.edtPs2)

            rootView.findViewById<View>(R.id.tvAgree)?.setOnClickListener {
                // The checks run in order: first field empty, second field empty, then mismatch.
                // Each shows one toast and leaves the dialog open. Whitespace-only input counts as
                // empty, and the comparison uses trimmed text, so " ab " matches "ab".
                if (edtPs?.text?.toString()?.trim().isNullOrEmpty()) {
                    ToastUtils.show("请输入密码")
                    return@setOnClickListener
                }

                if (edtPs2?.text?.toString()?.trim().isNullOrEmpty()) {
                    ToastUtils.show("请再次输入密码")
                    return@setOnClickListener
                }

                if (edtPs?.text?.toString()?.trim() != edtPs2?.text?.toString()?.trim()) {
                    ToastUtils.show("两次密码不一致")
                    return@setOnClickListener
                }

                // The dialog closes before the callback runs, and the callback receives the
                // trimmed password.
                dialog?.dismiss()
                callBack?.onClickConfim(edtPs?.text?.toString()?.trim() ?: "")
            }

            dialog = LiXInCenterDialog(context, rootView, isCancle = true, isFull = false).createAndShowDialog()
        } else {
            dialog?.show()
        }
    }

    interface OnConfimCallBack {
        fun onClickConfim(ps: String)
    }
}
