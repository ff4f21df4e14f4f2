/*
 * Records microphone audio to a file with MediaRecorder in one of two modes, which set the audio
 * source, bit rate, channel count and system audio routing. init stores the config and callback
 * and applies AudioManager mode, speaker and focus settings. In voice mode it also builds a WebRTC
 * factory, device module, AudioSource and AudioTrack. startRecording creates a timestamped file,
 * reapplies the system settings and starts a fresh MediaRecorder; stopRecording stops and releases
 * it and restores system audio. All public methods share one ReentrantLock, and the isInitialized
 * and isRecording flags decide which calls are accepted, so the order is init, then start/stop
 * pairs, then release.
 */
package com.lanrenia.xiyuApp.im.audio

import android.content.Context
import android.media.AudioManager
import android.media.MediaRecorder
import android.os.Build
import android.os.Environment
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
 * 高品质双模音频录制器（语音/音乐模式切换 + 智能降噪）
 * 核心：
 * 1. 音乐模式：高采样率、立体声、高码率，无降噪
 * 2. 语音模式：保留WebRTC降噪，适配人声录制
 * 3. 智能模式切换：统一管理系统音频、WebRTC、MediaRecorder三者协同
 * 4. 支持动态采样率配置
 */
class HighQualityAudioRecorder private constructor(private val context: Context) {

    private val TAG = "HighQualityAudioRecorder"
    /**
     * Must be reentrant: release() calls stopRecording() while already holding it, and callbacks
     * fired under the lock may call back into the public methods on the same thread.
     */
    private val lock = ReentrantLock()

    // -------------------- WebRTC核心组件（语音模式专用） --------------------
    private var peerConnectionFactory: PeerConnectionFactory? = null
    /**
     * These WebRTC objects are only assigned by initWebRtcIfNeeded in voice mode; in music mode
     * they stay null.
     */
    private var audioSource: AudioSource? = null
    private var audioTrack: AudioTrack? = null
    private var audioDeviceModule: JavaAudioDeviceModule? = null

    // -------------------- 录制组件（双模共用） --------------------
    private var mediaRecorder: MediaRecorder? = null
    /**
     * Set at each start and kept after stop and release, so getRecordFile returns the last file
     * even when nothing is recording.
     */
    private var recordFile: File? = null
    /**
     * Becomes true only after MediaRecorder.start() succeeds and is cleared in stopRecording's
     * finally block, whatever the outcome.
     */
    private var isRecording = false

    // -------------------- 系统音频组件（双模共用） --------------------
    private val audioManager: AudioManager by lazy {
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }
    /**
     * Ignores focus changes. It is a single field because abandonAudioFocus must receive the same
     * listener instance that requestAudioFocus got.
     */
    private val audioFocusListener = AudioManager.OnAudioFocusChangeListener { /* 焦点变化回调可空 */ }

    // -------------------- 录制配置与状态 --------------------
    private var recordCallback: RecordCallback? = null
    /**
     * Assigned only in init; every public path that reads it first checks isInitialized, since
     * reading it earlier would throw UninitializedPropertyAccessException.
     */
    private lateinit var recordConfig: RecordConfig
    private var isInitialized = false

    /**
     * 音频录制模式（决定降噪、码率、声道等核心参数）
     */
    enum class RecordMode {
        VOICE_MODE,  // 语音模式：单声道，强降噪，适合人声
        MUSIC_MODE   // 音乐模式：立体声，无降噪，适合纯音/环境音
    }

    /**
     * 录制回调接口
     */
    interface RecordCallback {
        fun onRecordStart(file: File)
        fun onRecordComplete(file: File)
        fun onRecordError(errorMsg: String, e: Exception? = null)
        fun onRecordStopped()
        fun onRecordModeChanged(mode: RecordMode)  // 模式切换回调
    }

