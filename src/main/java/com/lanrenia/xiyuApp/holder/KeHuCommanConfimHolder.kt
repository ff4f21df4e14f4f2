/*
 * Shows a two-button confirmation dialog with a caller-supplied title, content and button labels,
 * and reports the choice as a boolean through callBack. show() does nothing when the activity is
 * null, finishing or destroyed. Otherwise it builds the view once, caches the dialog and reshows
 * the same instance on later calls. Either button dismisses the dialog before notifying the
 * listener, and callBack is read at click time, so it may be set after show().
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.widget.LiXInCenterDialog

class KeHuCommanConfimHolder(private val activity: Activity?, private val mTitle: String,
                             private val content: String,private val comfimName:String="确定",val canNmae:String="取消") {
    var callBack: OnConfimCallBack? = null
    /**
     * The JvmName keeps this explicit setter from clashing with the setter generated for the
     * public callBack property.
     */
    @JvmName("setCallBackFun") fun setCallBack(callBack: OnConfimCallBack?) { this.callBack = callBack }
    private var dialog: AlertDialog? = null
    fun show() {
        // A dialog window attached to a finishing or destroyed activity can fail with a bad window
        // token, so the dialog is never built in that state.
        if (activity != null) {
            if (activity.isFinishing || activity.isDestroyed){
                return
            }
        }else{
            return
        }
        if (dialog == null) {
            val view = View.inflate(activity, R.layout.ke_hu_confim_dialog_layout, null)
            val rootView: View? = view.findViewById(R.id.rootView)
            // Same 39dp side gutters; the width is the screen width minus both margins.
            if (rootView?.layoutParams is MarginLayoutParams) {
                val lp: MarginLayoutParams? = rootView.layoutParams as MarginLayoutParams?
                lp!!.marginStart = PixelUtils.dip2px(activity, 39f)
                lp!!.marginEnd = PixelUtils.dip2px(activity, 39f)
                lp!!.width = (PixelUtils.getScreenWidth(activity)
                        - PixelUtils.dip2px(activity, 39f) * 2)
                rootView.layoutParams = lp
            }
            // Confirm reports true and cancel reports false; with no callBack set, the buttons
            // only dismiss.
            view.findViewById<View>(R.id.tvAgree)?.setOnClickListener {
                if (dialog != null) dialog!!.dismiss()
                if (callBack != null) {
                    callBack!!.onClickConfim(true)
                }
            }
            view.findViewById<View>(R.id.tvNotAgree)?.setOnClickListener {
                if (dialog != null) dialog!!.dismiss()
                if (callBack != null) {
                    callBack!!.onClickConfim(false)
                }
            }
            // Labels and texts are set only while building, because the constructor values cannot
            // change afterwards.
            view.findViewById<TextView>(R.id.tvAgree)?.text = comfimName
            view.findViewById<TextView>(R.id.tvNotAgree)?.text = canNmae
            // tvTitle and tvContent are looked up without a safe call, so the layout must contain
            // both.
            view.findViewById<TextView>(R.id.tvTitle).text = mTitle
            view.findViewById<TextView>(R.id.tvContent).text = content

            // 创建dialog实例
            dialog =
                LiXInCenterDialog(activity, view, isCancle = true)
                    .createAndShowDialog()
        } else {
            dialog?.show()
        }
    }

    interface OnConfimCallBack {
        fun onClickConfim(isConfim: Boolean)
    }
}
