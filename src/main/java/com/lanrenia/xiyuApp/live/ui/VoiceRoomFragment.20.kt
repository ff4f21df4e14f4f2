package com.lanrenia.xiyuApp.live.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import com.hjq.toast.Toaster
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.bean.LiveMsgItemBean
import com.lanrenia.baselib.extension.BroadcastManager
import com.lanrenia.baselib.extension.PageBroadcastMsg
import com.lanrenia.baselib.holder.LiveMixHelper
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.databinding.FragmentLiveVoiceRoomBinding
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel

class VoiceRoomFragment : BaseFragment<LiveRoomViewModel, FragmentLiveVoiceRoomBinding>() {

    private var isMix = true
    


    /**
     * 处理下麦消息
     */
    private fun handleDownMic(msgBean: MaiWeiBean) {
        if (msgBean.uid == mViewModel.roomLiveModel.value?.intoRoomUser?.id) {
            val item = binding.roomMicView.getItem(msgBean.uid.orEmpty())
            downMai(item?.maiNo ?: 1)
        }
    }

    /**
     * 处理黑名单踢出消息
     */
    private fun handleBlackKick(msgBean: MaiWeiBean) {
        if (msgBean.uid == mViewModel.roomLiveModel.value?.intoRoomUser?.id) {
            // This local val shadows the Fragment's requireActivity(). Inside the lambda the name
            // still means the Fragment method, because the val isn't declared yet there. On 46 and
            // 48 the call runs this lambda.
            val requireActivity = {
                isMix = false
                LiveMixHelper.getInstance()?.setRoomDetailsBean(null)
                Toaster.show("你已被踢出直播间")
                requireActivity().finish()
            }
            if (inMai()) {
                val item = binding.roomMicView.getItem(msgBean.uid.orEmpty())
                downMai(item?.maiNo ?: 0, operatorUid = msgBean.operatorUid.orEmpty())
                // When the user holds a mic, the activity finishes 800 ms after downMai rather
                // than at once.
                binding.roomIcon.postDelayed({ requireActivity() }, 800L)
            } else {
                requireActivity()
            }
        }
    }

    /**
     * 处理踢出房间消息
     */
    private fun handleKickOut(msgBean: MaiWeiBean) {
        if (msgBean.uid == mViewModel.roomLiveModel.value?.intoRoomUser?.id) {
            // 创建关闭 Activity 和清理资源的闭包
            val closeRoomAction = {
                isMix = false
                LiveMixHelper.getInstance()?.setRoomDetailsBean(null)
                Toaster.show("你已被踢出直播间")
                requireActivity().finish()
                Unit // 确保闭包返回 Unit
            }

            if (inMai()) {
                // 获取麦位并执行下麦
                val item = binding.roomMicView.getItem(msgBean.uid.orEmpty())
                downMai(item?.maiNo ?: 0, operatorUid = msgBean.operatorUid.orEmpty())

                // 延迟后关闭房间
                binding.roomIcon?.postDelayed({ closeRoomAction() }, 800L)
            } else {
                // 直接关闭房间
                closeRoomAction()
            }
        }
    }

    /**
     * 处理用户禁言状态变更消息
     */
    private fun handleUserMute(msgBean: MaiWeiBean) {
        if (msgBean.uid == mViewModel.roomLiveModel.value?.intoRoomUser?.id) {
            // The mute flag is toggled rather than set, so a duplicate message undoes the change.
            mViewModel.roomLiveModel.value?.userStatus?.isJinyan =
                if (mViewModel.roomLiveModel.value?.userStatus?.isJinyan == "1") "0" else "1"
        }
    }