    /**
     * 录制配置（整合双模型参数）
     */
    data class RecordConfig(
        // 核心模式
        val recordMode: RecordMode = RecordMode.MUSIC_MODE,
        // 音频参数（根据模式动态调整）
        val audioSamplingRate: Int = 48000,  // 默认适配音乐模式
        val audioBitRate: Int = 512000,// 音乐模式高码率，最大化还原纯音细节
        val audioChannels: Int = 2,     // 音乐模式双声道，语音模式单声道
        // 降噪配置（仅语音模式生效）
        val enableNoiseSuppression: Boolean = false,
        // 存储配置
        val saveDir: File = getDefaultSaveDir(BaseLibSDK.context),
        // 编码配置（统一高效编码，适配双模）
        val audioEncoder: Int = MediaRecorder.AudioEncoder.AAC,
        val outputFormat: Int = MediaRecorder.OutputFormat.MPEG_4
    ) {
        /**
         * Starts from the same defaults as the RecordConfig constructor, so build() without
         * setters equals RecordConfig().
         */
        class Builder {
            private var recordMode: RecordMode = RecordMode.MUSIC_MODE
            private var audioSamplingRate: Int = 48000
            private var audioBitRate: Int = 512000
            private var audioChannels: Int = 2
            private var enableNoiseSuppression: Boolean = false
            /**
             * Evaluated when each Builder is created, not when build() is called.
             */
            private var saveDir: File = getDefaultSaveDir(BaseLibSDK.context)
            private var audioEncoder: Int = MediaRecorder.AudioEncoder.AAC
            private var outputFormat: Int = MediaRecorder.OutputFormat.MPEG_4

            /**
             * Overwrites bit rate, channels and noise suppression, so custom values must be set
             * after this call; for example setAudioBitRate(128000).setRecordMode(VOICE_MODE) ends
             * with 256000 bps and 1 channel. The sampling rate is left unchanged.
             */
            fun setRecordMode(mode: RecordMode) = apply {
                recordMode = mode
                // 切换模式时自动适配核心参数
                when (mode) {
                    RecordMode.VOICE_MODE -> {
                        audioBitRate = 256000
                        audioChannels = 1
                        enableNoiseSuppression = true
                    }
                    RecordMode.MUSIC_MODE -> {
                        audioBitRate = 512000
                        audioChannels = 2
                        enableNoiseSuppression = false
                    }
                }
            }

            // 允许自定义采样率，默认48000Hz
            fun setAudioSamplingRate(rate: Int) = apply { audioSamplingRate = rate }
            fun setAudioBitRate(rate: Int) = apply { audioBitRate = rate }
            fun setAudioChannels(channels: Int) = apply { audioChannels = channels }
            fun setEnableNoiseSuppression(enable: Boolean) = apply { enableNoiseSuppression = enable }
            fun setSaveDir(dir: File) = apply { saveDir = dir }
            fun setAudioEncoder(encoder: Int) = apply { audioEncoder = encoder }
            fun setOutputFormat(format: Int) = apply { outputFormat = format }

            fun build() = RecordConfig(
                recordMode = recordMode,
                audioSamplingRate = audioSamplingRate,
                audioBitRate = audioBitRate,
                audioChannels = audioChannels,
                enableNoiseSuppression = enableNoiseSuppression,
                saveDir = saveDir,
                audioEncoder = audioEncoder,
                outputFormat = outputFormat
            )
        }
    }

    companion object {
        /**
         * 默认录音存储目录（适配所有Android版本）
         */
        fun getDefaultSaveDir(context: Context): File {
            // On API 29 and later this uses the app-specific external music directory, falling
            // back to filesDir/HighQualityAudio when getExternalFilesDir returns null. Older
            // versions use a HighQualityAudio folder at the external storage root.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                context.getExternalFilesDir(Environment.DIRECTORY_MUSIC)
                    ?: context.filesDir.resolve("HighQualityAudio")
            } else {
                Environment.getExternalStorageDirectory().resolve("HighQualityAudio")
            }
        }

