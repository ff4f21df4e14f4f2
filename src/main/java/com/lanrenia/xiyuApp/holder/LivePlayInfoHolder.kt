/*
 * Shows a reusable centered dialog with the room's play info text and, on either button, returns
 * the trimmed text to OnConfimCallBack. The view and listeners are created on the first show only.
 * Each later show refills the EditText from the LiveRoomInfoResult and sets whether it can be
 * edited, which happens only when isAuthor is exactly "1".
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.LiveRoomInfoBean
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.widget.LiXInCenterDialog

class LivePlayInfoHolder(private val activity: Activity?) {
    private var dialog: AlertDialog? = null
    private var tvContent: EditText? = null
    var callBack: OnConfimCallBack? = null
    fun show(liveInfoResult: LiveRoomInfoBean.LiveRoomInfoResult?, isAuthor: String) {
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
        if (dialog == null) {
            val view = View.inflate(activity, R.layout.live_play_info_layout, null)
            val rootView = view.findViewById<View>(R.id.rootView)
            val layoutParams = rootView.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.marginStart = PixelUtils.dip2px(activity, 39f)
                layoutParams.marginEnd = PixelUtils.dip2px(activity, 39f)
                layoutParams.width = PixelUtils.getScreenWidth(activity) - PixelUtils.dip2px(activity, 39f) * 2
                rootView.layoutParams = layoutParams
            }
            tvContent = view.findViewById(R.id.tvContent)
            view.findViewById<View?>(R.id.tvAgree)?.setOnClickListener { v ->
                dialog?.dismiss()
                // The text is read at click time, so any edits the author made are passed on; a
                // null text becomes an empty string.
                callBack?.onClickConfim(true, tvContent?.text?.trim()?.toString() ?: "")
            }
            view.findViewById<View?>(R.id.tvNotAgree)?.setOnClickListener { v ->
                dialog?.dismiss()
                callBack?.onClickConfim(false, tvContent?.text?.trim()?.toString() ?: "")
            }
            val dialogImpl =
                LiXInCenterDialog(activity, view, isAuthor == "1", true)
            dialog = dialogImpl.createAndShowDialog()
        } else {
            dialog?.show()
        }
        // A null or empty wanInfo shows a placeholder, and that placeholder is what the callback
        // receives if the user confirms without editing.
        tvContent?.setText(
            if (liveInfoResult?.wanInfo.isNullOrEmpty()) {
                "暂无内容"
            } else liveInfoResult?.wanInfo
        )
        // Any isAuthor other than "1", including an empty string, makes the field read-only.
        tvContent?.isFocusable = isAuthor == "1"
        tvContent?.isEnabled = isAuthor == "1"
    }

    interface OnConfimCallBack {
        fun onClickConfim(isConfim: Boolean, content: String)
    }
}
