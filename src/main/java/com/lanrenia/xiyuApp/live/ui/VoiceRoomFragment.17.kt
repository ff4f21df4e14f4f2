package com.lanrenia.xiyuApp.live.ui

import androidx.lifecycle.lifecycleScope
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.bean.LiveMsgItemBean
import com.lanrenia.baselib.holder.LiveMixHelper
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.databinding.FragmentLiveVoiceRoomBinding
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Builds and sends voice room chat messages, handles follow, join and gift notices, and plays
// the matching entry effects.
class VoiceRoomFragment : BaseFragment<LiveRoomViewModel, FragmentLiveVoiceRoomBinding>() {

    /**
     * The room style decides which entry effect plays for category "3" entries: GAME uses playZuo
     * and every other style uses playBanner.
     */
    enum class AudioRoomMicStyle {
        NORMAL,
        MUSIC,
        GAME,
        BATTLE,
        PERSON
    }

    /**
     * When this is still null it never equals GAME, so category "3" entries fall through to
     * playBanner.
     */
    private var audioRoomMicStyle: AudioRoomMicStyle? = null
    private var isAuthor = "0"
    /**
     * Counts failed group sends that are retried. It is not reset on success here, so failures add
     * up across sends.
     */
    private var retryImCount = 0
    private var mRoomId = ""
    private fun notifyMsgLocal(bean: MaiWeiBean) {
        val message = LiveMsgItemBean()
        message.url = bean.url
        message.picUrl = bean.picUrl
        message.emojiType = bean.emojiType
        message.emojiResultIndex = bean.emojiResultIndex
        message.emojiSendTime = bean.emojiSendTime
        message.emojiId = bean.emojiId
        message.emojiUrl = bean.emojiUrl
        message.emojiPic = bean.emojiPic
        message.userId = bean.uid
        message.newUser = bean.newUser
        message.nobilityGrade = bean.nobilityGrade
        message.nobilityIcon = bean.nobilityIcon
        message.nobilityGradeIcon = bean.nobilityGradeIcon
        message.anchorGradeIcon = bean.anchorGradeIcon
        message.weekStarGiftIcon = bean.weekStarGiftIcon
        message.vipGrade = bean.vipGrade
        message.vipIcon = bean.vipIcon
        message.newUserIcon = bean.newUserIcon
        message.userName = bean.nickname
        message.userIcon = bean.headImg
        message.context = bean.text
        message.meiLevel = bean.meiLevel
        message.caiLevel = bean.caiLevel
        message.caiIcon = bean.caiIcon
        message.meiIcon = bean.meiIcon
        message.fz = isAuthor
        // This is null while the room model or its user status is not loaded.
        message.admin =
            mViewModel.roomLiveModel.value?.userStatus?.isAdmin
        message.vipLevel = bean.vipLevel
        message.uid1 = bean.uid1
        message.nickname1 = bean.nickname1
        message.nichengbianse = bean.nichengbianse
        message.shenmiren_state = bean.shenmiren_state
        message.jinfanghuanyin = bean.jinfanghuanyin
        message.qpKuang = bean.qpKuang
        message.bubble = bean.bubble
        message.boxImg = bean.boxImg
        message.border = bean.border
        message.userAdmin = bean.userAdmin
        message.userAdminName = bean.userAdminName
        message.userAdminId = bean.userAdminId
        message.uname = bean.uname
        message.gameName = bean.gameName
        message.playName = bean.playName
        message.playIcon = bean.playIcon
        message.gameIcon = bean.gameIcon
        message.playId = bean.playId
        message.gameInviteeUser = bean.gameInviteeUser
        // Server type codes map to chat display types, for example "7" becomes 21. Any other code
        // leaves showMsgType at its existing value.
        when (bean.type) {
            "1" -> message.showMsgType = 1
            "2" -> message.showMsgType = 2
            "7" -> message.showMsgType = 21
            "8" -> message.showMsgType = 20
            "12" -> message.showMsgType = 18
            "32" -> message.showMsgType = 11
            "35" -> message.showMsgType = 17
            "36" -> message.showMsgType = 22
            "63" -> message.showMsgType = 24
            "64" -> message.showMsgType = 25
            "65" -> message.showMsgType = 28
            "66" -> message.showMsgType = 26
            "67" -> message.showMsgType = 27
        }
        // The chat view gets the current join state before the message is added, with "" when the
        // room model is missing.
        binding.roomChatView.updateInfo(
            mViewModel.roomLiveModel.value?.isJoinHouse ?: ""
        )
        binding.roomChatView.addMessage(message)


    }


    private fun addMsg(message: LiveMsgItemBean) {


        var exists = false
        // While the activity is finishing, keep the message in the shared list once
        if (activity != null) {
            // Messages are copied into the shared list only while the activity is finishing.
            // Otherwise this method stores nothing, and it also does nothing when the fragment has
            // no activity.
            if (requireActivity().isFinishing) {
                for (i in 0 until (LiveMixHelper.getInstance()?.msgList?.size ?: 0)) {
                    // A message whose msgID is already in the list is not added a second time, so
                    // repeated delivery while finishing leaves one copy.
                    if (LiveMixHelper.getInstance()?.msgList!![i].msgID == message.msgID) {
                        exists = true
                        break
                    }
                }
                LogUtil.e(
                    "IM最小化",
                    "存储消息-->${message.showMsgType} ${activity?.isDestroyed} ${message.msgID}  $exists"
                )
                if (!exists) {
                    LiveMixHelper.getInstance()?.msgList?.add(message)
                }
            }
        }


    }

