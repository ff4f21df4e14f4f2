/*
 * Relays audio between the main TRTC cloud and a PK room joined through a sub-cloud. The sub-cloud
 * captures the microphone and joins the PK room, and its frame listener queues remote PCM from
 * onMixedPlayAudioFrame. onCapturedAudioFrame drains that queue through readExactBytes so both
 * streams line up frame by frame, mixes them, pushes the result through mainCloud's custom audio
 * capture and plays it on a local AudioTrack. Volatile flags and the remote stash are shared
 * between SDK callback threads and callers. start must run before the mute methods do anything,
 * and stop undoes its setup.
 */
package com.lanrenia.baselib.entity

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import android.os.Bundle
import android.util.Log
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import java.util.concurrent.LinkedBlockingQueue

/**
 * PK音频中继器（TRTCAudioFrameListener版本）
 *
 * 核心机制：
 * 1. subCloud.startLocalAudio() 采集本地音频，获得 onCapturedAudioFrame 回调
 * 2. subCloud 进入PK房间接收连麦者音频，通过 onMixedPlayAudioFrame 获取
 * 3. 混合两路PCM → mainCloud.sendCustomAudioData() → 推流出去
 * 4. 同时本地 AudioTrack 播放混合后音频
 * 5. muteMic: subCloud.muteLocalAudio(true)
 * 6. muteRemote: 清空连麦者队列，subCloud.muteLocalAudio(true)
 */
class PKAudioRelay(private val mainCloud: TRTCCloud) {

    companion object {
        private const val TAG = "PKAudioRelay"
        // TRTC采集格式：48kHz, 单声道, 480采样 = 960字节
        private const val CAPTURE_RATE = 48000
        private const val CAPTURE_CHANNEL = 1
        private const val CAPTURE_SAMPLES = 480
        /**
         * 480 samples × 1 channel × 2 bytes of 16-bit PCM gives 960 bytes; it is used for logging
         * and for the AudioTrack buffer size.
         */
        private const val CAPTURE_FRAME_BYTES = 960
        /**
         * At 480 samples per frame at 48 kHz, each frame is 10 ms, so a full queue holds about 1 s
         * of remote audio.
         */
        private const val QUEUE_CAPACITY = 100
    }

    /**
     * ENTERED and ERROR come from onEnterRoom, REMOTE_JOINED and REMOTE_LEFT from remote user
     * events, ERROR also from onError, and STOPPED from stop.
     */
    enum class PKState { ENTERED, REMOTE_JOINED, REMOTE_LEFT, ERROR, STOPPED }

    /**
     * Called from subRoomListener callbacks and from stop; when null, state changes are not
     * reported.
     */
    var onPKStateChanged: ((PKState) -> Unit)? = null
    /**
     * Becomes true only at the end of start, so frames that arrive while the sub-cloud is still
     * being configured are ignored.
     */
    @Volatile var isRunning = false
        private set
    @Volatile var isMicMuted = false
        private set
    @Volatile var isRemoteMuted = false
        private set

    // 连麦者音量增益
    @Volatile var remoteVolume = 1.0f

    private var subCloud: TRTCCloud? = null
    private var audioTrack: AudioTrack? = null

    // 连麦者音频队列（onMixedPlayAudioFrame写入, onCapturedAudioFrame消费）
    private val remoteQueue = LinkedBlockingQueue<ByteArray>(QUEUE_CAPACITY)
    /**
     * Holds remote bytes left over from the previous frame, and remoteStashOffset marks the first
     * unread byte; both are reset together in start, stop, muteRemote and the muted branch below.
     */
    private var remoteStash = ByteArray(0)
    private var remoteStashOffset = 0

    // ==================== 音频处理回调 ====================
    // 通过 setAudioFrameListener 获取原始PCM，混合后用 sendCustomAudioData 推出去

