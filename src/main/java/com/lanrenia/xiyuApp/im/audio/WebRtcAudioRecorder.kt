/*
 * Records microphone audio to a timestamped file with MediaRecorder, after first building a WebRTC
 * audio stack (factory, device module, source and track) set up with noise suppression, echo
 * cancellation and gain options. The call order is create(), then init() once, then any number of
 * startRecording()/stopRecording() pairs, then release(). Each start switches AudioManager to
 * communication mode and requests voice-call focus, and each stop restores normal mode. One
 * ReentrantLock guards all mutable state, and a main-looper timer reports elapsed time every
 * second and stops the recording automatically at 60 seconds.
 */
package com.lanrenia.xiyuApp.im.audio

import android.content.Context
import android.media.AudioManager
import android.media.MediaRecorder
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.lanrenia.baselib.base.BaseLibSDK
import java.io.File
import java.io.IOException
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.BuiltinAudioDecoderFactoryFactory
import org.webrtc.BuiltinAudioEncoderFactoryFactory
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnectionFactory
import org.webrtc.audio.JavaAudioDeviceModule

/**
 * The constructor is private, so instances come only from create().
 */
class WebRtcAudioRecorder private constructor(private val context: Context) {

    private val TAG = "WebRtcAudioRecorder"

    // 核心组件
    private var peerConnectionFactory: PeerConnectionFactory? = null
    /**
     * Built in initWebRtcComponents together with peerConnectionFactory, audioSource and
     * audioTrack, and torn down with them in releaseWebRtcComponents.
     */
    private var audioDeviceModule: JavaAudioDeviceModule? = null
    private var audioSource: AudioSource? = null
    private var audioTrack: AudioTrack? = null
    /**
     * A new recorder is built on every startRecording, and it is released and set to null after
     * each stop or failed start.
     */
    private var mediaRecorder: MediaRecorder? = null
    /**
     * Holds the listener most recently passed to requestAudioFocus, so that the same instance can
     * be abandoned before the next request and on restore.
     */
    private var focusChangeListener: AudioManager.OnAudioFocusChangeListener? = null
    private val audioManager: AudioManager by lazy {
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    // 状态与配置
    private var isInitialized = false
    private var isRecording = false
    /**
     * Read by createRecordFile, initMediaRecorder and initWebRtcComponents. Reaching these before
     * init assigns it would throw, which the isInitialized check in startRecording prevents.
     */
    private lateinit var recordConfig: AudioRecordConfig
    private var recordCallback: RecordCallback? = null

    /**
     * The getter takes the lock. Because the lock is reentrant, locked methods can read this
     * property without deadlocking. The value is kept after a stop until the next start replaces
     * it.
     */
    var recordFile: File? = null
        get() = lock.withLock { field }
        private set
    /**
     * Wall-clock milliseconds at MediaRecorder.start. It is zeroed by stopDurationTimer.
     */
    private var recordStartTime = 0L
    private var currentDuration = 0L
    /**
     * Set only by stopRecording, and reset to 0 at each start.
     */
    private var totalDuration = 0L
    /**
     * Reentrant because stopRecording is called from durationRunnable and release, which already
     * hold the lock.
     */
    private val lock = ReentrantLock()

    // 回调接口
    interface RecordCallback {
        // Called after MediaRecorder.start succeeds, while the lock is still held.
        fun onRecordStart(file: File)
        // This is the only method with a default body. It is invoked roughly once per second from
        // the main-looper timer.
        fun onRecordDurationUpdate(currentDuration: Long) {}
        // Fired from the timer tick just before stopRecording, so onRecordStopped and possibly
        // onRecordComplete follow it.
        fun onRecordMaxDurationReached()
        // Fired on every stop that passes the isRecording check, including the branch where no
        // MediaRecorder exists.
        fun onRecordStopped()
        // Fired only when the output file exists after a stop, and always after onRecordStopped.
        fun onRecordComplete(file: File, totalDuration: Long)
        // Also reports misuse, such as starting before init, starting twice or stopping while
        // idle, as well as errors from the WebRTC device module.
        fun onRecordError(errorMsg: String, e: Exception? = null)
        // Called once at the end of a successful init with the configured values.
        fun onNoiseSuppressionStatus(hardwareNsDisabled: Boolean, level: Int)
    }

    // 录制配置
    data class AudioRecordConfig(
        val audioSamplingRate: Int = 48000,
        val audioBitRate: Int = 256_000,
        val echoCancellation: Boolean = true,
        val autoGainControl: Boolean = true,
        val disableHardwareNoiseSuppressor: Boolean = true,
        val noiseSuppressionLevel: Int = 3,
        val saveDir: File = getDefaultSaveDir(BaseLibSDK.context),
        val outputFormat: Int = MediaRecorder.OutputFormat.MPEG_4,
        val audioEncoder: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            MediaRecorder.AudioEncoder.HE_AAC else MediaRecorder.AudioEncoder.AAC
    ) {
        /**
         * Mirrors the constructor defaults. setNoiseSuppressionLevel is the only setter that
         * validates its input; the plain constructor accepts any level.
         */
        class Builder {
            private var audioSamplingRate: Int = 48000
            private var audioBitRate: Int = 256_000
            private var echoCancellation: Boolean = true
            private var autoGainControl: Boolean = true
            private var disableHardwareNoiseSuppressor: Boolean = true
            private var noiseSuppressionLevel: Int = 3
            /**
             * Evaluated when the Builder is created, using BaseLibSDK.context rather than the
             * recorder's context.
             */
            private var saveDir: File = getDefaultSaveDir(BaseLibSDK.context)
            private var outputFormat: Int = MediaRecorder.OutputFormat.MPEG_4
            private var audioEncoder: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                MediaRecorder.AudioEncoder.HE_AAC else MediaRecorder.AudioEncoder.AAC

            fun setAudioSamplingRate(rate: Int): Builder { audioSamplingRate = rate; return this }
            fun setAudioBitRate(rate: Int): Builder { audioBitRate = rate; return this }
            fun setEchoCancellation(enable: Boolean): Builder { echoCancellation = enable; return this }
            fun setAutoGainControl(enable: Boolean): Builder { autoGainControl = enable; return this }
            fun setDisableHardwareNoiseSuppressor(disable: Boolean): Builder { disableHardwareNoiseSuppressor = disable; return this }
            /**
             * Out-of-range values fall back to 3; for example, 5 or -1 both become 3.
             */
            fun setNoiseSuppressionLevel(level: Int): Builder { noiseSuppressionLevel = if (level in 0..3) level else 3; return this }
            fun setSaveDir(dir: File): Builder { saveDir = dir; return this }
            fun setOutputFormat(format: Int): Builder { outputFormat = format; return this }
            fun setAudioEncoder(encoder: Int): Builder { audioEncoder = encoder; return this }

            /**
             * Arguments are positional and must stay in the constructor's parameter order.
             */
            fun build(): AudioRecordConfig {
                return AudioRecordConfig(
                    audioSamplingRate, audioBitRate, echoCancellation,
                    autoGainControl, disableHardwareNoiseSuppressor, noiseSuppressionLevel,
                    saveDir, outputFormat, audioEncoder
                )
            }
        }
    }

    companion object {
        /**
         * On Q and above this uses the app-specific Music directory, falling back to
         * filesDir/VoiceRecords when external storage is unavailable and getExternalFilesDir
         * returns null. Below Q it uses a VoiceRecords folder at the shared external storage root.
         */
        fun getDefaultSaveDir(context: Context): File {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                context.getExternalFilesDir(Environment.DIRECTORY_MUSIC) ?: context.filesDir.resolve("VoiceRecords")
            } else {
                Environment.getExternalStorageDirectory().resolve("VoiceRecords")
            }
        }

        fun create(context: Context): WebRtcAudioRecorder {
            // Stores the application context, so the recorder does not keep the caller's context
            // alive.
            return WebRtcAudioRecorder(context.applicationContext)
        }
    }

