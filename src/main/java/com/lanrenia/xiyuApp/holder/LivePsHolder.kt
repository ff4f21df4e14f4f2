/*
 * Asks for a room password in a reusable centered dialog and hands the room id and trimmed
 * password to OnConfimCallBack on confirm. show records the room id and builds the view on its
 * first call only. The confirm listener reads currentRoomId and the EditText at click time, while
 * cancel just dismisses without a callback. Because the view is reused, text typed earlier stays
 * in the field on the next show.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.widget.LiXInCenterDialog

class LivePsHolder(private val activity: Activity?) {
    private var dialog: AlertDialog? = null
    private var edtNotice: EditText? = null
    private var currentRoomId: String = ""
    var callBack: OnConfimCallBack? = null
    /**
     * The property already generates a JVM setter named setCallBack, so this method is renamed on
     * the JVM to avoid a signature clash; Kotlin callers still write setCallBack.
     */
    @JvmName("setCallBackFun") fun setCallBack(callBack: OnConfimCallBack?) { this.callBack = callBack }

    fun show(roomId: String) {
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
        currentRoomId = roomId
        if (dialog == null) {
            val view = View.inflate(activity, R.layout.live_ps_layout, null)
            val rootView = view.findViewById<View>(R.id.rootView)
            val layoutParams = rootView.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.marginStart = PixelUtils.dip2px(activity, 39f)
                layoutParams.marginEnd = PixelUtils.dip2px(activity, 39f)
                layoutParams.width = PixelUtils.getScreenWidth(activity) - PixelUtils.dip2px(activity, 39f) * 2
                rootView.layoutParams = layoutParams
            }
            edtNotice = view.findViewById(R.id.edtNotice)
            view.findViewById<View?>(R.id.tvAgree)?.setOnClickListener { v ->
                if (edtNotice?.text?.trim().isNullOrEmpty()) {
                    ToastUtils.show("请输入房间密码")
                    return@setOnClickListener
                }
                dialog?.dismiss()
                callBack?.onClickConfim(currentRoomId, edtNotice?.text?.trim()?.toString() ?: "")
            }
            view.findViewById<View?>(R.id.tvNotAgree)?.setOnClickListener { v -> dialog?.dismiss() }
            val dialogImpl =
                LiXInCenterDialog(activity, view, true, true)
            dialog = dialogImpl.createAndShowDialog()
        } else {
            dialog?.show()
        }
    }

    /**
     * Declared as a fun interface so callers can pass a lambda taking roomId and ps.
     */
    fun interface OnConfimCallBack {
        fun onClickConfim(roomId: String, ps: String)
    }
}
