/*
 * Builds a bottom dialog with up to three text buttons on the first show() call and reuses it
 * afterwards, so later calls only change labels, visibility and click handlers. Each button
 * dismisses the dialog and then reports its fixed index through callBack. Nothing is shown when
 * the activity is null, finishing or destroyed.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.widget.LiXinBottomDialog

/**
 * 动态底部更多的弹框
 * */
class DynamicMoreDialogHolder(private val activity: Activity?) {
    /**
     * Created lazily inside show() and kept for reuse; stays null until show() runs with a live
     * activity.
     */
    private var dialog: Dialog? = null

    private var attentionBtn: TextView? =  null
    private var reportBtn: TextView? =  null
    var callBack: BottomDialogClickCallBack? = null
    /**
     * JvmName gives Java callers a separate method name, because the property's generated setter
     * already has this JVM signature.
     */
    @JvmName("setCallBackFun") fun setCallBack(callBack: BottomDialogClickCallBack?) { this.callBack = callBack }
    /**
     * Bound to the jieChuBtn view; it reports index 2.
     */
    private var threeBtn:TextView?=null

    fun show(
        firstItemName: String? = "关注",
        secItemName: String? = "举报",
        threeItemName: String? = "举报",
        showFirst: Boolean = false,
        showSec: Boolean = true,
        showThree: Boolean = false,
    ) {
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            // Inflation and view lookups run only once, and the buttons are cached in fields so
            // later calls can restyle them.
            if (dialog == null) {
                val view = View.inflate(activity, R.layout.bottom_dynamic_dialog_layout, null)
                dialog = LiXinBottomDialog(activity, view)
                view.findViewById<View>(R.id.tvCancel).setOnClickListener {
                    dialog?.dismiss()
                }
                reportBtn = view.findViewById(R.id.reportBtn)
                attentionBtn = view.findViewById(R.id.attentionBtn)
                threeBtn=view.findViewById(R.id.jieChuBtn)
            }
            // Reapplied on every call. For example, show(showFirst = true) with the other defaults
            // shows the attention and report buttons and hides the third one.
            reportBtn?.visibility = if (showSec) View.VISIBLE else View.GONE
            threeBtn?.visibility = if (showThree) View.VISIBLE else View.GONE
            attentionBtn?.visibility = if (showFirst) View.VISIBLE else View.GONE
            attentionBtn?.text = firstItemName
            // Listeners are replaced on each call, which maps attention to 0, report to 1 and the
            // third button to 2.
            attentionBtn?.setOnClickListener {
                dialog?.dismiss()
                callBack?.clickItem(0)
            }
            reportBtn?.text = secItemName
            reportBtn?.setOnClickListener {
                dialog?.dismiss()
                callBack?.clickItem(1)
            }
            threeBtn?.text = threeItemName
            threeBtn?.setOnClickListener {
                dialog?.dismiss()
                callBack?.clickItem(2)
            }
            dialog?.show()
        }
    }


    /**
     * Receives the index of the tapped item; the cancel view dismisses the dialog without calling
     * it.
     */
    interface BottomDialogClickCallBack {
        fun clickItem(position: Int)
    }


}
