package com.lanrenia.xiyuApp.live.ui

import androidx.lifecycle.Lifecycle
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.bean.LiveMsgItemBean
import com.lanrenia.baselib.bean.VapxVideoInfo
import com.lanrenia.baselib.holder.LiveMixHelper
import com.lanrenia.baselib.impl.OnConfirmListener
import com.lanrenia.baselib.impl.OnDialogActionListener
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.baselib.utils.PkManager
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.databinding.FragmentLiveVoiceRoomBinding
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel

class VoiceRoomFragment : BaseFragment<LiveRoomViewModel, FragmentLiveVoiceRoomBinding>() {
    var mRoomId=""
    private val giftPlayUrlList = ArrayList<VapxVideoInfo>()
    /**
     * 跨厅PK邀请错误
     */
    private fun handleAuditTrunBattleMsg(msgBean: MaiWeiBean) {
        // The pending room code and PK timer are cleared for every user before any dialog
        // decision.
        LiveMixHelper.getInstance().mRoomCodeId=""
        PkManager.cancelTimer()
        // Only the owner, or a user seated at mic position 0, sees the refusal dialog; everyone
        // else is only reset.
        if (mViewModel.roomLiveModel.value?.userStatus?.isOwner == "1") {
            showBattleTrunDialog(msgBean)

        } else {
            // Non-owners must be on the mic and at position 0 to get the invitation dialog.
            if (inMai()){
                if (binding.roomMicView.getPositionByUserId(mViewModel.roomLiveModel.value?.intoRoomUser?.id?:"")==0){
                    showBattleTrunDialog(msgBean)
                }
            }

        }
    }

    private fun showBattleTrunDialog(msgBean: MaiWeiBean) {
        DialogHelper.showBattleDialog(
            requireContext(),
            "跨厅PK邀请失败",
            "${msgBean.toHouseName}已拒绝，请重新邀请",
            msgBean.fromHouseImg.toString(),
            msgBean.fromHouseName.toString(),
            msgBean.toHouseImg.toString(),
            msgBean.toHouseName.toString(),
            "我知道啦",
            object : OnConfirmListener {
                override fun onConfirm() {

                }

            }
        )
    }
    /**
     * 取消跨厅PK邀请
     */
    private fun handleClearBattleMsg(msgBean: MaiWeiBean) {
        // The timer is cancelled before the cancellation notice is added to chat.
        PkManager.cancelTimer()
        val bean = LiveMsgItemBean()
        bean.showMsgType = 27
        bean.context = msgBean.text
        addMsg(bean)
        binding.roomChatView.updateInfo(mViewModel.roomLiveModel.value?.isJoinHouse?:"")
        binding.roomChatView.addMessage(bean)

    }
    /**
     * 跨厅PK邀请
     */
    private fun handleBattleMsg(msgBean: MaiWeiBean) {
        // Invitations are handled only when the room type is "2"; others are ignored entirely.
        if(mViewModel.roomLiveModel.value?.type=="2"){
            val bean = LiveMsgItemBean()
            bean.showMsgType = 26
            bean.context = msgBean.fromHouseName
            addMsg(bean)
            binding.roomChatView.updateInfo(mViewModel.roomLiveModel.value?.isJoinHouse?:"")
            binding.roomChatView.addMessage(bean)
            LiveMixHelper.getInstance().mRoomCodeId=msgBean.roomCode?:""
            val customer = mViewModel.roomLiveModel.value?.userStatus?.isOwner ?:""
            if (customer == "1") {
                showBattleDialog(msgBean)
            } else {
                if (inMai()){
                    if (binding.roomMicView.getPositionByUserId(mViewModel.roomLiveModel.value?.intoRoomUser?.id?:"")==0){
                        showBattleDialog(msgBean)
                    }
                }
            }
        }

    }

    private fun showBattleDialog(msgBean: MaiWeiBean) {
        // The room code is stored again here, so it is set even when this dialog is opened without
        // handleBattleMsg.
        LiveMixHelper.getInstance().mRoomCodeId=msgBean.roomCode?:""
        DialogHelper.showBattleTimeDialog(
            requireContext(),
            "跨厅PK邀请",
            "PK时长:${msgBean.pkTime}分钟",
            msgBean.toHouseImg ?: "",
            msgBean.toHouseName ?: "",
            msgBean.fromHouseImg ?: "",
            msgBean.fromHouseName ?: "",
            msgBean.pkTime ?: "",
            "接受",
            "拒绝",
            object : OnDialogActionListener {
                override fun onConfirm() {
                    // With pkType "4" running, acceptance needs a second confirmation; declining
                    // that dialog sends no audit at all.
                    if (mViewModel.roomLiveModel.value?.housePk?.pkType=="4"){
                        DialogHelper.showConfirmDialog(
                            requireContext(),
                            "厅内PK正在进行中，是否结束厅内PK进行跨房PK？",
                            "结束",
                            "取消",
                            object : OnConfirmListener {
                                override fun onConfirm() {
                                    battleAudit("1", msgBean.roomCode ?: "")
                                }

                            }
                        )
                    }else{
                        battleAudit("1", msgBean.roomCode ?: "")
                    }

                }

                // Rejecting sends audit type "2"; accepting sends "1".
                override fun onCancel() {
                    battleAudit("2", msgBean.roomCode?:"")
                }

            }
        )
    }

     fun battleAudit(type: String, roomCode: String) {
        mViewModel.battleAudit(type, roomCode)
    }


