/*
 * Shows a centered dialog that counts down from leftTime and offers three actions. The dialog and
 * the countdown helper are each created once. The countdown restarts from leftTime on every show()
 * and is released on dismiss. Each tick writes days, hours, minutes and seconds into tvTime and
 * stores the remaining time in mTime, which the exit button passes to JiaSuExitGhHolder. Agree and
 * not-agree report true or false through callBack.
 */
package com.lanrenia.xiyuApp.holder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.lanrenia.xiyuApp.main.ui.MainActivity
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.widget.LiXInCenterDialog

/**
 * 退出倒计时弹框
 * */
class ExitGhDownTimeHolder(private val context: Context, private val leftTime: Long) {
    private var dialog: AlertDialog? = null
    private var tvTime: TextView? = null
    private var leftTimeHolder: LeftTimeDownHolder2? = null
    /**
     * Last remaining time reported by a tick. It stays 0 until the first tick, so tapping exit
     * before then passes 0.
     */
    private var mTime = 0L
    private var callBack: OnConfimCallBack? = null
    fun show() {
        if (dialog == null) {
            val view = View.inflate(context, R.layout.exit_gh_time_dialog_layout, null)
            val rootView = view.findViewById<View>(R.id.rootView)
            // Sets the width to screen width minus 39 dp on each side. For example, 1080 px with
            // 39 dp as 117 px gives 846 px. The step is skipped when the root's params carry no
            // margins.
            if (rootView.layoutParams is ViewGroup.MarginLayoutParams) {
                val params = rootView.layoutParams as ViewGroup.MarginLayoutParams
                val margin = PixelUtils.dip2px(context, 39f)
                params.setMarginStart(margin)
                params.setMarginEnd(margin)
                val dialogWidth = PixelUtils.getScreenWidth(context) - margin * 2
                params.width = dialogWidth
                rootView.layoutParams = params
            }
            tvTime = view.findViewById(R.id.tvTime)
            view.findViewById<View>(R.id.tvAgree)?.setOnClickListener {
                dialog?.dismiss()
                callBack?.onClickConfim(true)
            }
            view.findViewById<View>(R.id.exitBtn)?.setOnClickListener {
                dialog?.dismiss()
                JiaSuExitGhHolder(context, mTime).show()
            }
            // Besides reporting false, this finishes every activity in AppUtil.activityList except
            // MainActivity instances.
            view.findViewById<View>(R.id.tvNotAgree)?.setOnClickListener {
                dialog?.dismiss()
                callBack?.onClickConfim(false)
                for (li in AppUtil.activityList) {
                    if (li is MainActivity) {
                        continue
                    }
                    li.finish()
                }
            }
            val centerDialog = LiXInCenterDialog(context, view, isCancle = false)
            dialog = centerDialog.createAndShowDialog()
        } else {
            // Later calls reuse the built dialog and only show it again.
            dialog?.show()
        }
        // Set on every call. Any dismissal calls release on the countdown helper, and the next
        // show() starts it again from the full leftTime, not from mTime.
        dialog?.setOnDismissListener {
            leftTimeHolder?.release()
        }
        // The listener is installed only when the helper is first created, so repeated show()
        // calls do not stack listeners.
        if (leftTimeHolder == null) {
            leftTimeHolder = LeftTimeDownHolder2()
            leftTimeHolder?.setLeftTimeListener(object : LeftTimeDownHolder2.LeftTimeListener {
                override fun onLeftTime(
                    day: String,
                    hour: String,
                    minute: String,
                    second: String,
                    mLeftTime: Long
                ) {
                    tvTime?.text = "${day}天${hour}小时${minute}分${second}秒"
                    mTime = mLeftTime
                }
            })
        }
        leftTimeHolder?.startDown(leftTime)
    }

    fun getCallBack(): OnConfimCallBack? {
        return callBack
    }

    fun setCallBack(callBack: OnConfimCallBack?) {
        this.callBack = callBack
    }

    /**
     * 弹框点击监听
     * */
    interface OnConfimCallBack {
        /**
         * Called with true for agree and false for not-agree; the exit button does not call it.
         */
        fun onClickConfim(isConfim: Boolean)
    }
}
