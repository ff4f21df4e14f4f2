/*
 * Shows a room password prompt over an activity and passes the trimmed input, together with the
 * room and type ids of the latest show call, to callBack. The dialog is inflated once and reshown
 * on later calls, so the same EditText and its earlier text are reused.
 */
package com.lanrenia.baselib.holder

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.appcompat.app.AlertDialog

import com.hjq.toast.Toaster
import com.lanrenia.baselib.R
import com.lanrenia.baselib.base.BaseCenterDialog
import com.lanrenia.baselib.utils.AppUtil

class LivePsHolder(private val activity: Activity?) {

    private var edtNotice: EditText? = null

    private var dialog: AlertDialog? = null

    private var currentRoomId: String = ""

    private var currentTypeId: String = ""

    var callBack: OnConfimCallBack? = null
    @JvmName("setCallBackFun") fun setCallBack(callBack: OnConfimCallBack?) { this.callBack = callBack }

    fun interface OnConfimCallBack {
        fun onClickConfim(roomId: String, ps: String, typeId: String)
    }

    fun show(roomId: String, typeId: String) {
        // Nothing is shown when the activity is null, finishing or destroyed.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
        // The dialog is built once and reshown later; its click handlers read the roomId and
        // typeId of the latest call.
        currentRoomId = roomId
        currentTypeId = typeId
        if (dialog == null) {
            val dialogLayout = View.inflate(activity, R.layout.live_ps_layout, null)
            val rv = dialogLayout.findViewById<View>(R.id.rootView)
            // Sets a 39 dp margin on each side and makes the width the screen width minus both
            // margins, so the dialog sits centred with equal gaps.
            if (rv.layoutParams is ViewGroup.MarginLayoutParams) {
                val layoutParams = rv.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.marginStart = AppUtil.dp2px(activity, 39)
                layoutParams.marginEnd = AppUtil.dp2px(activity, 39)
                layoutParams.width = AppUtil.getScreenWidth(activity) - AppUtil.dp2px(activity, 39) * 2
                rv.layoutParams = layoutParams
            }
            edtNotice = dialogLayout.findViewById(R.id.edtNotice)

            dialogLayout.findViewById<View>(R.id.tvAgree)?.setOnClickListener {
                // Empty or whitespace-only input shows a toast and leaves the dialog open.
                // Otherwise the dialog closes before the callback receives the trimmed text.
                if (edtNotice?.text?.trim().isNullOrEmpty()) {
                    Toaster.show("请输入房间密码")
                    return@setOnClickListener
                }
                dialog?.dismiss()
                callBack?.onClickConfim(currentRoomId,edtNotice?.text?.trim()?.toString()?:"",currentTypeId)
            }
            dialogLayout.findViewById<View>(R.id.tvNotAgree)?.setOnClickListener {
                dialog?.dismiss()
            }

            dialog = BaseCenterDialog(activity, dialogLayout, true, true).createAndShowDialog()
        } else if (dialog != null) {
            dialog?.show()
        }
    }
}
