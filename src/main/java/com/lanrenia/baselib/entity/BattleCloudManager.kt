package com.lanrenia.baselib.entity

import android.os.Bundle
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import com.lanrenia.baselib.bean.MaiInfo
import com.lanrenia.baselib.constant.Constant
import com.lanrenia.baselib.holder.LiveMixHelper
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.utils.MMKVUtils

/**
 * @描述  主播PK 辅房间 代理
 */
class BattleCloudManager {

    private var mOwner = false
    private var mInMai = false
    private val pkRelay: PKAudioRelay? = null  // pk 接口实现类

    /**
     * Set only by the sub cloud's onEnterRoom callback and cleared by destorySubCloudRoom. Every
     * audio and role method below checks it, so calls made before entry is confirmed, or after a
     * failed entry, are dropped without error.
     */
    private var mJoinTRTC = false //是否主播连麦进入辅房间

    /**
     * Kept because the sub cloud has to be destroyed through the instance that created it in
     * destorySubCloudRoom.
     */
    private var mMainCloud: TRTCCloud? = null       //移动直播主音视频 SDK 的实例
    private var mSubCloud: TRTCCloud? = null        //移动直播子音视频 SDK 的实例

    private var mRoomCodeId: String? = null   //roomId
    private var mRoomBean: com.lanrenia.baselib.bean.RoomDetailsBean? = null

    val isPKing = false

    private var mMicLink: String? = null

    private var mLeftMaiInfo: List<MaiInfo>? = null
    private var mRightMaiInfo: List<MaiInfo>? = null

    private var callback: BattleEnterRoomCallback? = null

    fun setCallback(callback: BattleEnterRoomCallback) {
        this.callback = callback
    }

    fun init(
        roomBean: com.lanrenia.baselib.bean.RoomDetailsBean?,
        roomCodeId: String,
        isOwner: Boolean,
        isMai: Boolean
    ) {

        this.mRoomBean = roomBean
        this.mRoomCodeId = roomCodeId
        this.mOwner = isOwner
        this.mInMai = isMai

    }

    //更新房间数据
    fun updateRoomBean(roomBean: com.lanrenia.baselib.bean.RoomDetailsBean?) {
        this.mRoomBean = roomBean
    }

    // 更新本地用户是否连麦
    fun updateUnMai(isMai: Boolean) {
        this.mInMai = isMai
    }

    // 更新pk 左侧用户麦位信息
    fun updateLeftMaiInfo(leftMaiInfo: List<MaiInfo>?) {
        this.mLeftMaiInfo = leftMaiInfo
    }

    // 更新pk 右侧用户麦位信息
    fun updateRightMaiInfo(rightMaiInfo: List<MaiInfo>?) {
        this.mRightMaiInfo = rightMaiInfo
    }

    // 生成子房间 SDK 配置
    private fun generateTRTCSubCloudParams(): TRTCCloudDef.TRTCParams {
        val params = TRTCCloudDef.TRTCParams()
        var mGeneralRoomGetUserSig: String? = MMKVUtils.getTxUserSign()
        params.sdkAppId = Constant.TX_APP_ID
        params.userSig = mGeneralRoomGetUserSig
        params.strRoomId = mRoomCodeId
        // A missing user id becomes an empty string rather than null.
        params.userId = MMKVUtils.getUserId() ?: ""
        params.role = 21
        LogUtil.e("strRoomId----" + mRoomCodeId)
        return params
    }

    //设置音频配置
    private fun setupTRTCSubCloudAudioConfig(): TRTCCloudDef.TRTCAudioVolumeEvaluateParams {
        val audioQuality = TRTCCloudDef.TRTCAudioVolumeEvaluateParams()
        // 设置开启频谱音量评估
        audioQuality.enableSpectrumCalculation = true
        audioQuality.enableVadDetection = true
        // The interval is in milliseconds, so volume and VAD results reach onUserVoiceVolume about
        // every 300 ms once evaluation is on.
        audioQuality.interval = 300
        return audioQuality
    }