    private val audioFrameListener = object : TRTCCloudListener.TRTCAudioFrameListener {

        // Counts captured frames only so that just the first three are logged.
        private var dbgN = 0

        // --- 核心回调：本地采集音频 ---
        // 在这里做混音，并把混合结果通过 sendCustomAudioData 推流
        override fun onCapturedAudioFrame(audioFrame: TRTCCloudDef.TRTCAudioFrame?) {
            if (!isRunning) return
            val original = audioFrame?.data ?: return
            if (++dbgN <= 3) android.util.Log.d("PKAudioRelay", "MIC帧: ${original.size}B, rate=${audioFrame?.sampleRate}, ch=${audioFrame?.channel}")
            if (original.isEmpty()) return

            // 消费连麦者队列
            val remoteData = if (isRemoteMuted) {
                // Buffered remote audio is thrown away on every muted frame, so unmuting starts
                // from new audio rather than stale audio.
                remoteQueue.clear()
                remoteStash = ByteArray(0)
                remoteStashOffset = 0
                null
            } else {
                // Asks for exactly as many remote bytes as the mic frame holds, for example 960,
                // so samples pair up by index; null means nothing was buffered.
                readExactBytes(original.size)
            }

            // PCM混合（麦克风+连麦者，连麦者加音量增益）
            val mixed = when {
                // While remote is muted, the pushed frame is silence of the mic frame's length,
                // even if the mic itself is live.
                isRemoteMuted -> ByteArray(original.size)
                // With the mic muted and no remote audio, a silent frame is still sent at the
                // capture rate.
                isMicMuted && remoteData == null -> ByteArray(original.size)
                // Remote data is mixed with silence, so remoteVolume is applied on this path too.
                isMicMuted && remoteData != null -> mixPCM(ByteArray(original.size), remoteData)
                else -> mixPCM(original, remoteData)
            }

            // 推流混合后的音频
            val outFrame = TRTCCloudDef.TRTCAudioFrame().apply {
                data = mixed
                sampleRate = CAPTURE_RATE
                channel = CAPTURE_CHANNEL
                timestamp = System.currentTimeMillis()
            }
            // Each captured frame that gets this far produces exactly one pushed frame, so the
            // output timing follows the mic capture callback.
            mainCloud.sendCustomAudioData(outFrame)

            // 本地播放
            val playData = when {
                // When remote is muted nothing plays locally; with the mic muted, only frames that
                // carry remote audio play; otherwise the full mix plays.
                isRemoteMuted -> null
                isMicMuted -> if (remoteData != null) mixed else null
                else -> mixed
            }
            playData?.let {
                // audioTrack can be null after stop, and write errors are ignored so that pushing
                // the stream is not interrupted.
                try { audioTrack?.write(it, 0, it.size) } catch (_: Exception) {}
            }
        }

        // --- 连麦者混合音频 ---
        // 来自subCloud PK房间的混合音频
        private var dbgR = 0
        override fun onMixedPlayAudioFrame(audioFrame: TRTCCloudDef.TRTCAudioFrame?) {
            // Frames are dropped while remote is muted, so nothing builds up in the queue.
            if (!isRunning || isRemoteMuted) return
            val data = audioFrame?.data ?: return
            if (++dbgR <= 3) android.util.Log.d("PKAudioRelay", "REMOTE帧: ${data.size}B, rate=${audioFrame?.sampleRate}, ch=${audioFrame?.channel}")
            if (data.isEmpty()) return
            // When the queue is full, the oldest frame is removed first, so with 100 frames queued
            // the 101st replaces the earliest.
            if (remoteQueue.size >= QUEUE_CAPACITY) remoteQueue.poll()
            remoteQueue.offer(data)
        }

        // --- 本地采集与远端播放的混合音频（未使用） ---
        override fun onMixedAllAudioFrame(audioFrame: TRTCCloudDef.TRTCAudioFrame?) {
            if (!isRunning || isRemoteMuted) return
            val data = audioFrame?.data ?: return
            val len = data.size
        }

        // --- 远端用户单路音频帧 ---
        override fun onRemoteUserAudioFrame(audioFrame: TRTCCloudDef.TRTCAudioFrame?, userId: String?) {}

        // --- 耳返音频 ---
        override fun onVoiceEarMonitorAudioFrame(audioFrame: TRTCCloudDef.TRTCAudioFrame?) {}

        // --- 本地处理后音频 ---
        override fun onLocalProcessedAudioFrame(audioFrame: TRTCCloudDef.TRTCAudioFrame?) {}
    }

