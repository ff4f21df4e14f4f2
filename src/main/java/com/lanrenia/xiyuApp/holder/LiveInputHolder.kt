/*
 * Shows a centered dialog with a text field and two buttons, and reports which button was pressed,
 * with the text, through callBack. show builds the view once and keeps the dialog and the field.
 * Later calls only reshow that same dialog, so text typed earlier is still there.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.widget.LiXInCenterDialog

class LiveInputHolder(
    private val activity: Activity?, private val title: String, private val confiName: String = "确定", private val cancleName: String = "取消") {
    private var dialog: AlertDialog? = null
    private var edtNotice: EditText? = null
    var callBack: OnConfimCallBack? = null
    interface OnConfimCallBack{
        fun onClickConfim(isConfim: Boolean, content: String)
    }
    fun show(){
        if (activity != null && !activity.isFinishing && !activity.isDestroyed){
            if (dialog == null) {
                val view = View.inflate(activity, R.layout.live_input_layout, null)
                view.findViewById<View>(R.id.rootView).let {
                    if (it.layoutParams is ViewGroup.MarginLayoutParams){
                        val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
                        layoutParams.marginStart = PixelUtils.dip2px(activity, 39f)
                        layoutParams.marginEnd = PixelUtils.dip2px(activity, 39f)
                        // The width is the screen width less 39dp on each side; for example, on a
                        // 1080px screen where 39dp is 117px, this gives 1080 - 234 = 846px.
                        layoutParams.width = PixelUtils.getScreenWidth(activity)-PixelUtils.dip2px(activity, 39f)*2
                        it.layoutParams = layoutParams
                    }
                }
                edtNotice = view.findViewById(R.id.edtNotice)
                view.findViewById<View>(R.id.tvAgree)?.setOnClickListener {
                    // Input that is empty after trimming only shows a toast; the dialog stays open
                    // and callBack is not called.
                    if (edtNotice?.text?.trim().isNullOrEmpty()){
                        ToastUtils.show("请输入麦位名称")
                        return@setOnClickListener
                    }
                    dialog?.dismiss()
                    // callBack is read at click time, so it may be set after show; the confirmed
                    // text is trimmed and never null.
                    callBack?.onClickConfim(true, edtNotice?.text?.trim()?.toString()?:"")
                }
                view.findViewById<TextView>(R.id.tvAgree)?.text = confiName
                view.findViewById<TextView>(R.id.tvNotAgree)?.text = cancleName
                view.findViewById<View>(R.id.tvNotAgree)?.setOnClickListener {
                    dialog?.dismiss()
                    // Cancel also passes the current trimmed text, which may be empty, with
                    // isConfim false.
                    callBack?.onClickConfim(false, edtNotice?.text?.trim()?.toString()?:"")
                }
                dialog = LiXInCenterDialog(activity, view, true, true).createAndShowDialog()
            } else {
                dialog?.show()
            }
        }
    }

}