    // 进入子房间
    fun createSubCloudAndEnterPKRoom(mainCloud: TRTCCloud?) {
        // mMainCloud is replaced on every call, but a new sub cloud is created only while
        // mSubCloud is null. If mainCloud is null, mSubCloud stays null and a later call tries
        // again.
        mMainCloud = mainCloud
        if (mSubCloud == null) {
            mSubCloud = mMainCloud?.createSubCloud()
            // Shares the same sub cloud instance with the LiveMixHelper singleton.
            LiveMixHelper.getInstance().mSubCloud = mSubCloud

            // The listener is attached before enterRoom so the asynchronous onEnterRoom result,
            // which sets mJoinTRTC, is not missed.
            mSubCloud?.addListener(subCloudListener)
            // 这里可以设置音频质量等参数
            mSubCloud?.setAudioPlayoutVolume(150)
            mSubCloud?.setAudioCaptureVolume(130)
            mSubCloud?.enableAudioVolumeEvaluation(true, setupTRTCSubCloudAudioConfig())
            // Joins with role 21. Per setClientSubCloudRole's convention that is the audience
            // role, so sending audio later requires switching role once mJoinTRTC is true.
            mSubCloud?.enterRoom(generateTRTCSubCloudParams(), 1)
        }
    }

    //离开房间/pk结束
    fun destorySubCloudRoom() {
        // Teardown runs whether or not entry was confirmed, so a later
        // createSubCloudAndEnterPKRoom can make a new sub cloud.
        if (mSubCloud != null) {
            // Capture is stopped and muted before exitRoom. Both calls are gated on mJoinTRTC, so
            // they take effect only if entry had succeeded.
            stopSubCloudLocalAudio()
            enableSubCloudLocalAudio(false)

            // This runs whether or not the room was ever entered.
            mSubCloud?.enableMixExternalAudioFrame(false, false)

            // The order matters: the SDK exits the room, the listener is detached so no late
            // callbacks touch this object, and only then is the instance released through the main
            // cloud.
            mSubCloud?.exitRoom()
            mSubCloud?.removeListener(subCloudListener)
            mMainCloud?.destroySubCloud(mSubCloud)
            mSubCloud = null
            // Resetting the flag makes every gated method a no-op until the next successful entry.
            mJoinTRTC = false
        }
    }

    // 停止本地音频推流
    fun stopSubCloudLocalAudio() {
        if (mSubCloud != null && mJoinTRTC) {
            LogUtil.e("stopSubCloudLocalAudio:mJoinTRTC" + mJoinTRTC + " ")
            mSubCloud?.stopLocalAudio()
        }
    }

    // 订阅，true：开启静音；反之，false：关闭静音
    fun subCloudMuteRemoteAudio(userId: String, status: Boolean) {
        if (mSubCloud != null && mJoinTRTC) {
            LogUtil.e("subCloudMuteRemoteAudio:userId->$userId ,status->$status true: 开启静音；false: 关闭静音")
            mSubCloud?.muteRemoteAudio(userId, status)
        }
    }

    // 开启/关闭 麦克风；true：开启麦克风；false：静音
    fun enableSubCloudLocalAudio(enable: Boolean) {
        if (mSubCloud != null && mJoinTRTC) {
            LogUtil.e("enableSubCloudLocalAudio:mJoinTRTC" + mJoinTRTC + " ")
            // The flag is inverted for the SDK: enable = true calls muteLocalAudio(false), and
            // enable = false calls muteLocalAudio(true).
            mSubCloud?.muteLocalAudio(!enable)
        }
    }