    /**
     * 处理用户头像消息
     */
    fun handleUserHeadMessage(msgBean: MaiWeiBean) {
        // Checking for a null view first avoids the IllegalStateException that viewLifecycleOwner
        // throws when no view exists; the catch covers any remaining case.
        if (view == null) return
        val lifecycleOwner = try {
            viewLifecycleOwner
        } catch (e: IllegalStateException) {
            return
        }
        
        // Messages arriving while the view is below RESUMED are dropped, not queued.
        if (!lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            return
        }

        if (msgBean.uid.isNullOrEmpty()) {
            return
        }

        // Only the current user's own border is updated; messages about other users are ignored.
        if (msgBean.uid != mViewModel.roomLiveModel.value?.intoRoomUser?.id) {
            return
        }

        // The border is written onto the existing model object, so no LiveData update is emitted.
        mViewModel.roomLiveModel.value?.intoRoomUser?.border = msgBean.border
    }

    /**
     * 处理麦上通话结束消息
     */
    fun handleTimberCallEndMessage(msgBean: MaiWeiBean) {

        if (view == null) return
        val lifecycleOwner = try {
            viewLifecycleOwner
        } catch (e: IllegalStateException) {
            return
        }
        
        if (!lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            return
        }

        val activity = activity as? LiveRoomActivity ?: return
        val trtcCloud = activity.getTRTCCloud() ?: return

        // A null toUid becomes the text "null" and a missing local id becomes "", so neither can
        // match and the message is ignored.
        if (msgBean.toUid.toString()!=(MMKVUtils.getUserId()?:"")) return
        if (inMai()) {
            val mai= binding.roomMicView.getItem(MMKVUtils.getUserId()?:"")
            // Remote audio is always unmuted, but local audio is restored only for a user on the
            // mic, following that seat's isClose flag ("0" reopens the microphone).
            trtcCloud.muteAllRemoteAudio(false)
            if (mai?.isClose=="0") {
                trtcCloud.muteLocalAudio(false)
                trtcCloud.startLocalAudio(3)
            }else{
                trtcCloud.muteLocalAudio(true)
                trtcCloud.stopLocalAudio()
            }
        }
    }
    /**
     * 处理麦上通话消息
     */
    fun handleTimberCallMessage(msgBean: MaiWeiBean) {
        if (view == null) return
        val lifecycleOwner = try {
            viewLifecycleOwner
        } catch (e: IllegalStateException) {
            return
        }
        if (!lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            return
        }

        if (msgBean.toUid.toString() != (MMKVUtils.getUserId() ?: "")) {
            return
        }

        DialogHelper.showTimberCallDialog(
            requireContext(),
            msgBean.fromNickName ?: "",
            object : OnDialogActionListener {
                override fun onConfirm() {
                    callConnectV2Observable(msgBean.fromUid,mRoomId,msgBean.strRoomId?:"")
                }

                override fun onCancel() {
                    callHangupV2Observable(msgBean.fromUid,msgBean.strRoomId?:"")
                }

            }
        )

    }


    /**
     * 处理礼物消息
     */
    private fun handleGift(msgBean: MaiWeiBean) {
        // 生成礼物视频列表并进入播放队列
        if (!msgBean.gifts.isNullOrEmpty()) {
            // The first video plays at once and the rest are appended to giftPlayUrlList to wait
            // their turn.
            val videoList = generateGiftVideoList(msgBean.nickname ?: "", msgBean.gifts ?: emptyList())
            if (videoList.isNotEmpty()) {
                val firstGift = videoList[0]
                playGift(firstGift, msgBean)
                if (videoList.size > 1) {
                    giftPlayUrlList.addAll(videoList.subList(1, videoList.size))
                }
            }
        }

        // The blind-box flag is read from the first gift only; with no gifts it is "", so the chat
        // message is still sent.
        val isBoxGift = msgBean.gifts?.firstOrNull()?.isBlindBox ?: ""

        // 只有非盲盒礼物才发送礼物消息
        if (isBoxGift == "0" || isBoxGift.isEmpty()) {
            handleGiftMsg(msgBean)
        }
    }

    /**
     * 处理更新公告
     */
    private fun handleUpdateNotice(msgBean: MaiWeiBean) {
        mViewModel.roomLiveModel.value?.content = msgBean.content ?: ""
        mViewModel.roomLiveModel.value?.title = msgBean.title  ?: ""
        binding.roomChatView.updateInfo(mViewModel.roomLiveModel.value?.isJoinHouse?:"")
        binding.roomChatView.updataGGMessage(msgBean.content ?: "", msgBean.title  ?: "")
    }
    /**
     * 处理PK开始
     */
    private fun handlePkStart(msgBean: MaiWeiBean) {
        // The local PK model is updated before the mic view starts its countdown, and state is
        // always forced to "1" whatever the message holds.
        mViewModel.roomLiveModel.value?.housePk?.pkType = msgBean.pkType 
        mViewModel.roomLiveModel.value?.housePk?.state = "1"  
        mViewModel.roomLiveModel.value?.housePk?.leftNum = msgBean.pkabeike 
        mViewModel.roomLiveModel.value?.housePk?.rightNum = msgBean.pkbbeike 
        mViewModel.roomLiveModel.value?.housePk?.startTime = msgBean.pkstarttime 
        mViewModel.roomLiveModel.value?.housePk?.endTime = msgBean.pkendtime 
        mViewModel.roomLiveModel.value?.housePk?.pktime = msgBean.pktime 
        mViewModel.roomLiveModel.value?.housePk?.sysDateTime = msgBean.sysDateTime 

        // toLong only falls back for a null field; a non-numeric pkendtime or sysDateTime throws
        // NumberFormatException.
        binding.roomMicView.startPk(
            msgBean.pkendtime?.toLong()?:System.currentTimeMillis(),
            msgBean.sysDateTime?.toLong()?:System.currentTimeMillis(),
            false
        )
    }

}