    /**
     * A second call only logs a warning and keeps the first config and callback. If the WebRTC
     * setup throws, the RuntimeException propagates and isInitialized stays false, even though the
     * audio mode and focus have already been changed.
     */
    fun init(config: AudioRecordConfig = AudioRecordConfig(), callback: RecordCallback? = null) {
        lock.withLock {
            if (isInitialized) {
                Log.w(TAG, "录制器已初始化，无需重复操作")
                return
            }
            this.recordConfig = config
            this.recordCallback = callback

            configSystemAudioSettings()
            initWebRtcComponents()

            isInitialized = true
            // Called inside the lock and after isInitialized is set.
            callback?.onNoiseSuppressionStatus(config.disableHardwareNoiseSuppressor, config.noiseSuppressionLevel)
        }
    }

    /**
     * 开始录制
     * @return 是否启动成功
     */
    fun startRecording(): Boolean {
        lock.withLock {
            // 手动检查前置条件
            if (!isInitialized) {
                Log.e(TAG, "录制器未初始化，请先调用init()方法")
                recordCallback?.onRecordError("录制器未初始化，请先调用init()方法")
                return false
            }

            if (isRecording) {
                Log.w(TAG, "当前已在录制中，请勿重复开始")
                recordCallback?.onRecordError("当前已在录制中，请勿重复开始")
                return false
            }

            try {
                // createRecordFile returns null only when an exception occurs. The run block then
                // returns false from startRecording without changing isRecording.
                this.recordFile = createRecordFile() ?: run {
                    recordCallback?.onRecordError("创建录制文件失败")
                    return false
                }

                // Reapplied on each start because the previous stopRecording restored MODE_NORMAL
                // and abandoned focus. Each call registers a fresh focus listener.
                configSystemAudioSettings()

                // Releases any earlier recorder and prepares a new one. prepare can throw
                // IOException, and misconfiguration throws IllegalStateException, which the
                // RuntimeException branch catches.
                initMediaRecorder()

                mediaRecorder?.start()

                isRecording = true
                recordStartTime = System.currentTimeMillis()
                currentDuration = 0L
                totalDuration = 0L

                // Posted rather than run inline, so the first tick runs on the main thread once
                // the lock is free. That tick reports a duration near 0.
                durationHandler.post(durationRunnable)
                Log.d(TAG, "开始录制音频，文件路径：${this.recordFile?.absolutePath}")
                // The non-null assertion holds because recordFile was assigned a non-null value
                // above.
                recordCallback?.onRecordStart(this.recordFile!!)
                return true
            } catch (e: IOException) {
                val errorMsg = "MediaRecorder初始化失败：${e.message}"
                Log.e(TAG, errorMsg, e)
                recordCallback?.onRecordError(errorMsg, e)
                isRecording = false
                releaseMediaRecorder()
                stopDurationTimer()
                return false
            } catch (e: RuntimeException) {
                val errorMsg = "MediaRecorder状态异常：${e.message}"
                Log.e(TAG, errorMsg, e)
                recordCallback?.onRecordError(errorMsg, e)
                isRecording = false
                releaseMediaRecorder()
                stopDurationTimer()
                return false
            }
        }
    }