    // 开启本地音频推流，使用高品质音频
    fun startSubCloudLocalAudio() {
        if (mSubCloud != null && mJoinTRTC) {
            LogUtil.e("startSubCloudLocalAudio:mJoinTRTC" + mJoinTRTC + " ")
            mSubCloud?.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_MUSIC)
        }
    }

    //切换角色 20 主播 21 观众
    fun setClientSubCloudRole(role: Int) {
        if (mSubCloud != null && mJoinTRTC) {
            LogUtil.e("setClientSubCloudRole:mJoinTRTC" + mJoinTRTC + " ")
            // Only takes effect after a confirmed entry. Before that the role stays at the 21 set
            // in generateTRTCSubCloudParams.
            mSubCloud?.switchRole(role)
        }
    }

    // 订阅/取消订阅所有用户音频；true：开启静音；反之，false：关闭静音
    fun setSubCloudMuteAllRemoteAudio(status: Boolean) {
        if (mSubCloud != null && mJoinTRTC) {
            LogUtil.e("setSubCloudMuteAllRemoteAudio:mJoinTRTC" + mJoinTRTC + " ")
            mSubCloud?.muteAllRemoteAudio(status)
        }
    }

    /**
     * Read-only view of mJoinTRTC: true only between a successful onEnterRoom and the next
     * teardown.
     */
    val joinSubCloud: Boolean
        get() = mJoinTRTC


    fun updateMicLink(micLink: String) {
        this.mMicLink = micLink
    }

    interface BattleEnterRoomCallback {
        fun onEnterRoom()
    }

    /**
     * Returns whatever list updateLeftMaiInfo last stored, and null until it is first called.
     */
    val leftData: List<MaiInfo>?
        get() = mLeftMaiInfo

    val rightData: List<MaiInfo>?
        get() = mRightMaiInfo

    private val subCloudListener: TRTCCloudListener = object : TRTCCloudListener() {
        // Errors are only logged; mJoinTRTC is left unchanged here.
        override fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {
            super.onError(errCode, errMsg, extraInfo)
            LogUtil.e(
                "subCloud",
                "-->onError errCode:" + errCode + " ---> errMsg:" + errMsg + "--->extraInfo" + extraInfo
            )
        }

        override fun onRemoteUserEnterRoom(userId: String?) {
            super.onRemoteUserEnterRoom(userId)
        }

        override fun onRemoteUserLeaveRoom(userId: String?, reason: Int) {
            super.onRemoteUserLeaveRoom(userId, reason)
            LogUtil.e("subCloud", "-->onRemoteUserLeaveRoom " + userId + " " + reason)
        }

        override fun onEnterRoom(result: Long) {
            super.onEnterRoom(result)
            // Runs for both success and failure results.
            mSubCloud?.enableMixExternalAudioFrame(false, false)

            LogUtil.e("subCloud", "-->onEnterRoom " + result + " result>0 进房成功！否则进入房间失败")
            // A result of 0 or below, such as -1, leaves mJoinTRTC false. A result such as 120
            // sets it true.
            mJoinTRTC = result > 0
            if (result > 0) {
                // The callback fires only on success and only if setCallback was called
                // beforehand. Without a callback, the flag is still set but nobody is notified.
                callback?.onEnterRoom()
            }
        }

        override fun onExitRoom(reason: Int) {
            super.onExitRoom(reason)
            LogUtil.e("subCloud", "-->onExitRoom " + reason + " ")
        }

        override fun onUserAudioAvailable(userId: String?, available: Boolean) {
            super.onUserAudioAvailable(userId, available)
            LogUtil.e("subCloud", "-->onUserAudioAvailable $userId $available ")
        }

        override fun onAudioRouteChanged(newRoute: Int, oldRoute: Int) {
            super.onAudioRouteChanged(newRoute, oldRoute)
            LogUtil.e("subCloud", "-->onAudioRouteChanged $newRoute $oldRoute ")
        }

        override fun onUserVoiceVolume(
            userVolumes: java.util.ArrayList<TRTCCloudDef.TRTCVolumeInfo?>?,
            totalVolume: Int
        ) {
            super.onUserVoiceVolume(userVolumes, totalVolume)
            userVolumes?.forEachIndexed { i, item ->

            }
        }
    }
}