    // ==================== PK子房间监听 ====================

    private val subRoomListener = object : TRTCCloudListener() {
        override fun onEnterRoom(result: Long) {
            // A positive result counts as success; zero or a negative value is reported as ERROR.
            if (result > 0) {
                onPKStateChanged?.invoke(PKState.ENTERED)
            } else {
                Log.e(TAG, "PK房间进入失败: $result")
                onPKStateChanged?.invoke(PKState.ERROR)
            }
        }

        override fun onRemoteUserEnterRoom(userId: String?) {
            if (userId != null) {
                // 远端用户进入后立即静音其单路播放（连麦者音频由onMixedPlayAudioFrame获取）
                subCloud?.setRemoteAudioVolume(userId, 0)
                onPKStateChanged?.invoke(PKState.REMOTE_JOINED)
            }
        }

        // REMOTE_LEFT is reported for any user who leaves, whatever the reason.
        override fun onRemoteUserLeaveRoom(userId: String?, reason: Int) {
            onPKStateChanged?.invoke(PKState.REMOTE_LEFT)
        }

        override fun onUserAudioAvailable(userId: String?, available: Boolean) {
            if (available && userId != null) {
                // 收到远端音频流时确保静音单路播放
                subCloud?.setRemoteAudioVolume(userId, 0)
            }
        }

        override fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {
            Log.e(TAG, "子实例错误: $errCode, $errMsg")
            onPKStateChanged?.invoke(PKState.ERROR)
        }
    }

    // ==================== 公开API ====================

    fun start(sdkAppId: Int, pkUserId: String, pkUserSig: String, pkRoomId: String, initialMicMuted: Boolean = false) {
        // A second start while running is ignored, so its arguments, including initialMicMuted,
        // have no effect.
        if (isRunning) return
        isMicMuted = initialMicMuted
        isRemoteMuted = false
        remoteQueue.clear()
        remoteStash = ByteArray(0)
        remoteStashOffset = 0

        // 开启自定义采集模式：由我们通过sendCustomAudioData推流
        mainCloud.enableCustomAudioCapture(true)

        // 创建子实例（PK房间）
        subCloud = mainCloud.createSubCloud()

        // 设置本地音频采集回调格式：48kHz, 1ch, 480 samples = 960字节
        subCloud?.setCapturedAudioFrameCallbackFormat(
            TRTCCloudDef.TRTCAudioFrameCallbackFormat().apply {
                sampleRate = CAPTURE_RATE          // 48000
                channel = CAPTURE_CHANNEL            // 1 (单声道)
                samplesPerCall = CAPTURE_SAMPLES     // 480
            }
        )
        android.util.Log.d("PKAudioRelay", "本地回调格式: ${CAPTURE_RATE}Hz/${CAPTURE_CHANNEL}ch/${CAPTURE_SAMPLES}samples = ${CAPTURE_FRAME_BYTES}bytes")

        // 设置播放混合音频回调格式：48kHz, 1ch, 480 samples
        subCloud?.setMixedPlayAudioFrameCallbackFormat(
            TRTCCloudDef.TRTCAudioFrameCallbackFormat().apply {
                sampleRate = CAPTURE_RATE          // 48000
                channel = CAPTURE_CHANNEL           // 1 (单声道)
                samplesPerCall = CAPTURE_SAMPLES    // 480
            }
        )
        android.util.Log.d("PKAudioRelay", "播放回调格式: ${CAPTURE_RATE}Hz/${CAPTURE_CHANNEL}ch/${CAPTURE_SAMPLES}samples")

        // 设置音频帧监听器（获取原始PCM，并在每帧做混音）
        subCloud?.setAudioFrameListener(audioFrameListener)
        // The listener is attached before enterRoom so the onEnterRoom result is not missed.
        subCloud?.addListener(subRoomListener)

        // 进入PK房间
        subCloud?.enterRoom(TRTCCloudDef.TRTCParams().apply {
            this.sdkAppId = sdkAppId
            userId = pkUserId
            userSig = pkUserSig
            strRoomId = pkRoomId
            role = 20  // 主播身份
        }, TRTCCloudDef.TRTC_APP_SCENE_LIVE)

        // 启动本地音频采集，采集到的PCM帧通过onCapturedAudioFrame回调返回
        subCloud?.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_MUSIC)

