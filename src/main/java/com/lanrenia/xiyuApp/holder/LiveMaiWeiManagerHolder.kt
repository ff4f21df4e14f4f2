/*
 * Shows a bottom action sheet for one mic seat and reports the chosen action as a fixed code
 * through callBack: attentionBtn sends 0, reportBtn 1, lockBtn 2 and moveBtn 3. The dialog and its
 * four buttons are created on the first show and kept in fields. Each call rebinds the clicks,
 * refreshes two labels and the move button's visibility from the given bean and isAdmin, and then
 * shows the dialog.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.widget.LiXinBottomDialog

class LiveMaiWeiManagerHolder(private val activity: Activity?) {
    private var dialog: Dialog? = null
    var callBack: BottomDialogClickCallBack? = null

    private var reportBtn: TextView? = null
    private var attentionBtn: TextView? = null
    private var lockBtn: TextView? = null
    private var moveBtn: TextView? = null

    fun show(bean: MaiWeiBean?, isAdmin: Boolean) {
        // Does nothing if the activity is missing, finishing or destroyed.
        if (activity == null || activity.isFinishing || activity.isDestroyed) return


        if (dialog == null) {
            val view: View = View.inflate(activity, R.layout.bottom_live_mai_wei_manager_dialog_layout, null)
            dialog = LiXinBottomDialog(activity, view)

            view.findViewById<View>(R.id.tvCancel).setOnClickListener { dialog?.dismiss() }

            reportBtn = view.findViewById(R.id.reportBtn)
            attentionBtn = view.findViewById(R.id.attentionBtn)
            lockBtn = view.findViewById(R.id.lockBtn)
            moveBtn = view.findViewById(R.id.moveBtn)
        }

        // Each button dismisses the sheet before it passes its code to callBack.
        reportBtn?.setOnClickListener {
            dialog?.dismiss()
            callBack?.clickItem(1)
        }

        attentionBtn?.setOnClickListener {
            dialog?.dismiss()
            callBack?.clickItem(0)
        }

        lockBtn?.setOnClickListener {
            dialog?.dismiss()
            callBack?.clickItem(2)
        }

        moveBtn?.setOnClickListener {
            dialog?.dismiss()
            callBack?.clickItem(3)
        }

        // The reportBtn and lockBtn labels each switch between a release wording and a set
        // wording. isb equal to "1", or isLock true, picks the release text. A null bean picks the
        // set text for both.
        reportBtn?.text = if(bean?.isb == "1") "解除闭麦位" else "设置闭麦位"
        // Only admins see the move option.
        moveBtn?.visibility = if(isAdmin) View.VISIBLE else View.GONE
        lockBtn?.text = if(bean?.isLock == true) "解除锁麦位" else "设置锁麦位"

        dialog?.show()
    }


    interface BottomDialogClickCallBack {
        fun clickItem(position: Int)
    }
}