    /**
     * 处理用户管理员状态变更消息
     */
    private fun handleAdminChange(msgBean: MaiWeiBean) {
        // viewLifecycleOwner throws IllegalStateException when there is no view, so a missing view
        // returns early.
        if (view == null) {
            return
        }

        try {
            // Admin messages are applied only while the view is at least RESUMED. Ones that arrive
            // otherwise are dropped, not queued.
            if (!viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                return
            }
        } catch (e: IllegalStateException) {
            return
        }

        if (msgBean.userAdmin == "0") {
            this.handleAdminMsg(msgBean)
        }

        // 更新当前用户的管理员状态
        if (msgBean.uid == mViewModel.roomLiveModel.value?.intoRoomUser?.id) {
            // The admin flag is toggled, not read from the message, so a repeated message flips it
            // back.
            mViewModel.roomLiveModel?.value?.userStatus?.isAdmin =
                if (mViewModel.roomLiveModel?.value?.userStatus?.isAdmin == "1") "0" else "1"
        }

        // 更新麦位上的用户管理员状态
        val item = binding.roomMicView.getItem(msgBean.uid.orEmpty())
        if (item != null) {
            // The mic-seat copy of the admin flag is toggled separately from the room's
            // userStatus, and updateData redraws the seats from the room model.
            item.isAdmin = if (item.isAdmin == "1") "0" else "1"
        }
        mViewModel.roomLiveModel.value?.let {
            binding.roomMicView.updateData(it)
        }
        // 更新管理员麦位管理界面
        if (mViewModel.roomLiveModel.value?.userStatus?.isAdmin == "1") {
            binding.ivMaiOrder.visibility = View.GONE
            binding.liveMaiPaiLayout.visibility = View.VISIBLE
        } else {
            if (inMai()) {
                binding.ivMaiOrder.visibility = View.GONE
                binding.liveMaiPaiLayout.visibility = View.GONE
                // 更新上麦状态显示
                if (mViewModel.roomLiveModel.value?.type == "2") {
                    binding.liveMaiTv.visibility = View.GONE
                }
            }else{
                binding.ivMaiOrder.visibility = View.VISIBLE
                binding.liveMaiPaiLayout.visibility = View.GONE
                if (mViewModel.roomLiveModel.value?.type == "2") {
                    binding.liveMaiTv.visibility = View.GONE
                }
            }

        }
    }
    private fun handleMicOpen(msgBean: MaiWeiBean) {
        if (view == null) {
            return
        }

        try {
            if (!viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                return
            }
        } catch (e: IllegalStateException) {
            return
        }

        // Nothing changes unless the uid is currently on a mic seat.
        val item = binding.roomMicView.getItem(msgBean.uid.orEmpty())
        val position = binding.roomMicView.getPositionByUserId(msgBean.uid.orEmpty())

        if (item != null) {
            // 更新麦位开关状态
            item.isClose = "0"
            binding.roomMicView.updateMic(position, item.isClose ?: "0")

            // 处理当前用户麦位变化
            if (item.uid == mViewModel.roomLiveModel.value?.intoRoomUser?.id) {
                // For the current user, the room model's close flag is kept in step with the
                // seat's isClose.
                mViewModel.roomLiveModel.value?.close = "0"

                setVoiceBtnVisible(true)
                updataMic(true, "8")
            }

            // 处理麦位开启消息通知
            handleMaiOpenMsg(msgBean)
        }
    }
    private fun handleMaiOpenMsg(msgBean: MaiWeiBean) {
        val mClubActivityMicrophoneOnMsgBean = LiveMsgItemBean()
        mClubActivityMicrophoneOnMsgBean.showMsgType = 20

        mClubActivityMicrophoneOnMsgBean.userName = msgBean.nickname
        mClubActivityMicrophoneOnMsgBean.uid1 = msgBean.uid1
        mClubActivityMicrophoneOnMsgBean.uname = msgBean.uname
        addMsg(mClubActivityMicrophoneOnMsgBean)

        // If isJoinHouse is null, the chat view gets an empty string.
        binding.roomChatView.updateInfo(mViewModel.roomLiveModel.value?.isJoinHouse  ?: "")
        binding.roomChatView.addMessage(mClubActivityMicrophoneOnMsgBean)
    }

    /**
     * 处理广播消息
     */
    private fun handleBroadcastMsg(msgBean: MaiWeiBean) {
        // Type "214" sends fromNo 10, and every other type sends 5.
        val fromNo = if (msgBean.type == "214") 10 else 5
        BroadcastManager.sendPageBroadcast(
            PageBroadcastMsg(
                msgBean.text.orEmpty(),
                LiveRoomActivity::class.java,
                fromNo,
                msgBean.type.orEmpty()
            )
        )
    }
}
