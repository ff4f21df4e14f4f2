/*
 * Manages a PK on top of an existing TRTCCloud instance by creating a PKAudioRelay while a PK runs
 * and tearing it down afterwards. The local mic-muted flag is the single source of mic state: mic
 * calls always update it, pass it to the relay only during a PK, and read it in startPK and stopPK
 * to choose the starting mic state and how the main instance resumes. Relay state changes are
 * forwarded through onPKStateChanged.
 */
package com.lanrenia.baselib.entity

import android.content.Context
import android.util.Log
import com.tencent.trtc.TRTCCloud
import com.lanrenia.baselib.constant.Constant
import com.lanrenia.baselib.utils.MMKVUtils

/**
 * LiveRoomManager 管理直播间状态和 PKAudioRelay
 * PK音频中继管理器
 */
class LiveRoomPKManager (
    private val context: Context,
    private val mCloud: TRTCCloud?
) {
    companion object {
        private const val TAG = "LiveRoomManager"
    }

    // ====== PK相关 ======
    private var pkRelay: PKAudioRelay? = null

    /** 当前是否在PK中 */
    val isPKing: Boolean
        get() = pkRelay != null && pkRelay!!.isRunning

    /** 本地麦克风是否被静音 */
    var isLocalMicMuted: Boolean = false

    /** 是否已进房 */
    var isInRoom: Boolean = false
        private set

    /** 对方音频是否被静音 */
    val isRemoteMuted: Boolean
        get() = pkRelay?.isRemoteMuted ?: false

    /** PK状态回调 */
    var onPKStateChanged: ((PKAudioRelay.PKState) -> Unit)? = null

    // ====== 麦克风控制 ======

    /** 开麦 */
    fun openMic() {
        isLocalMicMuted = false

        // Outside a PK only the flag changes, and the main instance is not touched until stopPK or
        // the next startPK.
        if (isPKing) {
            pkRelay?.unmuteMic()
        }

        Log.d(TAG, "【开麦】isPK=$isPKing")
    }

    /** 闭麦 */
    fun closeMic() {
        isLocalMicMuted = true

        if (isPKing) {
            pkRelay?.muteMic()
        }

        Log.d(TAG, "【闭麦】isPK=$isPKing")
    }

    /** 切换麦克风状态 */
    fun toggleMic() {
        if (isLocalMicMuted) openMic() else closeMic()
    }

    // ====== PK控制 ======

    /** 静音对方音频 */
    fun mutePKRemote() {
        // This does nothing when no PK relay exists.
        pkRelay?.muteRemote()
        Log.d(TAG, "【双向静音】")
    }

    /** 切换对方静音状态 */
    fun togglePKRemote() {
        pkRelay?.toggleRemote()
    }

    /** 设置对方音量 */
    fun setPKRemoteVolume(volume: Float) {
        // The volume is clamped, so 1.5 becomes 1.0 and -0.2 becomes 0.0.
        pkRelay?.remoteVolume = volume.coerceIn(0f, 1f)
    }

    /**
     * 开启PK
     * @param pkRoomId PK房间号
     */
    fun startPK(pkRoomId: String) {
        if (isPKing) {
            Log.w(TAG, "已在PK中")
            return
        }

        // This throws if the manager was built with a null TRTCCloud; the state callback is wired
        // before start so that early state changes are forwarded.
        pkRelay = PKAudioRelay(mCloud!!).also { relay ->
            relay.onPKStateChanged = { state ->
                onPKStateChanged?.invoke(state)
            }
        }
        val appId = Constant.TX_APP_ID
        val txUserSign = MMKVUtils.getTxUserSign()
        pkRelay?.start(
            sdkAppId = appId,
            pkUserId = MMKVUtils.getUserId() ?: "",
            pkUserSig = txUserSign ?: "",
            pkRoomId = pkRoomId,
            initialMicMuted = isLocalMicMuted
        )

        Log.d(TAG, "PK开始, pkRoomId=$pkRoomId, initialMicMuted=$isLocalMicMuted")
    }

    /** 结束PK，主实例继续工作 */
    fun stopPK() {
        // This does nothing outside a PK, so the main instance's role and audio are left
        // unchanged.
        if (!isPKing) return

        pkRelay?.stop()
        // Clearing the reference makes isPKing false and turns later relay calls into no-ops.
        pkRelay = null

        // 闭麦时切回观众角色，否则以主播角色恢复本地音频
        if (isLocalMicMuted) {
            mCloud?.muteLocalAudio(true)
            mCloud?.switchRole(21)
            mCloud?.stopLocalAudio()
        } else {
            mCloud?.muteLocalAudio(false)
            mCloud?.switchRole(20)
            mCloud?.startLocalAudio(3)
        }

        Log.d(TAG, "PK结束，主实例已恢复, micMuted=$isLocalMicMuted")
    }
}
