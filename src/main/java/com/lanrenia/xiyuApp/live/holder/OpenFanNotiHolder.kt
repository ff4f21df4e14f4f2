/*
 * Shows a bottom sheet where the host can push a live notice to all fans. show() builds the dialog
 * once and reuses it, then asks the view model for the notice count. It sends the notice when the
 * open button is tapped. The noticeStatus observer closes the dialog only for a notice sent since
 * the latest show(). The count observer sets the tip text and the button label.
 */
package com.lanrenia.xiyuApp.live.holder

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import com.lanrenia.baselib.base.BaseBottomDialog
import com.lanrenia.baselib.bean.RoomDetailsBean
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.xiyuApp.databinding.OpenFansDialogLayoutBinding
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel

class OpenFanNotiHolder(
    private val activity: Activity?,
    private val liveInfoResult: RoomDetailsBean?,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: LiveRoomViewModel
) {
    private var dialog: Dialog? = null
    private var binding: OpenFansDialogLayoutBinding? = null
    private var mType:String?=null
    // Set once this dialog sends its notice: the room's noticeStatus keeps an earlier notice's
    // answer and hands it to each observer newly registered.
    private var noticeSent = false
    init {
        binding = OpenFansDialogLayoutBinding.inflate(LayoutInflater.from(activity))
        // Lets data-binding expressions in the layout observe the view model's LiveData.
        binding?.lifecycleOwner=lifecycleOwner
        binding?.mOpenFansViewModel=viewModel
    }

    fun show(){
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
        if (dialog == null) {
            val rootView = binding?.root!!

            dialog = BaseBottomDialog(activity, rootView)
        }

        dialog?.show()
        // Reset on each show, so a reopened dialog is not closed by the earlier notice's cached
        // answer.
        noticeSent = false

        binding?.openBtn?.setOnClickListener(NoMultiClickListener{
            val houseId=liveInfoResult?.id?:""
            noticeSent = true
            viewModel.fensNotice(houseId)
        })
        viewModel.getFensNoticeNum()

        // The result of the notice this dialog sent closes it; an earlier notice's does not.
        viewModel.noticeStatus.observe(lifecycleOwner){
            if (noticeSent) dialog?.dismiss()
        }

        viewModel.moticeNumLiveModel.observe(lifecycleOwner){

            it.data?.let {
                // A count of "0" means fans were notified within six hours: mType becomes "2" and
                // the tip asks the host to wait. Any other value gives "1" and the normal prompt.
                mType=if(it=="0") "2" else "1"
                binding?.tvTips?.text=if(it=="0")
                    "您在6小时内已将开播信息通知粉丝，为避免通知过于频繁，请稍后再次通知"
                else "每6小时可通知一次，你的所有粉丝将收到系统推送，粉丝点击推送消息可快速进入娱乐厅"

                binding?.openBtn?.text=if(it=="0")"确认" else "确认通知"
            }

        }
    }
}
