/*
 * Presents a single-button confirmation dialog centered over an activity, using the plain
 * single-button layout. The first show() fills in the title, message and button label, narrows the
 * root view to the screen width less 39dp on each side, and keeps the AlertDialog from
 * LiXInCenterDialog. Later calls reshow that same dialog. The button dismisses it and then calls
 * callBack with true.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.widget.LiXInCenterDialog

/**
 *Desc:弹窗
 */
class SingleBtnHolder(activity: Activity?,private val mTitle:String,private val content:String,private val comfimName:String="确定") {

    /**
     * Holds the built dialog across show() calls; stays null if the activity was unusable.
     */
    private var dialog: AlertDialog?=null
    private val activity: Activity?
    var callBack:OnConfimCallBack?=null

    init {
        this.activity = activity
    }

     fun show() {
        // Guards against showing a window on a missing, finishing or destroyed activity.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
        if (dialog == null) {
            val contentView = View.inflate(activity, R.layout.confim_single_dialog_layout, null)
            contentView.apply {
                findViewById<View>(R.id.rootView).apply {
                    val lp = this.layoutParams
                    if (lp is ViewGroup.MarginLayoutParams) {
                        lp as ViewGroup.MarginLayoutParams
                        lp.marginStart= PixelUtils.dip2px(activity,39f)
                        lp.marginEnd= PixelUtils.dip2px(activity, 39f)
                        // The margins only apply when the root view's layout params support
                        // margins; for example, 1080 px minus 2 × 117 px gives 846 px.
                        lp.width= PixelUtils.getScreenWidth(activity)-PixelUtils.dip2px(activity,39f)*2
                        layoutParams=lp
                    }
                }
                findViewById<View>(R.id.tvAgree)?.setOnClickListener {
                    dialog?.dismiss()
                    // The callback fires after dismissal and always receives true.
                    callBack?.onClickConfim(true)
                }
                findViewById<TextView>(R.id.tvAgree)?.text=comfimName
                findViewById<TextView>(R.id.tvDialogTitle).text=mTitle
                findViewById<TextView>(R.id.tvContent).text=content
            }
            dialog = LiXInCenterDialog(activity, contentView, false, true, false).createAndShowDialog()
        }else{
            dialog?.let {
                it.show()
            }
        }
    }

    interface OnConfimCallBack{
        fun onClickConfim(isConfim:Boolean)
    }


}
