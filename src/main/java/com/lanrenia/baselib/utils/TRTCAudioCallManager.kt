/*
 * Wraps the shared TRTCCloud instance for voice calls in one room at a time. init obtains the SDK
 * instance and attaches one internal listener. enterRoom starts microphone capture and asks the
 * SDK to join. The SDK's asynchronous callbacks then update call state and forward events to the
 * single registered AudioCallListener. The expected call order is init, setAudioCallListener,
 * enterRoom, exitRoom and then destroy, and the public methods and SDK callbacks share the
 * object-level fields.
 */
package com.lanrenia.baselib.utils

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.constant.Constant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A process-wide singleton, so every caller shares the same call state and the same SDK instance.
 */
object TRTCAudioCallManager {
    // 线程安全：使用协程互斥锁
    private val stateMutex = Mutex()

    /**
     * This is null before init and after destroy. Most calls use ?. on it, so they do nothing
     * quietly in that state, and only enterRoom reports an error.
     */
    private var mTRTCCloud: TRTCCloud? = null
    private var mContext: Context? = null
    private var mListener: AudioCallListener? = null

    /**
     * This holds the last non-self user reported as joining, and a later join replaces it. Only a
     * leave from this exact user reaches onRemoteUserLeave.
     */
    @Volatile
    var remotePeerId: String? = null
        private set

    /**
     * This is compared with remote-join callbacks so that the SDK reporting our own ID is ignored.
     */
    @Volatile
    private var localUserId: String = ""

    /**
     * This becomes true only after a positive onEnterRoom result. While a join is still pending it
     * stays false, so the guard in enterRoom does not block a second call during that window.
     */
    @Volatile
    var isInCall = false
        private set

    /**
     * The value "-1" means no room. enterRoom sets the real ID before the join result arrives, and
     * a failed join or exitRoom resets it.
     */
    @Volatile
    var currentRoomId = "-1"
        private set

    /**
     * Read only in onEnterRoom, to decide whether to run the userB action.
     */
    private var currentUserRole: String? = null

    /**
     * 语音通话核心回调接口
     */
    interface AudioCallListener {
        // 核心生命周期
        /** 进入房间成功 */
        fun onEnterRoomSuccess()

        /** 退出房间完成 */
        fun onExitRoom(reason: Int)

        /** 通话结束（比ExitRoom回调更早，适合更新UI） */
        fun onCallEnd()

        // ============================== 明确的错误提示 ====================================
        // 严重错误
        fun onError(type: String, message: String)

        // 1. 加入房间失败
        // 2. 其他错误（未初始化、网络断开、SDK错误）
        // ====================================================================================
        // ============================== 明确的提示警示回调 ==================================
        // 非必要提示语
        fun onWarning(message: String)
        // ====================================================================================

        /** 远端用户加入 */
        fun onRemoteUserJoin(userId: String)

        /** 远端用户离开 */
        fun onRemoteUserLeave(userId: String, reason: Int)

        // 本地状态反馈
        fun onLocalMicState(enabled: Boolean)
        fun onLocalSpeakerState(enabled: Boolean)
    }

