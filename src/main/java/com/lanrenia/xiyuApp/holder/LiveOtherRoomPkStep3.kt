/*
 * Shows a reusable centered dialog for a room-to-room PK request described by a MaiWeiBean, and
 * reports agree or decline through OnConfimCallBack. show builds the view and its click listeners
 * once, then on every call stores the bean and rewrites the room number, duration and penalty
 * texts. The listeners read currentBean at click time, so the answer carries the bean from the
 * most recent show.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.widget.LiXInCenterDialog

class LiveOtherRoomPkStep3(private val activity: Activity?) {
    private var dialog: AlertDialog? = null
    private var tvPKTime: TextView? = null
    private var tvRoomName: TextView? = null
    private var tvChengFa: TextView? = null
    private var chengFALayout: View? = null
    /**
     * Set on each show so the listeners, which are created only once, pass the latest bean rather
     * than the first one.
     */
    private var currentBean: MaiWeiBean? = null
    var callBack: OnConfimCallBack? = null
    fun show(msgBean: MaiWeiBean?) {
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
        currentBean = msgBean
        // The view and dialog are built only on the first call; later calls refresh the texts and
        // reshow the same dialog.
        if (dialog == null) {
            val view = View.inflate(activity, R.layout.receive_room_pk_dialog_layout, null)
            val rootView = view.findViewById<View>(R.id.rootView)
            val layoutParams = rootView.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.marginStart = PixelUtils.dip2px(activity, 39f)
                layoutParams.marginEnd = PixelUtils.dip2px(activity, 39f)
                // The width is the screen width minus the two 39dp margins; e.g. with a 1080px
                // screen and dip2px giving 117, it is 1080 - 234 = 846. It is applied only when
                // the root's params are MarginLayoutParams.
                layoutParams.width = PixelUtils.getScreenWidth(activity) - PixelUtils.dip2px(activity, 39f) * 2
                rootView.layoutParams = layoutParams
            }
            tvChengFa = view.findViewById(R.id.tvChengFa)
            chengFALayout = view.findViewById(R.id.chengFALayout)
            tvRoomName = view.findViewById(R.id.tvRoomName)
            tvPKTime = view.findViewById(R.id.tvPKTime)
            view.findViewById<View?>(R.id.tvAgree)?.setOnClickListener { v ->
                dialog?.dismiss()
                callBack?.onClickConfim(
                    true,
                    currentBean
                )
            }
            view.findViewById<View?>(R.id.tvNotAgree)?.setOnClickListener { v ->
                dialog?.dismiss()
                callBack?.onClickConfim(
                    false,
                    currentBean
                )
            }
            val dialogImpl =
                LiXInCenterDialog(activity, view, false, true)
            dialog = dialogImpl.createAndShowDialog()
        } else {
            dialog?.show()
        }
        tvRoomName?.text = msgBean?.roomNo1 ?: ""
        // A null time shows as 0; a time of 10 gives 时长：10分钟.
        tvPKTime?.text = "时长：" + (msgBean?.time ?: "0") + "分钟"
        tvChengFa?.text = msgBean?.content ?: ""
        // INVISIBLE rather than GONE keeps the penalty row's space, so the dialog height stays the
        // same when content is null or empty.
        chengFALayout?.visibility =
            if (msgBean?.content.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
    }

    interface OnConfimCallBack {
        fun onClickConfim(isConfim: Boolean, msgBean: MaiWeiBean?)
    }
}
