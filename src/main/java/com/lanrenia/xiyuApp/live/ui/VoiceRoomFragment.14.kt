package com.lanrenia.xiyuApp.live.ui

import androidx.lifecycle.Lifecycle
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.trtc.TRTCCloudDef
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.bean.UrlsBean
import com.lanrenia.baselib.entity.BattleCloudManager
import com.lanrenia.baselib.holder.ImagePickerHolder
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.widget.mic.AudioRoomBattleMicView
import com.lanrenia.baselib.widget.mic.AudioRoomGameMicView
import com.lanrenia.baselib.widget.mic.AudioRoomMicView
import com.lanrenia.baselib.widget.mic.AudioRoomMusicMicView
import com.lanrenia.baselib.widget.mic.AudioRoomPersonMicView
import com.lanrenia.baselib.widget.mic.BaseMicView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.databinding.FragmentLiveVoiceRoomBinding
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel
import java.io.File
import java.io.IOException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import top.zibin.luban.Luban

class VoiceRoomFragment : BaseFragment<LiveRoomViewModel, FragmentLiveVoiceRoomBinding>() {
    private var audioRoomMicStyle: AudioRoomMicStyle? = null
    private var mCloudManager: BattleCloudManager? = null

    /**
     * isClose true turns the local microphone on and false turns it off. Audio goes through the
     * sub cloud once it is joined, otherwise through the main TRTC cloud.
     */
    private fun updataMic(isClose: Boolean, type: String) {
        LogUtil.e("updataMic-------->type:::::$type,isClose:::::$isClose")
        // Returns before binding or the host activity is touched, since neither is usable once the
        // fragment is detached.
        if (!isAdded || isDetached) return
        
        // Returns without doing anything if the host is not LiveRoomActivity or has no TRTC cloud.
        val activity = activity as? LiveRoomActivity ?: return
        val trtcCloud = activity.getTRTCCloud() ?: return
        
        if (isClose) {
            binding.voiceBtn.setImageResource(R.mipmap.ic_live_voice)
            // 开启麦克风
            val joinSubCloud = mCloudManager?.joinSubCloud ?: false
            LogUtil.e("updataMic-------->mJoinSub:::::$joinSubCloud")
            if (joinSubCloud) {
                mCloudManager?.enableSubCloudLocalAudio(true)
                mCloudManager?.setClientSubCloudRole(TRTCCloudDef.TRTCRoleAnchor)
                mCloudManager?.startSubCloudLocalAudio()
            } else {
                // Unmute, switch to anchor, then start capture. Audio is only published by an
                // anchor, so the role is switched before capture starts.
                trtcCloud.muteLocalAudio(false)
                trtcCloud.switchRole(TRTCCloudDef.TRTCRoleAnchor)
                trtcCloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_MUSIC)
            }
        } else {
            binding.voiceBtn.setImageResource(R.mipmap.ic_live_voice_no)
            // 关闭麦克风
            val joinSubCloud = mCloudManager?.joinSubCloud ?: false
            LogUtil.e("updataMic-------->mJoinSub:::::$joinSubCloud")
            if (joinSubCloud) {
                mCloudManager?.enableSubCloudLocalAudio(false)
                mCloudManager?.setClientSubCloudRole(TRTCCloudDef.TRTCRoleAudience)
                mCloudManager?.stopSubCloudLocalAudio()
            } else {
                // Reverse order of turning on: mute, drop to audience, then stop capture.
                trtcCloud.muteLocalAudio(true)
                trtcCloud.switchRole(TRTCCloudDef.TRTCRoleAudience)
                trtcCloud.stopLocalAudio()
            }
        }
    }

    /**================================================ IM消息处理 ===============================================**/

    /**
     * 处理业务消息 - 按消息类型分发处理
     */
    suspend fun handleBusinessMessage(msgBean: MaiWeiBean) {
        // viewLifecycleOwner throws when there is no view, so this is checked first. The try below
        // also covers the view going away between the two calls.
        if (view == null) return
        val isResumed = try {
            viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        } catch (e: IllegalStateException) {
            false
        }
        
        // Business messages that arrive while the view is not resumed are dropped here, not
        // queued.
        if (!isResumed) return
        
        try {
            // 按消息类型分发处理
            when (msgBean.type) {
                "5" -> handleGift(msgBean)                          // 礼物
                "6" -> handleUpdateNotice(msgBean)          // 更新公告
                "11" -> handJoinRoomMsg(msgBean)                // 进入房间
                "27" -> handlePkStart(msgBean)                  // PK开始
                "100" -> handlePkEnd(msgBean)                     // PK结束
                "210" -> handleRoomHotUpdate(msgBean)          // 房间热度更新
                "211" -> handleLineHeadUpdate(msgBean)
                "34" -> handFollowRoomMsg(msgBean)            // 房间关注
                "215" -> handleWealthLevelUpdate(msgBean)  // 财富等级更新
                "71" -> handleRoomClose(msgBean)               // 房间关闭
                "202" -> handleMicApplyNum(msgBean)              // 更新上麦申请人数
                "212" -> {                                // 清空心动值
                    handleClearHeartNumMsg(msgBean)
                }
                "63" -> handleInteractPlayMsg(msgBean)      // 互动玩法
                "64" -> handleInteractGamePlayMsg(msgBean) // 交互游戏玩法
                "65" -> handleCloseGamePlayMsg("1",msgBean)    // 关闭游戏玩法
                "66" -> handleApplyBattleMsg(msgBean)        // 申请PK
                "67" -> handleToApplyBattleMsg(msgBean)
                "73" -> handleBgUpdate(msgBean)                // 更新背景
                "216" -> handGameRoomMsg(msgBean)               // 游戏房间消息
                "217" -> handleBattleMsg(msgBean)               // PK消息
                "218" -> handleClearBattleMsg(msgBean)               // 清空PK
                "219" -> handleAuditTrunBattleMsg(msgBean)
                "221" -> handleBattleAgreeMsg(msgBean)               // 同意PK
                "222" -> handleBattlePKEndMsg(msgBean)               // PK结束
                "223" -> handleBattleEndMsg(msgBean)               // 结束PK
                "224" -> handleBattleSubCloudMsg(msgBean)               // PK副房
                "225" -> handleBattleMicLinkMsg(msgBean)               // PK房间麦位链路信息更新
                "226" -> handleBattleMicDataMsg(msgBean)               // PK麦位数据更新
                "227" -> handleBattleMicHotMsg(msgBean)               // pk房麦位热度
                else -> {
                    // 未识别的消息类型，不处理
                }
            }
        } catch (e: Throwable) {
            // 消息处理异常，记录并上报，不影响其他功能
            LogUtil.e("IM异常", "业务消息处理异常:${e.message}")
            // A null type is reported as an empty string.
            reportIMException("business_error", msgBean.msgID, msgBean.type ?: "", e)
        }
    }

    /**
     * 处理普通消息 - 按消息类型分发处理
     */
    suspend fun handleNormalMsg(msgBean: MaiWeiBean) {
        // Same gating as business messages. Failures here are only logged, never reported.
        if (view == null) return
        val isResumed = try {
            viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        } catch (e: IllegalStateException) {
            false
        }
        
        if (!isResumed) return
        
        try {
            // 根据消息类型分发处理
            when (msgBean.type) {
                "1" -> handleTxtMsg(msgBean)         // 普通文本消息
                "2" -> handlePicMsg(msgBean)           // 图片消息
                "36" -> handDiceMsg(msgBean)           // 骰子消息
                "200" -> handleMicDataUpdate(msgBean)      // 麦位数据更新
                "35" -> handGiftMsg(msgBean)           // 礼物消息
                "213" -> handleBroadcastMsg(msgBean)           // 轮播消息
                "214" -> handleBroadcastMsg(msgBean)          // 轮播消息
                "32" -> handleATTxtMsg(msgBean)            // @消息
                else -> {
                    // 未识别的消息类型，不处理
                }
            }
        } catch (e: Throwable) {
            // 消息处理异常，静默处理，不影响其他功能
            LogUtil.e("IM异常", "普通消息处理异常:${e.message}")
        }
    }

    /**
     * 处理信令消息 - 按消息类型分发处理
     */
    suspend fun handleSignalMessage(msgBean: MaiWeiBean) {
        // 信令消息不检查界面状态
        try {
            // Signal messages skip the resumed check, so mic, mute and kick changes are still
            // applied while the screen is in the background.
            when (msgBean.type) {
                "7" -> handleMicClose(msgBean)          // 麦位关闭
                "8" -> handleMicOpen(msgBean)     // 麦位打开
                "20" -> handleMicLock(msgBean)      // 麦位锁定
                "21" -> handleMicUnlock(msgBean)  // 麦位解锁
                "13" -> handleUserMute(msgBean)       // 用户禁言
                "14" -> handleKickOut(msgBean)          // 踢出房间
                "18" -> handleBlackKick(msgBean)       // 拉黑踢出
                "30" -> handleMicApplyResult(msgBean)  // 上麦申请结果
                "19" -> handleDownMic(msgBean)      // 下麦
                "9" -> handleInviteMic(msgBean)      // 邀请上麦
                "12" -> handleAdminChange(msgBean)   // 管理员变更
                "318" -> handleRoomMute(msgBean)
                "2025" -> handleRoom2025(msgBean)
                "2026" -> handleRoom2026(msgBean)
                "2027" -> handleRoom2027(msgBean)
                "2028" -> handleRoom2028(msgBean)
                else -> {
                    // 未识别的信令类型，不处理
                }
            }
        } catch (e: Throwable) {
            // 信令处理异常，记录并上报
            LogUtil.e("IM异常", "信令消息处理异常:${e.message}")
            reportIMException("signal_business_error", msgBean.msgID, msgBean.type ?: "", e)
        }
    }

    /**
     * 设置麦位样式
     */
    private fun setMicStyle(micStyle: AudioRoomMicStyle) {
        // Setting the current style again keeps the existing mic view instead of rebuilding it.
        if (audioRoomMicStyle == micStyle) return
        audioRoomMicStyle = micStyle
        val micView: BaseMicView = when (micStyle) {
            AudioRoomMicStyle.NORMAL -> AudioRoomMicView(requireContext())
            AudioRoomMicStyle.MUSIC -> AudioRoomMusicMicView(requireContext())
            AudioRoomMicStyle.GAME -> AudioRoomGameMicView(requireContext())
            AudioRoomMicStyle.BATTLE -> AudioRoomBattleMicView(requireContext())
            AudioRoomMicStyle.PERSON -> AudioRoomPersonMicView(requireContext())
        }
        // The new view replaces the previous one in roomMicView.
        binding.roomMicView.setMicView(micView)
    }

    /**
     * setMicStyle's when has no else branch, so each new value here needs its own mic view there.
     */
    enum class AudioRoomMicStyle {
        NORMAL, MUSIC, GAME, BATTLE, PERSON
    }

    /****************************************************** 消息发送区域 ************************************************************** */

    private var imagePickerHolder: ImagePickerHolder? = null

    /**
     * 选择并上传图片
     */
    fun gallery() {
        // The holder and its callback are created once. Later calls reuse them and only show the
        // picker again.
        if (imagePickerHolder == null) {
            imagePickerHolder = ImagePickerHolder(requireActivity())
            imagePickerHolder?.setCallBack(object : ImagePickerHolder.OnResultCallback{
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result!=null && result.isNotEmpty()){
                        val files= arrayListOf<String>()
                        // Only the first picked item is uploaded. The cropped path is used when
                        // the item was cut.
                        files.add(if (result[0].isCut) result[0].cutPath else result[0].realPath)
                        uploadFiles(files)
                    }
                }

                override fun onCancel() {
                }
            })
        }
        imagePickerHolder?.show(isCrop = true, isCompress = true)
    }

    private fun uploadFiles(path: List<String>) {
        val pathVal = ArrayList<String>()
        val compressFiles = ArrayList<File>()
        pathVal.addAll(path)

        try {
            // get() compresses on the calling thread before this method continues.
            Luban.with(requireActivity()).load(pathVal).get().let {
                compressFiles.addAll(it)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        if (compressFiles.isNotEmpty()) {
            // The coroutine runs in a MainScope created here, not in the fragment's lifecycle
            // scope.
            MainScope().launch {
                val res = mViewModel.uploadList(compressFiles)
                val url = (res.data as UrlsBean?)?.urlList
                // Only the first returned URL is sent. A null entry is sent as an empty string.
                sendPicMsg(url!![0] ?: "")
            }
        }

    }
}