        /**
         * 创建实例（使用ApplicationContext避免内存泄漏）
         */
        fun create(context: Context): HighQualityAudioRecorder {
            // Only the application context is kept, so the recorder may outlive the Activity that
            // created it.
            return HighQualityAudioRecorder(context.applicationContext)
        }
    }

    // -------------------- 私有工具方法 --------------------
    /**
     * 配置系统音频（AudioManager：模式/免提/音频焦点）
     */
    private fun configSystemAudioSettings() {
        try {
            // 1. 设置音频模式（音乐模式用普通模式，语音模式用通话模式）
            audioManager.mode = if (recordConfig.recordMode == RecordMode.VOICE_MODE)
                AudioManager.MODE_IN_COMMUNICATION else AudioManager.MODE_NORMAL

            // 2. 禁用静音麦克风
            audioManager.isMicrophoneMute = false

            // 3. 音乐模式：开启扬声器；语音模式：关闭
            audioManager.isSpeakerphoneOn = (recordConfig.recordMode == RecordMode.MUSIC_MODE)

            // 4. 请求音频焦点（语音模式用通话流，音乐模式用媒体流）
            val audioFocus = if (recordConfig.recordMode == RecordMode.MUSIC_MODE)
                // Music mode asks for transient, duckable focus on STREAM_MUSIC; voice mode asks
                // for full focus on STREAM_VOICE_CALL. The request result is not checked, so
                // recording goes ahead whatever focus is granted.
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK else AudioManager.AUDIOFOCUS_GAIN
            val audioStream = if (recordConfig.recordMode == RecordMode.MUSIC_MODE)
                AudioManager.STREAM_MUSIC else AudioManager.STREAM_VOICE_CALL

            audioManager.requestAudioFocus(audioFocusListener, audioStream, audioFocus)

            Log.d(TAG, "系统音频配置完成（模式：${recordConfig.recordMode}）")
        } catch (e: Exception) {
            // Failures are only logged, so init and startRecording continue with whatever settings
            // were applied before the exception.
            Log.w(TAG, "配置系统音频失败：${e.message}", e)
        }
    }

    /**
     * 初始化WebRTC（仅语音模式生效）
     */
    private fun initWebRtcIfNeeded() {
        // Returning here in music mode leaves every WebRTC field null, which release() relies on
        // by only tearing WebRTC down in voice mode.
        if (recordConfig.recordMode != RecordMode.VOICE_MODE) return

        // The steps must run in this order: the global initialize, then the device module, which
        // the factory builder takes with !!, then the factory, source and track built from it.
        try {
            // 1. 初始化PeerConnectionFactory
            PeerConnectionFactory.initialize(
                PeerConnectionFactory.InitializationOptions.builder(context.applicationContext)
                    .setEnableInternalTracer(true)
                    .setFieldTrials("WebRTC-Audio-NoiseSuppressionLevel=3")
                    .createInitializationOptions()
            )

            // 2. 配置强降噪音频设备
            audioDeviceModule = JavaAudioDeviceModule.builder(context.applicationContext)
                .setUseHardwareNoiseSuppressor(true)
                .setUseHardwareAcousticEchoCanceler(true)
                .setSampleRate(48000)  // WebRTC采样率固定48000Hz
                .setAudioRecordErrorCallback(object : JavaAudioDeviceModule.AudioRecordErrorCallback {
                    override fun onWebRtcAudioRecordInitError(errorMessage: String) {
                        Log.e(TAG, "WebRTC初始化错误：$errorMessage")
                        // These error callbacks only forward the message to recordCallback; they
                        // do not take the lock or change isRecording.
                        recordCallback?.onRecordError("WebRTC初始化错误：$errorMessage")
                    }
                    override fun onWebRtcAudioRecordStartError(errorCode: JavaAudioDeviceModule.AudioRecordStartErrorCode, errorMessage: String) {
                        Log.e(TAG, "WebRTC启动错误：$errorCode | $errorMessage")
                        recordCallback?.onRecordError("WebRTC启动错误：$errorMessage")
                    }
                    override fun onWebRtcAudioRecordError(errorMessage: String) {
                        Log.e(TAG, "WebRTC录制错误：$errorMessage")
                        recordCallback?.onRecordError("WebRTC录制错误：$errorMessage")
                    }
                })
                .createAudioDeviceModule()

            // 3. 创建PeerConnectionFactory
            peerConnectionFactory = PeerConnectionFactory.builder()
                .setOptions(PeerConnectionFactory.Options())
                .setAudioDeviceModule(audioDeviceModule!!)
                .setAudioEncoderFactoryFactory(BuiltinAudioEncoderFactoryFactory())
                .setAudioDecoderFactoryFactory(BuiltinAudioDecoderFactoryFactory())
                .createPeerConnectionFactory()

            // 4. 音频约束：MediaConstraints.KeyValuePair(String, String)
            val mediaConstraints = MediaConstraints().apply {
                // Each constraint is passed as a mandatory string key/value pair, so boolean
                // values are written as "true"/"false".
                mandatory.add(MediaConstraints.KeyValuePair("mute", "false"))
                mandatory.add(MediaConstraints.KeyValuePair("highQualityAudio", "true"))
                mandatory.add(MediaConstraints.KeyValuePair("echoCancellation", "true"))
                mandatory.add(MediaConstraints.KeyValuePair("noiseSuppression", "true"))
                mandatory.add(MediaConstraints.KeyValuePair("googAutoGainControl", "true"))
            }
            audioSource = peerConnectionFactory?.createAudioSource(mediaConstraints)

            // 5. 创建AudioTrack
            val trackId = "voice_track_${System.currentTimeMillis()}"
            // The millisecond suffix gives each init's track a distinct id.
            audioTrack = peerConnectionFactory?.createAudioTrack(trackId, audioSource)
            audioTrack?.setVolume(1.0)
            audioTrack?.setEnabled(true)

            Log.d(TAG, "WebRTC初始化完成（语音模式）")
        } catch (e: Exception) {
            val errorMsg = "WebRTC初始化失败：${e.message}"
            Log.e(TAG, errorMsg, e)
            // After reporting, the partly built objects are disposed, but init still goes on to
            // mark the recorder initialized, so recording proceeds with MediaRecorder alone.
            recordCallback?.onRecordError(errorMsg, e)
            releaseWebRtcResources()
        }
    }

    /**
     * 初始化MediaRecorder（双模共用）
     * 音乐模式：UNPROCESSED（Android 7.0+，否则MIC）+ 配置的采样率 + 双声道 + 512kbps高码率
     * 语音模式：VOICE_COMMUNICATION + 配置的采样率 + 单声道 + 256kbps
     */
    private fun initHighQualityMediaRecorder() {
        // A new MediaRecorder is built for every start. The setter order here (source, format,
        // encoder, parameters, output file, prepare) follows the MediaRecorder state machine;
        // reordering them throws IllegalStateException.
        val recorder = MediaRecorder()

        // 1. 双模适配音频源
        val audioSource = when (recordConfig.recordMode) {
            RecordMode.MUSIC_MODE -> {
                // 音乐模式：Android 7.0+用UNPROCESSED（无处理），否则用MIC
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // UNPROCESSED needs API 24, so older devices fall back to the plain MIC
                    // source.
                    MediaRecorder.AudioSource.UNPROCESSED
                } else {
                    MediaRecorder.AudioSource.MIC
                }
            }
            // VOICE_COMMUNICATION is the source tuned for voice calls, matching the
            // MODE_IN_COMMUNICATION set on AudioManager.
            RecordMode.VOICE_MODE -> MediaRecorder.AudioSource.VOICE_COMMUNICATION
        }
        recorder.setAudioSource(audioSource)

        // 2. 输出格式与编码器（双模统一）
        recorder.setOutputFormat(recordConfig.outputFormat)
        recorder.setAudioEncoder(recordConfig.audioEncoder)

        // 3. 核心参数配置
        recorder.setAudioEncodingBitRate(recordConfig.audioBitRate)
        // With default configs music mode gives 48000 Hz, 512000 bps, 2 channels; a Builder with
        // VOICE_MODE gives 48000 Hz, 256000 bps, 1 channel.
        recorder.setAudioSamplingRate(recordConfig.audioSamplingRate)
        recorder.setAudioChannels(recordConfig.audioChannels)     // 音乐模式双声道

        // 4. 绑定输出文件
        recorder.setOutputFile(recordFile?.absolutePath)

        // The recorder is stored before prepare(), so a failed prepare can still be released by
        // the caller.
        mediaRecorder = recorder
        // prepare() may throw IOException or IllegalStateException; startRecording catches both
        // and releases the recorder through the field stored above.
        recorder.prepare()
        // The message prints the current config values in both modes, not only music-mode ones.
        Log.d(TAG, "MediaRecorder初始化完成（音乐模式参数：${recordConfig.audioSamplingRate}Hz | ${recordConfig.audioBitRate}bps | ${recordConfig.audioChannels}声道）")
    }

    /**
     * 创建录制文件（按模式命名，避免混淆）
     */
    private fun createRecordFile(): File? {
        // Produces names like audio_record_music_<millis>.mp4; the .mp4 extension is fixed and
        // does not follow outputFormat.
        return try {
            val prefix = if (recordConfig.recordMode == RecordMode.MUSIC_MODE) "music" else "voice"
            val fileName = "audio_record_${prefix}_${System.currentTimeMillis()}.mp4"
            File(recordConfig.saveDir, fileName).apply {
                // Only the parent directory is created here; the file itself is written by
                // MediaRecorder. If mkdirs fails, the error surfaces later at prepare().
                parentFile?.takeIf { !it.exists() }?.mkdirs()
            }
        } catch (e: Exception) {
            Log.e(TAG, "创建文件失败：${e.message}", e)
            // A null result makes startRecording report an error and return false before touching
            // MediaRecorder.
            null
        }
    }

    /**
     * 释放WebRTC资源（仅语音模式需要）
     */
    private fun releaseWebRtcResources() {
        // Objects are disposed dependents first: track, then source, then factory, then device
        // module. All share one try, so an exception skips the remaining steps.
        try {
            audioTrack?.dispose()
            audioSource?.dispose()
            peerConnectionFactory?.dispose()
            audioDeviceModule?.release()
            PeerConnectionFactory.shutdownInternalTracer()
            Log.d(TAG, "WebRTC资源已释放")
        } catch (e: Exception) {
            Log.w(TAG, "释放WebRTC失败：${e.message}", e)
        }
    }

    /**
     * 释放MediaRecorder（双模共用）
     */
    private fun releaseMediaRecorder() {
        try {
            // The field is cleared after release so the next startRecording builds a fresh
            // recorder instead of reusing a released one.
            mediaRecorder?.release().also { mediaRecorder = null }
        } catch (e: Exception) {
            Log.w(TAG, "释放MediaRecorder失败：${e.message}", e)
        }
    }

    /**
     * 恢复系统音频设置（释放资源时调用）
     */
    private fun restoreSystemAudioSettings() {
        try {
            // Always sets MODE_NORMAL and speaker off rather than any values the system had before
            // init.
            audioManager.mode = AudioManager.MODE_NORMAL
            audioManager.isSpeakerphoneOn = false
            audioManager.abandonAudioFocus(audioFocusListener)
            Log.d(TAG, "系统音频已恢复")
        } catch (e: Exception) {
            Log.w(TAG, "恢复系统音频失败：${e.message}", e)
        }
    }

    // -------------------- 公开API --------------------
    /**
     * 初始化录制器（必须先调用）
     * @param config 录制配置（含模式选择）
     * @param callback 录制回调
     */
    fun init(config: RecordConfig = RecordConfig(), callback: RecordCallback? = null) {
        lock.withLock {
            // A second init is ignored, so changing the config or mode requires release() first.
            if (isInitialized) {
                Log.w(TAG, "录制器已初始化")
                return
            }
            this.recordConfig = config
            this.recordCallback = callback

            // 1. 配置系统音频
            configSystemAudioSettings()
            // 2. 初始化WebRTC（仅语音模式）
            initWebRtcIfNeeded()

            isInitialized = true
            // Fired once per successful init, including when WebRTC setup failed in voice mode.
            recordCallback?.onRecordModeChanged(config.recordMode)
            Log.d(TAG, "录制器初始化完成（模式：${config.recordMode}）")
        }
    }

    /**
     * 开始录制（双模统一入口）
     * @return 是否启动成功
     */
    fun startRecording(): Boolean {
        lock.withLock {
            if (!isInitialized) {
                recordCallback?.onRecordError("录制器未初始化")
                return false
            }
            if (isRecording) {
                recordCallback?.onRecordError("已在录制中")
                return false
            }

            return try {
                // 1. 创建录制文件
                recordFile = createRecordFile() ?: run {
                    recordCallback?.onRecordError("创建录制文件失败")
                    return false
                }

                // 2. 初始化并启动MediaRecorder
                configSystemAudioSettings()
                initHighQualityMediaRecorder()
                mediaRecorder?.start()

                isRecording = true
                Log.d(TAG, "开始录制：${recordFile?.absolutePath}（模式：${recordConfig.recordMode}）")
                // Callbacks run while the lock is held.
                recordCallback?.onRecordStart(recordFile!!)
                true
            } catch (e: IOException) {
                val errorMsg = "MediaRecorder初始化失败：${e.message}"
                Log.e(TAG, errorMsg, e)
                recordCallback?.onRecordError(errorMsg, e)
                // Only IOException and IllegalStateException are caught; other runtime exceptions
                // propagate to the caller. recordFile keeps pointing at the file even though
                // recording never started.
                releaseMediaRecorder()
                false
            } catch (e: IllegalStateException) {
                val errorMsg = "MediaRecorder状态异常：${e.message}"
                Log.e(TAG, errorMsg, e)
                recordCallback?.onRecordError(errorMsg, e)
                releaseMediaRecorder()
                false
            }
        }
    }

    /**
     * 停止录制（双模统一入口）
     */
    fun stopRecording() {
        lock.withLock {
            // Stopping while idle reports an error through the callback rather than being a silent
            // no-op.
            if (!isRecording) {
                Log.w(TAG, "未在录制中")
                recordCallback?.onRecordError("未在录制中")
                return
            }

            try {
                // MediaRecorder.stop() throws a RuntimeException when no valid audio was captured,
                // such as a stop right after start. The catch below then reports an error and
                // onRecordComplete is not called.
                mediaRecorder?.stop()
                mediaRecorder?.reset()
                isRecording = false

                Log.d(TAG, "录制停止：${recordFile?.absolutePath}")
                recordCallback?.onRecordStopped()
                recordFile?.let { recordCallback?.onRecordComplete(it) }
            } catch (e: RuntimeException) {
                val errorMsg = "停止录制异常：${e.message}"
                Log.e(TAG, errorMsg, e)
                recordCallback?.onRecordError(errorMsg, e)
            } finally {
                // Runs on success and failure alike, so after any stop the recorder is idle, the
                // MediaRecorder is released and system audio is restored. WebRTC objects stay
                // until release().
                isRecording = false
                releaseMediaRecorder()
                restoreSystemAudioSettings()
            }
        }
    }

    /**
     * 释放所有资源（必须调用）
     */
    fun release() {
        lock.withLock {
            // Returns before touching recordConfig, which is unassigned until the first init.
            if (!isInitialized) return

            // 停止录制
            if (isRecording) stopRecording()
            // 释放资源
            if (recordConfig.recordMode == RecordMode.VOICE_MODE) releaseWebRtcResources()
            // When a recording was active, stopRecording has already restored these settings, so
            // this second call sets the same values again.
            restoreSystemAudioSettings()

            // Clearing the flag and callback lets init be called again with a new config and
            // callback.
            isInitialized = false
            recordCallback = null
            Log.d(TAG, "录制器资源已全部释放")
        }
    }

    /**
     * 获取录制状态
     */
    fun isRecording(): Boolean = lock.withLock { isRecording }

    /**
     * 获取录制文件
     */
    fun getRecordFile(): File? = lock.withLock { recordFile }
}