    /**
     * 停止录制
     */
    fun stopRecording() {
        // Reached directly, from the 60-second timer, from an AUDIOFOCUS_LOSS callback or from
        // release.
        lock.withLock {
            if (!isRecording) {
                Log.w(TAG, "当前未在录制中，无需停止")
                recordCallback?.onRecordError("当前未在录制中")
                return
            }

            val recorder = mediaRecorder
            // With no recorder there is nothing to finalize, so this branch fires only
            // onRecordStopped and never onRecordComplete.
            if (recorder == null) {
                Log.w(TAG, "MediaRecorder未初始化，跳过stop")
                isRecording = false
                stopDurationTimer()
                recordCallback?.onRecordStopped()
                return
            }

            try {
                // MediaRecorder.stop throws a RuntimeException when stop follows start too closely
                // and no data was received. The finally block still runs cleanup and the
                // callbacks.
                recorder.stop()
                // 使用安全调用重置
                mediaRecorder?.reset()
            } catch (e: IllegalStateException) {
                val errorMsg = "停止录制异常：${e.message}"
                Log.e(TAG, errorMsg, e)
                recordCallback?.onRecordError(errorMsg, e)
            } catch (e: RuntimeException) {
                val errorMsg = "停止录制Native异常：${e.message}"
                Log.e(TAG, errorMsg, e)
                recordCallback?.onRecordError(errorMsg, e)
            } catch (e: Exception) {
                val errorMsg = "停止录制未知异常：${e.message}"
                Log.e(TAG, errorMsg, e)
                recordCallback?.onRecordError(errorMsg, e)
            } finally {
                // Captured before stopDurationTimer zeroes recordStartTime. Otherwise the fallback
                // would become the current time minus 0.
                val startTime = recordStartTime
                stopDurationTimer()
                isRecording = false

                releaseMediaRecorder()
                restoreSystemAudioSettings()

                val actualRecordFile = recordFile
                // The file metadata duration is preferred. Without a file, the wall clock is used;
                // for example, a start at 1,000 and a stop at 13,500 gives 12,500 ms.
                totalDuration = if (actualRecordFile?.exists() == true) {
                    calculateAudioFileDuration(actualRecordFile)
                } else {
                    System.currentTimeMillis() - startTime
                }

                Log.d(TAG, "录制已停止，文件路径：${recordFile?.absolutePath}，总时长：${totalDuration}ms")
                recordCallback?.onRecordStopped()

                // onRecordComplete is skipped when no file exists, for example if the recorder
                // never wrote one.
                val finalRecordFile = recordFile?.takeIf { it.exists() }

                // 文件存在时通知录制完成
                if (finalRecordFile != null) {
                    recordCallback?.onRecordComplete(finalRecordFile, totalDuration)
                }
            }
        }
    }

