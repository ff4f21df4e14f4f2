/*
 * Shows a bottom dialog with a cancel button and a search button. The dialog is built once and
 * reused. Search closes the dialog and reports position 0 through callBack. Cancel only closes it.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Dialog
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.LiveRoomInfoBean
import com.lanrenia.xiyuApp.bean.UserInfoBean
import com.lanrenia.xiyuApp.widget.LiXinBottomDialog

class LiveOtherRoomPkStep1(private val activity: AppCompatActivity?) {
    private var dialog: Dialog? = null
    var callBack: BottomDialogClickCallBack? = null
    private var searchRoom: View? = null

    fun show(mUserResult: UserInfoBean.UserResult?, liveInfoResult: LiveRoomInfoBean.LiveRoomInfoResult?) {
        activity?.run {
            if (isFinishing || isDestroyed) {
                return@run
            }
            // Views and listeners are set up only on the first call. callBack is read when a
            // button is clicked, so it can be assigned after show().
            if (dialog == null) {
                val dialogView =
                    View.inflate(this@LiveOtherRoomPkStep1.activity, R.layout.live_room_pk1_dialog_layout, null)
                dialogView.findViewById<View>(R.id.cancelBtn)?.run {
                    setOnClickListener {
                        dialog?.dismiss()
                    }
                }
                dialog = LiXinBottomDialog(this@LiveOtherRoomPkStep1.activity, dialogView)
                searchRoom = dialogView.findViewById(R.id.searchRoom)
                searchRoom?.run {
                    setOnClickListener {
                        // The dialog is dismissed before the callback runs. This path only ever
                        // reports position 0.
                        dialog?.dismiss()
                        callBack?.clickItem(0)
                    }
                }
            }
            dialog?.show()
        }
    }

    interface BottomDialogClickCallBack {
        fun clickItem(position: Int)
    }

}