        // 如果初始状态是静音，同步静音
        if (isMicMuted) {
            // The initial mute is applied after startLocalAudio has begun capture.
            subCloud?.muteLocalAudio(true)
        }

        // 初始化本地播放
        initAudioTrack()

        isRunning = true
        android.util.Log.d("PKAudioRelay", "PK启动, micMuted=$isMicMuted")
    }

    fun stop() {
        if (!isRunning) return
        // Cleared first so that callbacks still running return early during teardown.
        isRunning = false
        isMicMuted = false
        isRemoteMuted = false

        // 停止本地播放
        try {
            audioTrack?.stop()
            audioTrack?.release()
        } catch (_: Exception) {}
        audioTrack = null

        // 退出子房间
        subCloud?.stopLocalAudio()
        subCloud?.exitRoom()
        subCloud?.removeListener(subRoomListener)
        // The frame listener is detached before destroySubCloud; clearing subCloud afterwards
        // turns later subCloud?. calls into no-ops.
        subCloud?.setAudioFrameListener(null)
        mainCloud.destroySubCloud(subCloud)
        subCloud = null

        // Hands audio capture of the main cloud back from the custom source.
        mainCloud.enableCustomAudioCapture(false)
        remoteQueue.clear()
        // Reset under the same lock that readExactBytes holds.
        synchronized(this) { remoteStash = ByteArray(0); remoteStashOffset = 0 }
        onPKStateChanged?.invoke(PKState.STOPPED)
    }

    fun muteMic() {
        if (!isRunning) return
        // The flag makes onCapturedAudioFrame replace the mic samples with silence when mixing.
        isMicMuted = true
        // 静音麦克风：静音子实例本地音频
        subCloud?.muteLocalAudio(true)
    }

    fun unmuteMic() {
        if (!isRunning) return
        isMicMuted = false
        // muteRemote also mutes sub-cloud local audio, so it is re-enabled only when neither flag
        // is set.
        if (!isRemoteMuted) {
            subCloud?.muteLocalAudio(false)
        }
    }

    fun toggleMic() { if (isMicMuted) unmuteMic() else muteMic() }

    fun muteRemote() {
        if (!isRunning) return
        isRemoteMuted = true
        remoteQueue.clear()
        // Cleared under the readExactBytes lock so an in-progress read does not mix with the
        // reset.
        synchronized(this) { remoteStash = ByteArray(0); remoteStashOffset = 0 }
        // 静音连麦者：清空连麦者缓存，并将子实例本地音频静音
        // onMixedPlayAudioFrame 在 isRemoteMuted 时丢弃数据
        subCloud?.muteLocalAudio(true)
    }

    fun unmuteRemote() {
        if (!isRunning) return
        isRemoteMuted = false
        // Local audio comes back only if the mic is not muted as well.
        if (!isMicMuted) {
            subCloud?.muteLocalAudio(false)
        }
    }

    fun toggleRemote() { if (isRemoteMuted) unmuteRemote() else muteRemote() }

    // ==================== 内部方法 ====================

    /** 从连麦者队列读取精确字节数（流式分割，不足部分补零） */
    @Synchronized
    private fun readExactBytes(needed: Int): ByteArray? {
        // The stash is topped up from the queue until it holds needed bytes. If both are empty,
        // available is 0 and null is returned.
        while (remoteStash.size - remoteStashOffset < needed) {
            // Stops topping up once the queue is empty, so the stash may hold fewer bytes than
            // needed.
            val chunk = remoteQueue.poll() ?: break
            // A fully used stash is replaced by the chunk without copying; otherwise the unread
            // tail is joined with the chunk, for example 300 unread bytes plus a 960-byte chunk
            // give a 1260-byte stash at offset 0.
            if (remoteStashOffset >= remoteStash.size) {
                remoteStash = chunk
                remoteStashOffset = 0
            } else {
                remoteStash = remoteStash.copyOfRange(remoteStashOffset, remoteStash.size) + chunk
                remoteStashOffset = 0
            }
        }
        val available = remoteStash.size - remoteStashOffset
        if (available <= 0) return null
        // The result is always needed bytes long. If only 400 of 960 bytes are left and the queue
        // is empty, 400 are copied and the other 560 stay zero.
        val result = ByteArray(needed)
        val copyLen = minOf(needed, available)
        System.arraycopy(remoteStash, remoteStashOffset, result, 0, copyLen)
        remoteStashOffset += copyLen
        // Once everything is read, the stash is dropped so the next call can take a chunk without
        // joining arrays.
        if (remoteStashOffset >= remoteStash.size) {
            remoteStash = ByteArray(0)
            remoteStashOffset = 0
        }
        return result
    }

    /** PCM混合：麦克风音量100% + 连麦者音量增益，饱和裁剪避免溢出失真 */
    private fun mixPCM(mic: ByteArray, remote: ByteArray?): ByteArray {
        // Without remote audio the mic frame is copied as is, so remoteVolume has no effect.
        if (remote == null) return mic.copyOf()
        val result = ByteArray(mic.size)
        // Samples are 16-bit little-endian, so a 960-byte frame holds 480 samples; an odd trailing
        // byte stays zero.
        val numSamples = mic.size / 2

        // 连麦者音量只读取一次
        val remoteGain = remoteVolume

        for (i in 0 until numSamples) {
            val idx = i * 2
            // The low byte is masked to unsigned, while the high byte keeps its sign before shl 8;
            // bytes 0x00, 0xFF give -256.
            val s1 = (mic[idx].toInt() and 0xFF) or (mic[idx + 1].toInt() shl 8)
            // If the remote buffer is shorter than the mic frame, the missing samples count as
            // zero.
            val s2 = if (idx + 1 < remote.size)
                (remote[idx].toInt() and 0xFF) or (remote[idx + 1].toInt() shl 8)
            else 0

            // The gain applies only to the remote sample; with s1 = 20000, s2 = 20000 and gain 1.0
            // the sum is 40000, which is clamped to 32767.
            val mixed = s1 + s2 * remoteGain
            val clamped = mixed.coerceIn(-32768f, 32767f).toInt()

            result[idx] = (clamped and 0xFF).toByte()
            // Written back little-endian; shr keeps the sign, so -1 becomes bytes 0xFF, 0xFF.
            result[idx + 1] = (clamped shr 8 and 0xFF).toByte()
        }
        return result
    }

    /** AudioTrack：48kHz单声道 16bit PCM */
    private fun initAudioTrack() {
        // Four times the platform minimum, but never less than ten 960-byte frames, which is 9600
        // bytes.
        val bufSize = maxOf(
            AudioTrack.getMinBufferSize(CAPTURE_RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT) * 4,
            CAPTURE_FRAME_BYTES * 10
        )
        // A streaming track is started right away; its data comes only from writes in
        // onCapturedAudioFrame.
        audioTrack = AudioTrack.Builder()
            .setAudioAttributes(AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build())
            .setAudioFormat(AudioFormat.Builder()
                .setSampleRate(CAPTURE_RATE)
                .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                .build())
            .setBufferSizeInBytes(bufSize)
            .setTransferMode(AudioTrack.MODE_STREAM)
            .build().also { it?.play() }
        android.util.Log.d("PKAudioRelay", "AudioTrack: rate=$CAPTURE_RATE, buf=$bufSize")
    }
}
