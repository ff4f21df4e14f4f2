/*
 * Shows a bottom menu of up to three text items plus a cancel row for an activity, and reports
 * which item was tapped. The dialog and its views are built on the first show call and kept. Each
 * later call reuses them, resetting only outside-touch cancelling, visibility, labels and
 * listeners.
 */
package com.lanrenia.xiyuApp.mine.holder

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.lanrenia.baselib.base.BaseBottomDialog
import com.lanrenia.xiyuApp.R

class DynamicMoreDialogHolder(private val activity: Activity?) {

    private var dialog: Dialog? = null
    private var reportBtn: TextView? = null
    private var attentionBtn: TextView? = null
    private var threeBtn: TextView? = null

    public var callBack: BottomDialogClickCallBack? = null
    @JvmName("setCallBackFun") fun setCallBack(callBack: BottomDialogClickCallBack?) { this.callBack = callBack }

    fun show(
        firstItemName: String? = "关注",
        secItemName: String? = "举报",
        threeItemName: String? = "举报",
        showFirst: Boolean = false,
        showSec: Boolean = true,
        showThree: Boolean = false,
        canceledOnTouchOutside: Boolean = true
    ) {
        // Returns without showing when there is no live activity to attach the window to, so a
        // request made after the screen closes is dropped.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
        // This block runs once. Until it does, the button fields are null, so every later access
        // uses safe calls.
        if (dialog == null) {
            val view: View =
                View.inflate(activity, R.layout.bottom_dynamic_dialog_layout, null)
            dialog = BaseBottomDialog(activity, view)
            val tvCancel: View = view.findViewById(R.id.tvCancel)


            tvCancel.setOnClickListener {
                dialog?.dismiss()
            }
            reportBtn = view.findViewById(R.id.reportBtn)
            attentionBtn = view.findViewById(R.id.attentionBtn)
            threeBtn = view.findViewById(R.id.jieChuBtn)
        }
        dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside)
        // Visibility is set again on every call, so flags from an earlier show do not carry over.
        // With the defaults, only the second item appears.
        reportBtn?.visibility = if (showSec) View.VISIBLE else View.GONE
        threeBtn?.visibility = if (showThree) View.VISIBLE else View.GONE
        attentionBtn?.visibility = if (showFirst) View.VISIBLE else View.GONE


        attentionBtn?.setText(firstItemName)
        // Positions are tied to buttons, not to visible order. The first button reports 0 even
        // when it is the only one shown, and each tap dismisses before the callback runs.
        attentionBtn?.setOnClickListener {
            dialog?.dismiss()
            callBack?.clickItem(0)
        }
        reportBtn?.setText(secItemName)
        reportBtn?.setOnClickListener {
            dialog?.dismiss()
            callBack?.clickItem(1)
        }
        threeBtn?.setText(threeItemName)
        threeBtn?.setOnClickListener {
            dialog?.dismiss()
            callBack?.clickItem(2)
        }


        dialog?.show()
    }

    fun interface BottomDialogClickCallBack {
        fun clickItem(position: Int)
    }
}
