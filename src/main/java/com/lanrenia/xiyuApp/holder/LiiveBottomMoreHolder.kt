/*
 * Shows a bottom "more" dialog with four entries. A tap on any entry closes the dialog and reports
 * index 0 to 3 through callBack. The dialog is built on the first show and reused afterwards,
 * while listeners and the first and third icons are refreshed from the flags on every call.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.widget.LiXinBottomDialog

/**
 * 直播房间-底部更多
 */
class LiiveBottomMoreHolder (private val activity: Activity?) {
    private var itemLayout1: View? = null
    private var tvRoomMuteStatus: TextView? = null
    private var itemLayout2: View? = null
    private var itemLayout3: View? = null
    private var itemLayout4: View? = null
    private var ivIcon1: AppCompatImageView? = null
    private var ivIcon3: AppCompatImageView? = null

    var callBack: BottomDialogClickCallBack? = null
    private var dialog: Dialog? = null

    /**
     * isRoomMute selects the first entry's icon and isPlayGift selects the third's; neither flag
     * changes any other view.
     */
    fun show(isRoomMute: Boolean, isPlayGift: Boolean) {
        // The dialog is never shown for a missing, finishing or destroyed activity.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }

        if (dialog == null) {
            val dialogView = View.inflate(activity, R.layout.live_bottom_more_dialog_layout, null)
            dialog = LiXinBottomDialog(activity, dialogView)

            itemLayout1 = dialogView.findViewById(R.id.itemLayout1)
            itemLayout2 = dialogView.findViewById(R.id.itemLayout2)
            itemLayout3 = dialogView.findViewById(R.id.itemLayout3)
            itemLayout4 = dialogView.findViewById(R.id.itemLayout4)

            tvRoomMuteStatus = dialogView.findViewById(R.id.tvRoomMuteStatus)

            ivIcon1 = dialogView.findViewById(R.id.ivIcon1)
            ivIcon3 = dialogView.findViewById(R.id.ivIcon3)
        }

        // These listeners are rebound on every show, and itemLayout1 to itemLayout4 map to
        // positions 0 to 3 in order.
        itemLayout1?.setOnClickListener {
            dialog?.dismiss()
            callBack?.clickItem(0)
        }
        itemLayout2?.setOnClickListener {
            dialog?.dismiss()
            callBack?.clickItem(1)
        }
        itemLayout3?.setOnClickListener {
            dialog?.dismiss()
            callBack?.clickItem(2)
        }
        itemLayout4?.setOnClickListener {
            dialog?.dismiss()
            callBack?.clickItem(3)
        }

        // The icon is picked on each call, so toggling a flag between shows swaps the image on the
        // cached view.
        ivIcon3?.setImageResource(if (isPlayGift) R.mipmap.ic_live_bottom_more3 else R.mipmap.ic_live_bottom_more333)
        ivIcon1?.setImageResource(if (isRoomMute) R.mipmap.ic_live_bottom_more1 else R.mipmap.ic_live_bottom_more111)

        dialog?.show()
    }

    /**
     * position is 0 to 3 for the four entries, in layout order, and the dialog is already
     * dismissed when it arrives.
     */
    interface BottomDialogClickCallBack {
        fun clickItem(position: Int)
    }

}
