package com.lanrenia.xiyuApp.live.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.bean.LiveMsgItemBean
import com.lanrenia.baselib.entity.BattleCloudManager
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.databinding.FragmentLiveVoiceRoomBinding
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 音频房间Fragment
 */
class VoiceRoomFragment : BaseFragment<LiveRoomViewModel, FragmentLiveVoiceRoomBinding>() {

    private var mCloudManager: BattleCloudManager? = null
    var mRoomId: String = ""

    /**
     * 处理麦位数据更新
     * */
    private fun handleMicDataUpdate(msgBean: MaiWeiBean) {
        // Messages whose houseId differs from mRoomId are dropped here, so they change neither the
        // seat list nor the mic button state below.
        if (msgBean.houseId !=mRoomId){
            return
        }
        /**更新数据*/
        msgBean.maiInfo?.let { newMaiInfo ->
            val roomLiveModel = mViewModel.roomLiveModel.value
            // The new seat list is written into the shared room model, so the later inMai() and
            // getItem() calls see it. If the room model is null, the list is neither stored nor
            // shown.
            roomLiveModel?.maiInfo = newMaiInfo
            roomLiveModel?.let {
                binding.roomMicView.setList(it.maiInfo)
            }
        }
        // The mic button and mic state are recomputed on every seat message for this room, even
        // when it carries no maiInfo.
        if (inMai()) {
            val roomLiveModel = mViewModel.roomLiveModel.value
            // A missing local user id is looked up as "". If no seat is found, the button and mic
            // state stay as they were.
            binding.roomMicView.getItem(roomLiveModel?.intoRoomUser?.id?:"")?.let { maiInfo ->
                setVoiceBtnVisible(true)
                updataMic(maiInfo.isClose == "0", "11")
            }
        } else {
            val roomLiveModel = mViewModel.roomLiveModel.value
            // An owner who is off the seats keeps the button, and the room-level isClose decides
            // the mic instead of a seat's isClose.
            if (roomLiveModel?.userStatus?.isOwner == "1") {
                setVoiceBtnVisible(true)
                updataMic(mViewModel.roomLiveModel.value?.isClose=="0","13")
            }else{
                setVoiceBtnVisible(false)
                updataMic(false,"12")
            }
        }
        // 处理上麦、下麦、跳麦消息
        msgBean.shangxiatiao?.let { type ->
            when (type) {
                // 上麦消息
                "1" -> {
                    msgBean.uname = msgBean.name
                    handUnMaiMsg(msgBean)
                }

                // 下麦消息
                "2" -> {
                    // The queue controls change only when the user leaving the seat is the local
                    // user. Ordinary users get the queue entry back, while owners and admins get
                    // the queue panel.
                    if ( msgBean.uid == mViewModel.roomLiveModel.value?.intoRoomUser?.id) {
                        if (  mViewModel.roomLiveModel.value?.userStatus?.isOwner != "1" &&
                            mViewModel.roomLiveModel.value?.userStatus?.isAdmin != "1") {
                            binding.ivMaiOrder.visibility = View.VISIBLE
                            binding.liveMaiOrderTv.visibility = View.VISIBLE
                            binding.liveMaiTv.visibility = View.GONE
                        } else {
                            binding.ivMaiOrder.visibility = View.GONE
                            binding.liveMaiPaiLayout.visibility = View.VISIBLE
                        }
                    }

                    // 检查是否需要清除歌曲麦位信息
                    if (mViewModel.roomLiveModel.value?.songMaiInfo != null &&
                        msgBean.uid == mViewModel.roomLiveModel.value?.songMaiInfo?.uid
                    ) {
                        // 清除歌曲麦位信息并更新UI
                        mViewModel.roomLiveModel.value?.songMaiInfo = null
                        mViewModel.roomLiveModel.value?.let { roomDetailsBean ->
                            binding.roomMicView.updateData(roomDetailsBean)
                        }
                    }

                    // 处理下麦消息
                    handDownMaiMsg(
                        msgBean.name ?: "",
                        msgBean.uid ?: "",
                        msgBean.operatorUid ?: "",
                        msgBean.operatorName ?: ""
                    )
                }

                // 跳麦消息
                "3" -> {
                    msgBean.uname = msgBean.name
                    handleJumpMaiMsg(msgBean)

                }
            }
        }
    }



    /**
     * 处理骰子消息
     * */
    private fun handDiceMsg(msgBean: MaiWeiBean) {
        val liveMsgItemBean = LiveMsgItemBean()
        liveMsgItemBean.showMsgType = 22
        createMsgUserInfo(msgBean, liveMsgItemBean)
        liveMsgItemBean.emojiType = msgBean.emojiType
        liveMsgItemBean.emojiId = msgBean.emojiId
        liveMsgItemBean.emojiUrl = msgBean.emojiUrl
        liveMsgItemBean.emojiPic = msgBean.emojiPic
        liveMsgItemBean.emojiResultIndex = msgBean.emojiResultIndex
        // 记录骰子消息发送时间
        liveMsgItemBean.emojiSendTime = System.currentTimeMillis()

        // The message is kept through addMsg and also pushed to the chat view. updateInfo runs
        // with the current isJoinHouse before each add.
        addMsg(liveMsgItemBean)
        binding.roomChatView.updateInfo(mViewModel.roomLiveModel.value?.isJoinHouse ?: "")
        binding.roomChatView.addMessage(liveMsgItemBean)
    }

