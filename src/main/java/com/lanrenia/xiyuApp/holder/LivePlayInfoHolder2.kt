/*
 * Shows a reusable centered dialog with a title and notice text, and reports only which button was
 * pressed through OnConfimCallBack. The view, listeners and dialog are built on the first show,
 * and later calls reshow the same dialog. Both texts are set on every call after the dialog is
 * shown, so it displays the strings from the most recent show.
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

class LivePlayInfoHolder2(private val activity: Activity?) {
    private var dialog: AlertDialog? = null
    var callBack: OnConfimCallBack? = null
    private var roomNotice: TextView? = null
    private var playTiele: TextView? = null
    fun show(content: String, title: String) {
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
        if (dialog == null) {
            val view = View.inflate(activity, R.layout.live_play_info_layout2, null)
            val rootView = view.findViewById<View>(R.id.rootView)
            val layoutParams = rootView.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.marginStart = PixelUtils.dip2px(activity, 39f)
                layoutParams.marginEnd = PixelUtils.dip2px(activity, 39f)
                // The width is the screen width minus two 39dp margins, set only when rootView's
                // params are MarginLayoutParams; otherwise the layout's own size is kept.
                layoutParams.width = PixelUtils.getScreenWidth(activity) - PixelUtils.dip2px(activity, 39f) * 2
                rootView.layoutParams = layoutParams
            }
            roomNotice = view.findViewById(R.id.roomNotice)
            playTiele = view.findViewById(R.id.playTiele)
            view.findViewById<View?>(R.id.tvAgree)?.setOnClickListener { v ->
                dialog?.dismiss()
                // Each button dismisses first and then notifies, so a callback that calls show
                // again reopens the same dialog.
                callBack?.onClickConfim(true)
            }
            view.findViewById<View?>(R.id.tvNotAgree)?.setOnClickListener { v ->
                dialog?.dismiss()
                callBack?.onClickConfim(false)
            }
            val dialogImpl =
                LiXInCenterDialog(activity, view, false, true)
            dialog = dialogImpl.createAndShowDialog()
        } else {
            dialog?.show()
        }
        roomNotice?.setText(content)
        playTiele?.setText(title)
    }

    interface OnConfimCallBack {
        fun onClickConfim(isConfim: Boolean)
    }
}