    /**
     * 验证 MediaRecorder 实例是否处于可用状态
     * @param recorder 要验证的 MediaRecorder 实例
     */
    private fun isMediaRecorderValid(recorder: MediaRecorder?): Boolean {
        // Reads MediaRecorder's private mNativeRecorder field through reflection. A null field
        // means the recorder is unusable, and any reflection failure yields true.
        if (recorder == null) return false

        // 使用反射检查 MediaRecorder 的内部状态
        return try {
            val field = MediaRecorder::class.java.getDeclaredField("mNativeRecorder")
            field.isAccessible = true
            val nativeRecorder = field.get(recorder)
            nativeRecorder != null
        } catch (_: Exception) {
            // 如果反射失败，我们假设它是有效的
            true
        }
    }

    /**
     * 配置系统音频设置
     */
    private fun configSystemAudioSettings() {
        // Failures are only logged and never propagate, so init and startRecording continue even
        // if the mode or focus change is refused.
        try {
            // 设置为通信模式
            audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
            audioManager.isMicrophoneMute = false
            audioManager.isSpeakerphoneOn = false

            // 请求音频焦点
            val afChangeListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
                when (focusChange) {
                    // Only a permanent loss stops the recording. Transient losses and regaining
                    // focus just log.
                    AudioManager.AUDIOFOCUS_LOSS -> {
                        Log.w(TAG, "音频焦点丢失，自动停止录制")
                        if (isRecording) stopRecording()
                    }
                    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                        Log.w(TAG, "音频焦点临时丢失")
                    }
                    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                        Log.w(TAG, "音频焦点丢失（可降音）")
                    }
                    AudioManager.AUDIOFOCUS_GAIN -> {
                        Log.d(TAG, "重新获取音频焦点")
                    }
                }
            }

            // Abandons the previous listener before replacing it, so at most one listener held by
            // this recorder stays registered.
            focusChangeListener?.let { audioManager.abandonAudioFocus(it) }
            focusChangeListener = afChangeListener

            val result = audioManager.requestAudioFocus(
                afChangeListener,
                AudioManager.STREAM_VOICE_CALL,
                AudioManager.AUDIOFOCUS_GAIN
            )

            // The result is only logged; recording proceeds even when focus is not granted.
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                Log.d(TAG, "音频焦点请求成功（强化降噪）")
            } else {
                Log.w(TAG, "音频焦点请求失败，可能影响降噪效果")
            }
        } catch (e: Exception) {
            Log.w(TAG, "配置系统音频设置失败：${e.message}", e)
        }
    }

    /**
     * 恢复系统音频设置
     */
    private fun restoreSystemAudioSettings() {
        // Restores MODE_NORMAL rather than whatever mode was active before
        // configSystemAudioSettings. The listener field is kept.
        try {
            audioManager.mode = AudioManager.MODE_NORMAL
            focusChangeListener?.let { audioManager.abandonAudioFocus(it) }
            Log.d(TAG, "系统音频设置已恢复")
        } catch (e: Exception) {
            Log.w(TAG, "恢复系统音频设置失败：${e.message}", e)
        }
    }

    /**
     * 初始化 WebRTC 核心组件
     */
    private fun initWebRtcComponents() {
        // Order matters: PeerConnectionFactory.initialize must run before the device module and
        // factory are built. Any failure releases whatever was created and rethrows, which makes
        // init fail.
        try {
            // 初始化 WebRTC 引擎
            val initializationOptions = PeerConnectionFactory.InitializationOptions.builder(context.applicationContext)
                .setEnableInternalTracer(true)
                .setFieldTrials("WebRTC-Audio-NoiseSuppressionLevel=${recordConfig.noiseSuppressionLevel}")
                .createInitializationOptions()
            // Applies process-wide. With level 2, the field trial string is
            // "WebRTC-Audio-NoiseSuppressionLevel=2".
            PeerConnectionFactory.initialize(initializationOptions)

            // 配置音频设备模块
            audioDeviceModule = JavaAudioDeviceModule.builder(context.applicationContext)
                .setUseHardwareNoiseSuppressor(!recordConfig.disableHardwareNoiseSuppressor)
                .setUseHardwareAcousticEchoCanceler(recordConfig.echoCancellation)
                .setSampleRate(48000)
                .setAudioRecordErrorCallback(object : JavaAudioDeviceModule.AudioRecordErrorCallback {
                    // These callbacks call recordCallback without taking the lock.
                    override fun onWebRtcAudioRecordInitError(errorMessage: String) {
                        Log.e(TAG, "音频录制初始化错误：$errorMessage")
                        recordCallback?.onRecordError("音频录制初始化错误：$errorMessage")
                    }

                    override fun onWebRtcAudioRecordStartError(
                        errorCode: JavaAudioDeviceModule.AudioRecordStartErrorCode,
                        errorMessage: String
                    ) {
                        Log.e(TAG, "音频录制启动错误：$errorCode | $errorMessage")
                        recordCallback?.onRecordError("音频录制启动错误：$errorMessage")
                    }

                    override fun onWebRtcAudioRecordError(errorMessage: String) {
                        Log.e(TAG, "音频录制错误：$errorMessage")
                        recordCallback?.onRecordError("音频录制错误：$errorMessage")
                    }
                })
                .createAudioDeviceModule()

            // 创建 PeerConnectionFactory
            peerConnectionFactory = PeerConnectionFactory.builder()
                .setOptions(PeerConnectionFactory.Options())
                .setAudioDeviceModule(audioDeviceModule)
                .setAudioEncoderFactoryFactory(BuiltinAudioEncoderFactoryFactory())
                .setAudioDecoderFactoryFactory(BuiltinAudioDecoderFactoryFactory())
                .createPeerConnectionFactory()

            // 创建音频约束，包含降噪和回声消除
            val audioConstraints = MediaConstraints().apply {
                // Most constraints are hard-coded to "true". Only googNoiseSuppressionLevel and
                // googAutoGainControl come from the config, while echoCancellation in the config
                // affects only the hardware echo canceler above.
                mandatory.add(MediaConstraints.KeyValuePair("mute", "false"))
                mandatory.add(MediaConstraints.KeyValuePair("highQualityAudio", "true"))

                // 回声消除
                mandatory.add(MediaConstraints.KeyValuePair("echoCancellation", "true"))
                mandatory.add(MediaConstraints.KeyValuePair("googEchoCancellation", "true"))
                mandatory.add(MediaConstraints.KeyValuePair("googEchoCancellation2", "true"))

                // 软件降噪 + 降噪级别
                mandatory.add(MediaConstraints.KeyValuePair("noiseSuppression", "true"))
                mandatory.add(MediaConstraints.KeyValuePair("googNoiseSuppression", "true"))
                mandatory.add(MediaConstraints.KeyValuePair("googNoiseSuppression2", "true"))
                // Passes the configured level (0 to 3 when set via the Builder) as a string.
                mandatory.add(MediaConstraints.KeyValuePair("googNoiseSuppressionLevel", recordConfig.noiseSuppressionLevel.toString()))

                // 自动增益 + 高通滤波（过滤低频噪声）
                mandatory.add(MediaConstraints.KeyValuePair("googAutoGainControl", recordConfig.autoGainControl.toString()))
                mandatory.add(MediaConstraints.KeyValuePair("googAutoGainControl2", "true"))
                mandatory.add(MediaConstraints.KeyValuePair("googHighpassFilter", "true"))
                mandatory.add(MediaConstraints.KeyValuePair("googTypingNoiseDetection", "true"))
            }

            // 创建音频源和轨道
            audioSource = peerConnectionFactory?.createAudioSource(audioConstraints)
            // A millisecond timestamp makes the track id differ between inits.
            val audioTrackId = "voice_track_${System.currentTimeMillis()}"
            audioTrack = peerConnectionFactory?.createAudioTrack(audioTrackId, audioSource)

            // 优化音频参数
            audioTrack?.setVolume(1.0)
            audioTrack?.setEnabled(true)

            Log.d(TAG, "WebRTC音频组件初始化完成（硬件降噪禁用：${recordConfig.disableHardwareNoiseSuppressor}，降噪级别：${recordConfig.noiseSuppressionLevel}）")
        } catch (e: Exception) {
            val errorMsg = "WebRTC初始化失败：${e.message}"
            Log.e(TAG, errorMsg, e)
            recordCallback?.onRecordError(errorMsg, e)
            // Releases the parts already built before rethrowing, so a later init starts from
            // empty fields.
            releaseWebRtcComponents()
            throw RuntimeException(errorMsg, e)
        }
    }

    /**
     * 初始化录制器
     */
    @Throws(IOException::class)
    private fun initMediaRecorder() {
        // Releasing first means at most one MediaRecorder instance exists at a time.
        releaseMediaRecorder()

        mediaRecorder = MediaRecorder().apply {
            // MediaRecorder requires this order: the source, then the output format, then the
            // encoder and its parameters, then the output file, then prepare.
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(recordConfig.outputFormat)
            setAudioEncoder(recordConfig.audioEncoder)
            setAudioSamplingRate(recordConfig.audioSamplingRate)
            setAudioEncodingBitRate(recordConfig.audioBitRate)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Requests stereo on O and above; older versions keep MediaRecorder's default
                // channel count.
                setAudioChannels(2)
            }

            // 已经在 startRecording 中检查过 recordFile 是否为 null
            setOutputFile(recordFile?.absolutePath)
            prepare()
        }
    }

    /**
     * 创建录制文件
     */
    private fun createRecordFile(): File? {
        // The file name comes from the current millisecond, and the extension is always .mp4
        // whatever outputFormat is. Only the directory is created here; MediaRecorder creates the
        // file itself.
        return try {
            val fileName = "voice_record_${System.currentTimeMillis()}.mp4"
            val file = File(recordConfig.saveDir, fileName)

            // parentFile is saveDir because the file is built from a parent directory. The result
            // of mkdirs is ignored.
            if (!file.parentFile?.exists()!!) {
                file.parentFile?.mkdirs()
            }

            file
        } catch (e: Exception) {
            Log.e(TAG, "创建录制文件失败：${e.message}", e)
            null
        }
    }

    /**
     * 释放录制器
     */
    private fun releaseMediaRecorder() {
        // Can be called with no recorder. If release throws, the field is left set.
        try {
            mediaRecorder?.release()
            mediaRecorder = null
        } catch (e: Exception) {
            Log.w(TAG, "释放MediaRecorder失败：${e.message}", e)
        }
    }

    /**
     * 释放 WebRTC 组件
     */
    private fun releaseWebRtcComponents() {
        // Disposes in reverse order of creation: track, source, factory, then device module. An
        // exception midway leaves the later fields set.
        try {
            audioTrack?.dispose()
            audioTrack = null

            audioSource?.dispose()
            audioSource = null

            peerConnectionFactory?.dispose()
            peerConnectionFactory = null

            audioDeviceModule?.release()
            audioDeviceModule = null

            // Matches setEnableInternalTracer(true) in initWebRtcComponents.
            PeerConnectionFactory.shutdownInternalTracer()
            Log.d(TAG, "WebRTC组件资源已释放")
        } catch (e: Exception) {
            Log.w(TAG, "释放WebRTC资源失败：${e.message}", e)
        }
    }

    // 计时器
    private val durationHandler = Handler(Looper.getMainLooper())
    private val MAX_RECORD_DURATION = 60_000L
    /**
     * Each tick recomputes the elapsed time from recordStartTime and reschedules itself one second
     * later. For example, at 59,980 ms it posts again, and the next tick at about 60,990 ms
     * triggers the stop. stopRecording is called while the lock is held, which the reentrant lock
     * allows.
     */
    private val durationRunnable = object : Runnable {
        override fun run() {
            lock.withLock {
                if (isRecording) {
                    currentDuration = System.currentTimeMillis() - recordStartTime
                    recordCallback?.onRecordDurationUpdate(currentDuration)

                    if (currentDuration >= MAX_RECORD_DURATION) {
                        Log.w(TAG, "录制时长达到60秒上限，自动停止录制")
                        recordCallback?.onRecordMaxDurationReached()
                        stopRecording()
                    } else {
                        durationHandler.postDelayed(this, 1000)
                    }
                }
            }
        }
    }

    /**
     * Cancels any pending tick and zeroes the start time and the current duration, so
     * getCurrentRecordDuration returns 0 after a stop.
     */
    private fun stopDurationTimer() {
        durationHandler.removeCallbacks(durationRunnable)
        recordStartTime = 0L
        currentDuration = 0L
    }

    /**
     * Reads the container's duration metadata in milliseconds and always releases the retriever.
     * If the metadata is missing or not a number, it returns totalDuration, which startRecording
     * reset to 0.
     */
    private fun calculateAudioFileDuration(file: File): Long {
        return try {
            val retriever = android.media.MediaMetadataRetriever()
            val durationStr = try {
                retriever.setDataSource(file.absolutePath)
                retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION)
            } finally {
                retriever.release()
            }
            durationStr?.toLong() ?: totalDuration
        } catch (e: Exception) {
            Log.w(TAG, "计算音频文件时长失败，使用录制计时值：${e.message}")
            totalDuration
        }
    }

    /**
     * Stops an active recording first, so its callbacks still fire before recordCallback is
     * cleared. Afterwards init can be called again with a new config.
     */
    fun release() {
        lock.withLock {
            if (!isInitialized) return

            if (isRecording) stopRecording()
            stopDurationTimer()
            releaseWebRtcComponents()
            restoreSystemAudioSettings()

            isInitialized = false
            recordCallback = null
            Log.d(TAG, "录制器所有资源已释放")
        }
    }

    /**
     * The current duration advances only once per timer tick. The total duration is valid after a
     * stop until the next start, and the maximum is a constant that needs no lock.
     */
    fun isRecording(): Boolean = lock.withLock { isRecording }
    fun getCurrentRecordDuration(): Long = lock.withLock { currentDuration }
    fun getTotalRecordDuration(): Long = lock.withLock { totalDuration }
    fun getMaxRecordDuration(): Long = MAX_RECORD_DURATION
}