    private fun sendMsg(json: String) {
        LogUtil.e(" 发送1 IM MSG SEND JSON ", "-->$json")
        V2TIMManager.getInstance()?.sendGroupTextMessage(
            json,
            mRoomId,
            V2TIMMessage.V2TIM_PRIORITY_NORMAL,
            object : V2TIMValueCallback<V2TIMMessage> {
                override fun onSuccess(v2TIMMessage: V2TIMMessage) {
                    LogUtil.e("IM SEND MSG ", "-->onSuccess")
                }

                override fun onError(code: Int, desc: String) {
                    LogUtil.e("IM SEND MSG ", "-->onError $code $desc")
                    // These two codes end the handling without counting a failure or rejoining the
                    // group.
                    if (code == 80001 || code == 80004) {
                        return
                    }
                    retryImCount++
                    if (retryImCount > 5) {
                        activity?.finish()
                        return
                    }
                    // The rejoin runs off the main thread with a null callback, so its outcome is
                    // not observed here.
                    lifecycleScope.launch(Dispatchers.IO) {
                        // Rejoin the room's IM group so later sends can go through
                        V2TIMManager.getInstance().joinGroup(mRoomId, "", null)
                    }
                }

            })
    }

    private fun handFollowRoomMsg(msgBean: MaiWeiBean) {
        val message = LiveMsgItemBean()
        message.showMsgType = 14
        createMsgUserInfo(msgBean, message)
        message.msgID = msgBean.msgID
        message.entryVehicle = msgBean.entryVehicle
        message.entryCategory = msgBean.entryCategory
        // The notice is stored before any effect plays, so it is kept even when the entry has no
        // vehicle.
        addMsg(message)
        // No effect plays when the vehicle is null or empty. Categories other than "3" always use
        // playZuo.
        if (!message.entryVehicle.isNullOrEmpty()) {
            if (message.entryCategory == "3") {
                if (audioRoomMicStyle == AudioRoomMicStyle.GAME) {
                    playZuo(
                        message.entryVehicle ?: "",
                        msgBean.headImg ?: "",
                        msgBean.nickname ?: "",
                        msgBean.nobilityIcon ?: ""
                    )
                } else {
                    playBanner(
                        message.entryVehicle ?: "",
                        msgBean.headImg ?: "",
                        msgBean.nickname ?: "",
                        msgBean.nobilityIcon ?: ""
                    )
                }
            } else {
                playZuo(
                    message.entryVehicle ?: "",
                    msgBean.headImg ?: "",
                    msgBean.nickname ?: "",
                    msgBean.nobilityIcon ?: ""
                )
            }
        }
        binding.roomChatView.updateInfo(
            mViewModel.roomLiveModel.value?.isJoinHouse ?: ""
        )
        binding.roomChatView.addMessage(message)
    }

    private fun handJoinRoomMsg(msgBean: MaiWeiBean) {
        // 加入房间的信息流消息
        val message = LiveMsgItemBean()
        // Join notices use display type 8 and follow notices use 14. Apart from that, the
        // entry-effect handling matches handFollowRoomMsg.
        message.showMsgType = 8
        createMsgUserInfo(msgBean, message)
        message.msgID = msgBean.msgID
        message.entryVehicle = msgBean.entryVehicle
        message.entryCategory = msgBean.entryCategory
        addMsg(message)
        if (!message.entryVehicle.isNullOrEmpty()) {
            if (message.entryCategory == "3") {
                if (audioRoomMicStyle == AudioRoomMicStyle.GAME) {
                    playZuo(
                        message.entryVehicle ?: "",
                        msgBean.headImg ?: "",
                        msgBean.nickname ?: "",
                        msgBean.nobilityIcon ?: ""
                    )
                } else {
                    playBanner(
                        message.entryVehicle ?: "",
                        msgBean.headImg ?: "",
                        msgBean.nickname ?: "",
                        msgBean.nobilityIcon ?: ""
                    )
                }
            } else {
                playZuo(
                    message.entryVehicle ?: "",
                    msgBean.headImg ?: "",
                    msgBean.nickname ?: "",
                    msgBean.nobilityIcon ?: ""
                )
            }
        }
        binding.roomChatView.updateInfo(
            mViewModel.roomLiveModel.value?.isJoinHouse ?: ""
        )
        binding.roomChatView.addMessage(message)
    }

    fun handleGiftMsg(msgBean: MaiWeiBean) {
        msgBean.gifts?.forEach {
            // Only gifts whose isBlindBox is "0", null or empty produce a chat line, one per gift.
            // Blind-box gifts are skipped entirely.
            if (it.isBlindBox == "0" || it.isBlindBox.isNullOrEmpty()) {
                val bean = LiveMsgItemBean()
                msgBean.run {
                    bean.showMsgType = 10
                    createMsgUserInfo(this, bean)
                    bean.sendName = it.sname
                    bean.giftImg = it.img
                    bean.number = it.num
                    bean.mhname = it.mhname
                    bean.giftName = it.name
                    bean.diyname = it.diyname
                    bean.msgID = msgID
                    bean.border = bean.border ?: ""
                    bean.blindBox = it.isBlindBox
                    bean.blindBoxResult = it.isBlindBoxResult
                    bean.blindBoxName = it.blindBoxName

                }
                addMsg(bean)
                // When yincangsongli_state is "1", the gift message is still stored through addMsg
                // but is not shown in the chat view.
                if (msgBean.yincangsongli_state != "1") {
                    binding.roomChatView.updateInfo(
                        mViewModel.roomLiveModel.value?.isJoinHouse ?: ""
                    )
                    binding.roomChatView.addMessage(bean)
                }

            }
        }

    }
}
