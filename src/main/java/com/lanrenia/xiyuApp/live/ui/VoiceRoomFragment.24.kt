package com.lanrenia.xiyuApp.live.ui

import android.view.View
import com.tencent.trtc.TRTCCloudDef
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.entity.BattleCloudManager
import com.lanrenia.baselib.holder.LiveMixHelper
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.databinding.FragmentLiveVoiceRoomBinding
import com.lanrenia.xiyuApp.game.widget.SceneRoomChatView
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel

class VoiceRoomFragment : BaseFragment<LiveRoomViewModel, FragmentLiveVoiceRoomBinding>() {

    private var mRechargeShow = false

    var mSoundTranLatestBean: MaiWeiBean? = null
    private var mCloudManager: BattleCloudManager? = null

    var mTypeId: String = ""

    enum class AudioRoomMicStyle() {
        /**
         * 普通麦
         */
        NORMAL,

        /**
         * 音乐麦
         */
        MUSIC,

        /**
         * 游戏麦
         */
        GAME,

        /**
         * PK麦
         */
        BATTLE,

        /**
         * 个人麦
         */
        PERSON
    }

    // Resets the battle state, the mic layout and the local audio role once a battle has ended.
    private fun handleBattleEndMsg(msgBean: MaiWeiBean) {
        // Returns before any state changes if the fragment is not attached, so binding and
        // activity are never read while detached.
        if (!isAdded || isDetached) return
        val activity = activity as? LiveRoomActivity
        // Without the activity's TRTC cloud nothing is reset, including mRoomCodeId below.
        val tRTCCloud = activity?.tRTCCloud ?: return
        val mLiveMixHelper = LiveMixHelper.getInstance()
        mLiveMixHelper.mRoomCodeId = ""
        //退出连麦
        mCloudManager?.let {
            it.enableSubCloudLocalAudio(false)
            it.setClientSubCloudRole(TRTCCloudDef.TRTCRoleAudience)
            it.stopSubCloudLocalAudio()
        }

        mViewModel.roomLiveModel.value?.battleType = 0
        mViewModel.roomLiveModel.value?.housePk?.pkType = "0"
        binding.layoutAllLines.visibility = View.VISIBLE

        val roomDetails = mViewModel.roomLiveModel.value
        // Room type "2" picks the mic style from mTypeId; every other type falls back to the
        // PERSON style.
        val isPerson = roomDetails?.type == "2"
        if (isPerson) {
            binding.gameBtn.visibility = View.VISIBLE
            binding.rechargeBtn.visibility = if (mRechargeShow) View.VISIBLE else View.GONE

            when (mTypeId) {
                "1" -> {
                    setMicStyle(AudioRoomMicStyle.MUSIC)
                    binding.roomChatView.setChatStyle(SceneRoomChatView.AudioRoomChatStyle.MUSIC)
                }

                "2" -> {
                    setMicStyle(AudioRoomMicStyle.NORMAL)
                    binding.roomChatView.setChatStyle(SceneRoomChatView.AudioRoomChatStyle.NORMAL)
                }

                else -> {
                    setMicStyle(AudioRoomMicStyle.NORMAL)
                    binding.roomChatView.setChatStyle(SceneRoomChatView.AudioRoomChatStyle.NORMAL)
                }
            }
        } else {
            setMicStyle(AudioRoomMicStyle.PERSON)
            binding.roomChatView.setChatStyle(SceneRoomChatView.AudioRoomChatStyle.NORMAL)
            binding.gameBtn.visibility = View.VISIBLE
            binding.rechargeBtn.visibility =
                if (mRechargeShow) View.VISIBLE else View.GONE
        }

        roomDetails?.let {
            binding.roomMicView.setList(it.maiInfo)
            binding.roomMicView.updateData(it)
            binding.roomMicView.updateRankImgs(it.rankImages)
            binding.roomMicView.updateLineCustHeadImgs(it.onlineCustHeadImgs)
            binding.roomMicView.updateNobilityNum(it.nobilityTotal)
            //头条数据
            val body = mSoundTranLatestBean
            if (body != null) {
                if (body.uid.isNullOrEmpty()) {
                    updateHeadLinesNotData(body)
                } else {
                    // endTime is compared in milliseconds, and a null endTime counts as 0, so the
                    // headline always expires. With now=1000 and endTime=1500 the difference is
                    // -500, so the headline stays shown.
                    val mDiffTime = System.currentTimeMillis() - (body.endTime ?: 0L)
                    if (mDiffTime > 0) {
                        updateHeadLinesNotData(body)
                    } else {
                        updateHeadLines(body)
                    }
                }
            }

            mViewModel.updateText()

            // A null, empty, "-1" or "0" ranking all mean the room is not ranked.
            if (mViewModel.roomLiveModel.value?.ranking.isNullOrEmpty() || mViewModel.roomLiveModel.value?.ranking == "-1" || mViewModel.roomLiveModel.value?.ranking == "0")
                binding.roomMicView.updateRoomRankStyle("房间未上榜")
            else {
                binding.roomMicView.updateRoomRankStyle("小时榜第${mViewModel.roomLiveModel.value?.ranking ?: ""}名")
            }

            // A user on a seat follows their own seat's isClose. When no seat matches, mLineMai is
            // null and the user is muted as audience.
            if (inMai()) {
                val mLineMai =
                    binding.roomMicView.getItem(mViewModel.roomLiveModel.value?.intoRoomUser?.id ?: "")
                if (mLineMai?.isClose == "0") {
                    tRTCCloud.muteLocalAudio(false)
                    tRTCCloud.switchRole(TRTCCloudDef.TRTCRoleAnchor)
                    tRTCCloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_MUSIC)
                } else {
                    tRTCCloud.muteLocalAudio(true)
                    tRTCCloud.switchRole(TRTCCloudDef.TRTCRoleAudience)
                    tRTCCloud.stopLocalAudio()
                }
            } else if (it.userStatus?.isOwner == "1") {
                if (it.isClose == "0") {
                    tRTCCloud.muteLocalAudio(false)
                    tRTCCloud.switchRole(TRTCCloudDef.TRTCRoleAnchor)
                    tRTCCloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_MUSIC)
                } else {
                    tRTCCloud.muteLocalAudio(true)
                    tRTCCloud.switchRole(TRTCCloudDef.TRTCRoleAudience)
                    tRTCCloud.stopLocalAudio()
                }
            }
        }

        mCloudManager?.destorySubCloudRoom()
    }
}
