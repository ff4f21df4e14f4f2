/*
 * Manages one TRTC voice call for the whole process through a lazily created singleton, which
 * forwards SDK events to a single AudioCallListener. init must run first: it takes the shared
 * TRTCCloud, attaches the internal SDK listener and turns on volume reports every 300 ms. Until
 * then, and again after destroy, every SDK call is skipped through the null-safe mTRTCCloud.
 * enterRoom starts the microphone, joins as anchor and marks the call active at once, before the
 * SDK confirms entry. The SDK listener then reports the entry result, remote users, errors and
 * remote volumes, and leaveRoom and destroy undo the setup.
 */
package com.lanrenia.baselib.utils

import android.content.Context
import android.os.Bundle
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import com.lanrenia.baselib.constant.Constant

/**
 * TRTC语音通话管理器
 */
class TRTCGameAudioCallManager private constructor() {
    
    companion object {
        private const val TAG = "TRTCGameAudioCallManager"
        
        @Volatile
        private var instance: TRTCGameAudioCallManager? = null
        
        fun getInstance(): TRTCGameAudioCallManager {
            return instance ?: synchronized(this) {
                instance ?: TRTCGameAudioCallManager().also { instance = it }
            }
        }
    }
    
    // TRTC实例
    private var mTRTCCloud: TRTCCloud? = null
    /**
     * Keeping the application context rather than the caller's context stops this long-lived
     * singleton from holding on to an Activity.
     */
    private var mContext: Context? = null
    
    // 状态管理
    private var isInCall = false
    private var mCurrentRoomId: String? = null
    /**
     * onUserVoiceVolume reads this id to drop the local user's own volume entry, so it must be set
     * before volume reports arrive.
     */
    private var mCurrentUserId: String? = null
    
    // 回调监听器
    private var mListener: AudioCallListener? = null
    
    /**
     * 语音通话监听器
     */
    interface AudioCallListener {
        /**
         * Every callback has an empty default body, so an implementer overrides only the events it
         * needs.
         */
        fun onCallStart() {}
        fun onCallEnd() {}
        fun onEnterRoomSuccess() {}
        fun onRemoteUserJoin(userId: String) {}
        fun onRemoteUserLeave(userId: String) {}
        fun onVolumeChanged(remoteVolumes: List<TRTCCloudDef.TRTCVolumeInfo>, totalVolume: Int) {}
        fun onMicStateChanged(enabled: Boolean) {}
        fun onError(errCode: Int, errMsg: String) {}
    }
    
    /**
     * 初始化TRTC
     */
    fun init(context: Context) {
        mContext = context.applicationContext
        // destroy releases this shared instance, so init must run again before the manager is used
        // after destroy.
        mTRTCCloud = TRTCCloud.sharedInstance(context)
        
        // 设置SDK日志级别
        TRTCCloud.setLogLevel(4)
        
        // 设置TRTC事件回调
        mTRTCCloud?.setListener(mTRTCListener)
        
        // 启用音量大小提示
        val audioVolumeEvaluateParams = TRTCCloudDef.TRTCAudioVolumeEvaluateParams()
        audioVolumeEvaluateParams.enableSpectrumCalculation = true
        audioVolumeEvaluateParams.enableVadDetection = true
        audioVolumeEvaluateParams.interval = 300  // 300ms回调一次
        mTRTCCloud?.enableAudioVolumeEvaluation(true, audioVolumeEvaluateParams)
    }
    
    /**
     * TRTC事件回调
     */
    private val mTRTCListener = object : TRTCCloudListener() {
        
        override fun onEnterRoom(result: Long) {
            LogUtil.d(TAG, "进入房间结果: $result")
            // A positive result means the room was entered; zero or a negative value is passed on
            // as the error code.
            if (result > 0) {
                // 进房成功
                mListener?.onEnterRoomSuccess()
            } else {
                // 进房失败
                mListener?.onError(result.toInt(), "进入房间失败")
                // Stopping the microphone and clearing isInCall lets enterRoom be called again
                // after a failed entry; the room and user ids are left as they are until the next
                // enterRoom overwrites them.
                mTRTCCloud?.stopLocalAudio()
                isInCall = false
            }
        }
        
        override fun onRemoteUserEnterRoom(userId: String) {
            LogUtil.d(TAG, "远程用户加入: $userId")
            mListener?.onRemoteUserJoin(userId)
        }
        
        override fun onRemoteUserLeaveRoom(userId: String, reason: Int) {
            LogUtil.d(TAG, "远程用户离开: $userId, 原因: $reason")
            mListener?.onRemoteUserLeave(userId)
        }
        
        override fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {
            LogUtil.e(TAG, "TRTC错误: $errCode, 消息: $errMsg")
            // A null SDK message is replaced so that the listener always receives a non-null
            // string.
            mListener?.onError(errCode, errMsg ?: "未知错误")
        }
        
        override fun onUserVoiceVolume(volumeList: ArrayList<TRTCCloudDef.TRTCVolumeInfo>?, totalVolume: Int) {
            // When the SDK passes a null list, the listener is not called for that report.
            volumeList?.let {
                // 过滤掉自己
                val remoteVolumes = volumeList.filter { 
                    // This drops the local entry, reported with an empty user id, and any entry
                    // for the local user id. After leaveRoom, mCurrentUserId is null, so only
                    // entries with an empty id are filtered out.
                    !it.userId.isNullOrEmpty() && it.userId != mCurrentUserId
                }
                mListener?.onVolumeChanged(remoteVolumes, totalVolume)
            }
        }
    }
    
