package com.lanrenia.xiyuApp.live.ui

import android.view.View
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.bean.LiveMsgItemBean
import com.lanrenia.baselib.entity.BattleCloudManager
import com.lanrenia.baselib.holder.LiveMixHelper
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.databinding.FragmentLiveVoiceRoomBinding
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel

/**
 * Voice room screen that applies mic-seat messages for this room and for the cross-PK opponent's
 * room.
 */
class VoiceRoomFragment : BaseFragment<LiveRoomViewModel, FragmentLiveVoiceRoomBinding>() {
    private var mCloudManager: BattleCloudManager? = null
    var mRoomId = ""

    private fun handleBattleMicDataMsg(msgBean: MaiWeiBean) {
        // A message without maiInfo is ignored entirely, including its shangxiatiao action.
        msgBean.maiInfo?.let { micList ->
            // The mic list belongs to this room; otherwise it is the cross-PK opponent's room
            val isGuestStreamListMode = msgBean.houseId == mRoomId
            if (isGuestStreamListMode) {
                // The model is changed in place, so the mic view is redrawn explicitly.
                val roomLiveModel = mViewModel.roomLiveModel.value
                roomLiveModel?.maiInfo = micList
                mViewModel.roomLiveModel.value?.let {
                    binding.roomMicView.setList(it.maiInfo)
                }

                // A user on mic follows their own seat's isClose. An owner off mic follows the
                // room's isClose. Anyone else has the button hidden and muted. If the user's seat
                // isn't found, nothing changes.
                if (inMai()) {
                    binding.roomMicView.getItem(mViewModel.roomLiveModel.value?.intoRoomUser?.id ?: "")?.let { mine ->
                        setVoiceBtnVisible(true)
                        updataMic(mine.isClose == "0", "9")
                    }
                } else if (mViewModel.roomLiveModel.value?.userStatus?.isOwner == "1") {
                    setVoiceBtnVisible(true)
                    updataMic(mViewModel.roomLiveModel.value?.isClose == "0", "133")
                } else {
                    setVoiceBtnVisible(false)
                    updataMic(false, "10")
                }

                // Any other value only refreshes the list.
                when (msgBean.shangxiatiao) {
                    "1" -> {
                        // The handlers read uname, so it is filled from name first.
                        msgBean.uname = msgBean.name
                        handUnMaiMsg(msgBean)
                    }
                    "2" -> {
                        // Mic controls switch only when the message concerns the current user:
                        // order controls for plain users, liveMaiPaiLayout for owner or admin.
                        if (msgBean.uid == mViewModel.roomLiveModel.value?.intoRoomUser?.id) {
                            if (mViewModel.roomLiveModel.value?.userStatus?.isOwner != "1" && mViewModel.roomLiveModel.value?.userStatus?.isAdmin != "1" ) {
                                binding.ivMaiOrder.visibility = View.VISIBLE
                                binding.liveMaiOrderTv.visibility = View.VISIBLE
                                binding.liveMaiTv.visibility = View.GONE
                            } else {
                                binding.ivMaiOrder.visibility = View.GONE
                                binding.liveMaiPaiLayout.visibility = View.VISIBLE
                            }
                        }
                        val songInfo = mViewModel.roomLiveModel.value
                        // Clears songMaiInfo only if the message's user held it.
                        if (songInfo?.songMaiInfo != null) {
                            if (msgBean.uid == songInfo.songMaiInfo?.uid) {
                                songInfo.songMaiInfo = null
                                songInfo?.let {
                                    binding.roomMicView.updateData(it)
                                }
                            }
                        }
                        handDownMaiMsg(msgBean.name ?: "", msgBean.uid ?: "", msgBean.operatorUid ?: "", msgBean.operatorName ?: "")
                    }
                    "3" -> {
                        msgBean.uname = msgBean.name
                        handleJumpMaiMsg(msgBean)
                    }
                    else -> {}
                }
            } else {
                // The opponent's list goes to the right side only, with no button or chat changes.
                mViewModel.roomLiveModel.value?.toCrossPKHouse?.maiInfo = micList
                binding.roomMicView.setRightList(micList)
            }
        }
    }

    private fun handleJumpMaiMsg(msgBean: MaiWeiBean) {
        val message = LiveMsgItemBean().apply {
            showMsgType = 12
            userName = msgBean.uname ?: ""
            msgID = msgBean.msgID
            userId =  msgBean.uid ?: ""
            border = msgBean.border ?: ""
        }
        addMsg(message)
        binding.roomChatView.updateInfo(mViewModel.roomLiveModel.value?.isJoinHouse ?: "")
        binding.roomChatView.addMessage(message)
    }

    private fun handDownMaiMsg(name: String, uid: String, operatorUid: String, operatorName: String) {
        val message = LiveMsgItemBean().apply {
            showMsgType = 7
            userName = name
            userId = uid
            border = border ?: ""
            this.operatorUid = operatorUid
            this.operatorName = operatorName
        }
        addMsg(message)
        binding.roomChatView.updateInfo(mViewModel.roomLiveModel.value?.isJoinHouse ?: "")
        binding.roomChatView.addMessage(message)
    }

    private fun handleBattleSubCloudMsg(msgBean: MaiWeiBean) {
        if (!isAdded || isDetached) return

        // Does nothing unless hosted by LiveRoomActivity with a TRTC cloud.
        val trtcCloud = (activity as? LiveRoomActivity)?.getTRTCCloud() ?: return
        // Stored on the shared helper and read back for init; null becomes "".
        LiveMixHelper.getInstance().mRoomCodeId = msgBean.roomCode ?: ""

        // If mCloudManager is null, both init and sub-cloud creation are skipped.
        mCloudManager?.init(
            mViewModel.roomLiveModel.value, LiveMixHelper.getInstance().mRoomCodeId,
            mViewModel.roomLiveModel.value?.userStatus?.isOwner == "1",
            inMai()
        )
        mCloudManager?.createSubCloudAndEnterPKRoom(trtcCloud)
    }

}