    private val mTRTCListener = object : TRTCCloudListener() {
        override fun onEnterRoom(result: Long) {
            LogUtil.e("mTRTCListener----->onEnterRoom---->" + result)
            // result > 0 代表成功进入房间
            if (result > 0) {
                // 协程更新通话状态（线程安全）
                // isInCall turns true before onEnterRoomSuccess is called.
                isInCall = true
                mListener?.onEnterRoomSuccess()
                // 触发UI更新回调
                if (currentUserRole == "userB") {
                    // This action is posted to the main thread. Every other listener method is
                    // called directly on whatever thread delivers the callback.
                    runOnMainThread { onUserBEnteredAction?.invoke() }
                }
            } else {
                // 进房失败，重置房间号
                currentRoomId = "-1"
                // Capture was started in enterRoom before joining, so it is stopped here. isInCall
                // stays false, which lets enterRoom be retried.
                mTRTCCloud?.stopLocalAudio()
                mListener?.onError("1", "加入房间失败，错误码：$result")
            }
        }

        // 连接断开
        override fun onConnectionLost() {
            // Type "2" covers runtime and SDK errors, while type "1" is used only for a failed
            // join.
            mListener?.onError("2", "网络连接已断开")
        }

        // 远端用户进入房间
        override fun onRemoteUserEnterRoom(userId: String) {
            LogUtil.e("mTRTCListener----->onRemoteUserEnterRoom---->" + userId)
            if (userId == localUserId) {
                LogUtil.e("mTRTCListener----->onRemoteUserEnterRoom---->"+userId+" 是自己加入房间，过滤掉了")
                return
            } // 回调ID是自己的ID直接忽略
            remotePeerId = userId
            mListener?.onRemoteUserJoin(userId)
        }
        // SDK接口: 远端用户离开房间
        override fun onRemoteUserLeaveRoom(userId: String, reason: Int) {
            LogUtil.e("mTRTCListener----->onRemoteUserLeaveRoom---->" + userId + " " + reason)
            // Leaves from users other than remotePeerId are logged but not forwarded.
            if (userId == remotePeerId) { remotePeerId = null
                mListener?.onRemoteUserLeave(userId, reason)
            }
        }
        // 本地用户退出房间
        override fun onExitRoom(reason: Int) {
            LogUtil.e("mTRTCListener----->onExitRoom----> " + reason)
            // No state changes here because exitRoom already reset it before the SDK reports the
            // exit.
            mListener?.onExitRoom(reason)
        }
        override fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {
            LogUtil.e("mTRTCListener----->onError---->" + errCode + " " + errMsg)
            // If errMsg is null, the message contains the text "null".
            mListener?.onError("2", "错误码：$errCode" + "，" + "信息：$errMsg")
        }
    }
    /**
     * 仅初始化，不进房
     * @param context 上下文（使用AppContext，避免内存泄漏）
     */
    fun init(context: Context) {
        mContext = context.applicationContext
        // 获取TRTC单例
        mTRTCCloud = TRTCCloud.sharedInstance(BaseLibSDK.getContext())
        // 设置SDK日志级别并开启控制台日志（调试用）
        TRTCCloud.setLogLevel(4)
        TRTCCloud.setConsoleEnabled(true)
        // 添加监听器
        mTRTCCloud?.addListener(mTRTCListener)
    }
    /**
     * Exposes the instance for SDK features this object does not wrap. Callers must handle null
     * before init and after destroy.
     */
    fun getTRTCCloud(): TRTCCloud?{
        return mTRTCCloud
    }
    /**
     * 对外加入语音通话房间
     * @param userRole 传入角色，为"userB"时进房成功后触发UI更新回调
     */
    fun enterRoom(mRoomId: String, mUserId: String, mUserSig: String, userRole: String? = null) {
        if (mTRTCCloud == null) {
            mListener?.onError("2", "TRTC未初始化，请先调用init()")
            return
        }
        if (isInCall) {
            mListener?.onWarning("已在通话中（房间号：$currentRoomId），无需重复加入")
            return
        }
        // The peer is cleared and the identity recorded before joining, because the callbacks
        // compare against these fields. Example: enterRoom("1001", "a", sig, "userB") followed by
        // onEnterRoom(350) sets isInCall, calls onEnterRoomSuccess, then posts the userB action.
        remotePeerId = null
        localUserId = mUserId
        currentUserRole = userRole
        currentRoomId = mRoomId

        // 房间参数配置
        val params = TRTCCloudDef.TRTCParams().apply {
            // The app ID comes from Constant and must match the app the userSig was issued for.
            sdkAppId = Constant.TX_APP_ID
            userId = mUserId
            strRoomId = mRoomId // 语音房间ID
            userSig = mUserSig // 用户签名
        }
        // 开启本地音频采集
        mTRTCCloud?.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH)
        // 进入房间（语音通话场景）
        mTRTCCloud?.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_AUDIOCALL)
    }
    /**
     * 对外离开房间
     * 完全断开，不是禁止使用按钮，需要重新加入房间
     */
    fun exitRoom() {
        // This returns a warning while a join is pending, because isInCall is still false.
        if (!isInCall) {
            mListener?.onWarning("未在通话中，无需离开房间")
            return
        }
        mTRTCCloud?.stopLocalAudio()
        mTRTCCloud?.exitRoom()
        // 同步更新通话状态
        isInCall = false
        currentRoomId = "-1"
        remotePeerId = null
        // This fires synchronously, before the SDK's own onExitRoom callback arrives.
        mListener?.onCallEnd() // 通话结束回调
    }
    // 开关麦克风（true=开麦，false=禁麦）
    fun enableMicrophone(enable: Boolean) {
        // The SDK takes a mute flag, so the value is inverted. The listener is notified regardless
        // of the SDK outcome.
        mTRTCCloud?.muteLocalAudio(!enable)
        mListener?.onLocalMicState(enable)
    }
    /**
     * 禁止单个远端播放
     * @param userId 远端用户ID
     * @param mute true=禁止播放，false=恢复播放
     */
    fun muteRemoteUser(userId: String, mute: Boolean) {
        // Unlike the mic and speaker methods, this sends no listener notification.
        mTRTCCloud?.muteRemoteAudio(userId, mute)
    }
    /**
     * 禁止所有远端用户播放
     */
    fun muteAllRemoteUsers(mute: Boolean) {
        mTRTCCloud?.muteAllRemoteAudio(mute)
    }

    // 切换手机扬声器/听筒
    fun setSpeakerMode(useSpeaker: Boolean) {
        // true selects the speaker and false selects the earpiece, and the listener is told the
        // requested mode.
        mTRTCCloud?.setAudioRoute(if (useSpeaker) TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER else TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE)
        mListener?.onLocalSpeakerState(useSpeaker)
    }

    /**
     * Set by setUserBEnteredAction and cleared in destroy.
     */
    private var onUserBEnteredAction: (() -> Unit)? = null
    // 设置UserB进房成功后的UI更新回调
    fun setUserBEnteredAction(action: (() -> Unit)?) {
        onUserBEnteredAction = action
    }
    // 设置通话回调，未注册时不会通知
    fun setAudioCallListener(listener: AudioCallListener) {
        // Only one listener is kept, and each call replaces the previous one.
        this.mListener = listener
    }

    // 释放 TRTCCloud 资源（避免泄漏），通话结束后调用
    fun destroy() {
        // This runs while the listener is still set, so the listener receives either onCallEnd or
        // a warning before being cleared.
        exitRoom()
        // The listener is removed before the shared instance is destroyed.
        mTRTCCloud?.removeListener(mTRTCListener)
        TRTCCloud.destroySharedInstance()
        mTRTCCloud = null
        mContext = null
        mListener = null
        onUserBEnteredAction = null

        // 协程更新通话状态（线程安全）
        GlobalScope.launch {
            // The reset runs later on a background dispatcher and writes the same values that
            // exitRoom already set.
            updateCallState(false, "-1")
        }
    }
    /**
     * 线程安全的写方法（协程互斥锁）
     */
    private suspend fun updateCallState(inCall: Boolean, roomId: String) {
        // Both fields are written together under the lock.
        stateMutex.withLock {
            isInCall = inCall
            currentRoomId = roomId
        }
    }
    // 回到主线程工具方法
    private fun runOnMainThread(block: () -> Unit) {
        // The block runs inline when already on the main looper, and is posted to it otherwise.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            block()
        } else {
            Handler(Looper.getMainLooper()).post(block)
        }
    }
}