    /**
     * 进入语音房间
     * @param roomId 房间ID
     * @param userId 用户ID  
     * @param userSig 用户签名
     */
    fun enterRoom(roomId: String, userId: String, userSig: String) {
        // isInCall becomes true as soon as entry is requested, so a second call made before
        // onEnterRoom arrives is also rejected here.
        if (isInCall) {
            LogUtil.e(TAG, "已经在通话中，无法重复加入房间")
            return
        }
        
        mCurrentRoomId = roomId
        mCurrentUserId = userId
        
        // 设置TRTC参数
        val trtcParams = TRTCCloudDef.TRTCParams().apply {
            sdkAppId = Constant.TX_APP_ID
            strRoomId = roomId
            this.userId = userId
            this.userSig = userSig
            role = TRTCCloudDef.TRTCRoleAnchor
        }
        
        // 开启本地音频采集
        mTRTCCloud?.startLocalAudio(1)
        
        // 进入房间
        mTRTCCloud?.enterRoom(trtcParams, 2)
        
        // The flag is set before the SDK confirms entry; only the failure branch of onEnterRoom
        // turns it back off.
        isInCall = true
        mListener?.onCallStart()
    }
    
    /**
     * 离开语音房间
     */
    fun leaveRoom() {
        // Without an active call nothing happens, so onCallEnd fires once for each call and
        // destroy can call this without checking first.
        if (!isInCall) {
            return
        }
        
        // 停止本地音频采集
        mTRTCCloud?.stopLocalAudio()
        
        // 退出房间
        mTRTCCloud?.exitRoom()
        
        isInCall = false
        mCurrentRoomId = null
        mCurrentUserId = null
        
        mListener?.onCallEnd()
    }
    
    /**
     * 开启/关闭麦克风
     */
    fun enableMic(enable: Boolean) {
        mTRTCCloud?.muteLocalAudio(!enable)  // muteLocalAudio 第一个参数是 mute，所以需要取反
        // The listener receives the requested state even when init has not run and no SDK call was
        // made.
        mListener?.onMicStateChanged(enable)
    }
    
    /**
     * 暂停接收指定用户的音频流
     */
    fun muteRemoteUser(userId: String, mute: Boolean) {
        mTRTCCloud?.muteRemoteAudio(userId, mute)  // 第一个参数是 userId，第二个是 mute
    }
    
    /**
     * 暂停接收所有用户的音频流
     */
    fun muteAllRemoteUsers(mute: Boolean) {
        mTRTCCloud?.muteAllRemoteAudio(mute)  // 只需要传入 mute 参数
    }
    
    /**
     * 设置音频输出方式
     * @param enable true: 扬声器, false: 听筒
     */
    fun setSpeakerMode(enable: Boolean) {
        mTRTCCloud?.setAudioRoute(
            if (enable) TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER 
            else TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE
        )
    }
    
    /**
     * 设置监听器
     */
    fun setAudioCallListener(listener: AudioCallListener?) {
        mListener = listener
    }
    
    /**
     * 销毁TRTC实例
     */
    fun destroy() {
        // Leaving the room before the SDK listener is removed and the listener field is cleared
        // means onCallEnd still reaches the current listener.
        leaveRoom()
        mTRTCCloud?.setListener(null)
        TRTCCloud.destroySharedInstance()
        // After this, every method skips its SDK calls until init is called again.
        mTRTCCloud = null
        mContext = null
        mListener = null
    }
    
    /**
     * 获取当前通话状态
     */
    fun isInCall(): Boolean = isInCall
}