    /**
     * 处理礼物消息
     * */
    private fun handGiftMsg(msgBean: MaiWeiBean) {
        // 创建消息数据对象
        val liveMsgItemBean = LiveMsgItemBean()
        liveMsgItemBean.showMsgType = 17
        createMsgUserInfo(msgBean, liveMsgItemBean)
        liveMsgItemBean.emojiType = msgBean.emojiType
        liveMsgItemBean.emojiId = msgBean.emojiId
        liveMsgItemBean.emojiUrl = msgBean.emojiUrl
        liveMsgItemBean.emojiPic = msgBean.emojiPic
        addMsg(liveMsgItemBean)

        // Only emojiType "1" gifts are shown on a seat, and the seat is found from the sender's
        // uid.
        if (msgBean.emojiType == "1") {
            val id = msgBean.uid ?: ""
            // 根据id获取麦位号
            val micNum = binding.roomMicView.getPositionByUserId(id)
            binding.roomMicView.updateGift(
                micNum,
                msgBean.emojiUrl ?: ""
            )
        }
        binding.roomChatView.updateInfo(mViewModel.roomLiveModel.value?.isJoinHouse ?: "")
        binding.roomChatView.addMessage(liveMsgItemBean)
    }

    /**
     * 处理@消息
     */
    private fun handleATTxtMsg(msgBean: MaiWeiBean) {
        // 创建消息数据对象
        val liveMsgItemBean = LiveMsgItemBean()
        liveMsgItemBean.showMsgType = 11
        createMsgUserInfo(msgBean, liveMsgItemBean)
        liveMsgItemBean.context = msgBean.text ?: ""
        liveMsgItemBean.msgID = msgBean.msgID
        liveMsgItemBean.bubble = msgBean.bubble
        liveMsgItemBean.boxImg = msgBean.boxImg
        liveMsgItemBean.border = msgBean.border
        addMsg(liveMsgItemBean)
        binding.roomChatView.updateInfo(mViewModel.roomLiveModel.value?.isJoinHouse ?: "")
        binding.roomChatView.addMessage(liveMsgItemBean)
    }


    /**
     * 处理图片消息
     */
    private fun handlePicMsg(msgBean: MaiWeiBean) {
        // 创建消息数据对象
        val liveMsgItemBean = LiveMsgItemBean()
        liveMsgItemBean.showMsgType = 2
        createMsgUserInfo(msgBean, liveMsgItemBean)
        liveMsgItemBean.picUrl = msgBean.picUrl ?: ""
        liveMsgItemBean.msgID = msgBean.msgID
        addMsg(liveMsgItemBean)
        binding.roomChatView.updateInfo(mViewModel.roomLiveModel.value?.isJoinHouse ?: "")
        binding.roomChatView.addMessage(liveMsgItemBean)
    }

    /**
     * 处理文本消息
     */
    private fun handleTxtMsg(msgBean: MaiWeiBean) {
        // 创建消息数据对象
        val liveMsgItemBean = LiveMsgItemBean()
        liveMsgItemBean.showMsgType = 1
        createMsgUserInfo(msgBean, liveMsgItemBean)
        liveMsgItemBean.context = msgBean.text ?: ""
        liveMsgItemBean.msgID = msgBean.msgID
        liveMsgItemBean.bubble = msgBean.bubble
        liveMsgItemBean.boxImg = msgBean.boxImg
        liveMsgItemBean.border = msgBean.border
        addMsg(liveMsgItemBean)
        binding.roomChatView.updateInfo(mViewModel.roomLiveModel.value?.isJoinHouse ?: "")
        binding.roomChatView.addMessage(liveMsgItemBean)
    }

    /**
     * 处理PK热度消息
     */
    private fun handleBattleMicHotMsg(msgBean: MaiWeiBean) {
        // This runs in the fragment's lifecycleScope, so the work is cancelled when the fragment
        // is destroyed.
        lifecycleScope.launch(Dispatchers.Main){
            handleBattleMicHotCoroutine(msgBean, this@VoiceRoomFragment)
        }
    }

    /**
     * 同房PK 发送 麦上拉流开关 告诉 当前房间其他用户收还是关流
     */
    private fun handleBattleMicLinkMsg(msgBean: MaiWeiBean) {
        // A missing micLink is stored as "0". Any value other than "1" mutes the listed remote
        // audio.
        mViewModel.roomLiveModel.value?.let { roomDetailsBean ->
            roomDetailsBean.micLink = msgBean.micLink ?: "0"
        }
        var index = 0
        val validRightUidList = binding.roomMicView.getValidRightUidList()
        // The other room's owner is added to the right-side seat users, so they are muted or
        // unmuted together.
        validRightUidList.add(msgBean.otherHouseOwnerUid ?: "")
        validRightUidList.forEach { item ->
            mCloudManager?.subCloudMuteRemoteAudio(item, mViewModel.roomLiveModel.value?.micLink != "1")
            index++
        }
        binding.roomMicView.updateMicLink(mViewModel.roomLiveModel.value?.micLink.toString())
    }


}
