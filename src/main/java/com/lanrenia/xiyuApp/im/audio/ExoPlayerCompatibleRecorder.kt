/*
 * Records microphone audio into a file through MediaRecorder. A RecordConfig, built directly or
 * through its Builder, decides the audio source, container, encoder, channels, bitrate, sampling
 * rate and any duration or size cap. Callers get an instance from create, call init once, then
 * startRecording, optionally pauseRecording and resumeRecording, then stopRecording, and finally
 * release. Every public entry point takes one ReentrantLock, so the flags, the current
 * MediaRecorder and the output file change together. Starting sets the AudioManager mode,
 * speakerphone and audio focus for the mode, stopping puts them back, and results and failures
 * reach the caller only through RecordCallback.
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

/**
 * ExoPlayer兼容录制器
 * 特点：
 * 1. 支持FLAC/M4A/Opus格式输出
 * 2. 双模式策略：语音模式（单声道降噪）/音乐模式（双声道）
 * 3. 自动适配设备系统版本（Opus需Android 10+；FLAC无对应编码器，降级为AAC）
 * 4. 录制时长/文件大小限制、系统音频状态适配、线程安全
 */
class ExoPlayerCompatibleRecorder private constructor(private val context: Context) {
    // ===================== 1. 枚举定义 =====================
    /**
     * 录制模式（参数差异化策略）
     */
    enum class RecordMode {
        /**
         * Besides the Builder's channel and bitrate defaults, this mode selects the
         * VOICE_COMMUNICATION source, MODE_IN_COMMUNICATION and full audio focus with the
         * speakerphone off.
         */
        VOICE_MODE,   // 语音模式：单声道+降噪+低码率，存储体积小
        MUSIC_MODE    // 音乐模式：双声道+高码率
    }

    /**
     * 输出格式（ExoPlayer兼容）
     */
    enum class OutputFormat {
        FORMAT_FLAC,  // MediaRecorder无FLAC编码器，实为AAC（.m4a），非无损
        FORMAT_M4A,   // AAC编码，MPEG_4封装
        FORMAT_OPUS   // Android 10+，低版本降级为AAC
    }

    // ===================== 2. 配置与回调 =====================
    /**
     * 录制配置，支持copy修改参数
     */
    data class RecordConfig(
        // 核心配置
        val recordMode: RecordMode = RecordMode.MUSIC_MODE,
        val outputFormat: OutputFormat = OutputFormat.FORMAT_M4A, // 默认M4A，最通用
        val audioSamplingRate: Int = 48000, // 默认48khz
        val audioBitRate: Int = 512000,    // 默认512kbps
        val audioChannels: Int = 2,        // 默认双声道（音乐模式必选）
        val enableNoiseSuppression: Boolean = false, // 默认关闭降噪

        // 限制配置（默认0=不限制）
        val maxDurationMs: Long = 0,
        val maxFileSizeBytes: Long = 0,

        // 存储配置
        val saveDir: File = getDefaultSaveDir(BaseLibSDK.context)
    ) {
        // 合法性校验
        init {
            // A failed require throws IllegalArgumentException while the config is being
            // constructed, so Builder.build() with 22050 Hz or 3 channels throws rather than
            // clamping the value.
            require(audioSamplingRate in listOf(44100, 48000)) { "采样率仅支持44100/48000Hz（ExoPlayer最优）" }
            require(audioChannels in 1..2) { "声道数仅支持1/2" }
            require(audioBitRate > 0) { "比特率必须>0" }
        }

        /**
         * 配置构造器，支持链式调用
         */
        class Builder(private val context: Context) {
            /**
             * These defaults match the RecordConfig defaults. saveDir is resolved, and its
             * directory created, as soon as the Builder is constructed.
             */
            private var recordMode: RecordMode = RecordMode.MUSIC_MODE
            private var outputFormat: OutputFormat = OutputFormat.FORMAT_M4A
            private var audioSamplingRate: Int = 48000
            private var audioBitRate: Int = 512000
            private var audioChannels: Int = 2
            private var enableNoiseSuppression: Boolean = false
            private var maxDurationMs: Long = 0
            private var maxFileSizeBytes: Long = 0
            private var saveDir: File = getDefaultSaveDir(context)

            // 模式切换时自动联动参数（单声道→降噪；双声道→关闭降噪）
            fun setRecordMode(mode: RecordMode): Builder {
                // setRecordMode and setOutputFormat both overwrite audioBitRate, so the later call
                // wins. VOICE_MODE followed by FORMAT_M4A ends at 512000, while the reverse order
                // ends at 128000. An explicit setAudioBitRate must therefore come last.
                recordMode = mode
                audioChannels = when (mode) {
                    RecordMode.VOICE_MODE -> { enableNoiseSuppression = true; 1 }
                    RecordMode.MUSIC_MODE -> { enableNoiseSuppression = false; 2 }
                }
                // Only VOICE_MODE changes the bitrate. Calling VOICE_MODE and then MUSIC_MODE
                // keeps 128000 while restoring 2 channels.
                if (mode == RecordMode.VOICE_MODE) {
                    audioBitRate = 128000
                }
                return this
            }

            // 格式切换时联动码率适配
            fun setOutputFormat(format: OutputFormat): Builder {
                outputFormat = format
                when (format) {
                    // Every format other than Opus resets the bitrate to 512000, which discards a
                    // bitrate set earlier by VOICE_MODE.
                    OutputFormat.FORMAT_OPUS -> audioBitRate = 256000 // Opus低码率适配
                    else -> audioBitRate = 512000
                }
                return this
            }

            /**
             * These setters do no checking. Bad values surface only when build() runs the init
             * checks.
             */
            fun setAudioSamplingRate(rate: Int): Builder { audioSamplingRate = rate; return this }
            fun setAudioBitRate(rate: Int): Builder { audioBitRate = rate; return this }
            fun setAudioChannels(channels: Int): Builder { audioChannels = channels; return this }
            fun setEnableNoiseSuppression(enable: Boolean): Builder { enableNoiseSuppression = enable; return this }
            fun setMaxDurationMs(duration: Long): Builder { maxDurationMs = duration; return this }
            fun setMaxFileSizeBytes(size: Long): Builder { maxFileSizeBytes = size; return this }
            /**
             * The directory is created at once and the mkdirs result is ignored.
             */
            fun setSaveDir(dir: File): Builder { saveDir = dir; if (!dir.exists()) dir.mkdirs(); return this }

            /**
             * The arguments are positional and must follow the constructor's parameter order.
             */
            fun build() = RecordConfig(
                recordMode, outputFormat, audioSamplingRate, audioBitRate,
                audioChannels, enableNoiseSuppression, maxDurationMs,
                maxFileSizeBytes, saveDir
            )
        }
    }

    /**
     * 录制结果回调
     */
    interface RecordCallback {
        /**
         * Callbacks run while the recorder's lock is held. A callback that calls back into the
         * recorder on the same thread re-enters the lock, but one that waits on another thread
         * which needs the recorder would block.
         */
        fun onRecordStart(file: File)
        fun onRecordError(errorMsg: String, e: Exception)
        fun onRecordComplete(file: File, durationMs: Long)
        fun onRecordConfigChanged(mode: RecordMode, format: OutputFormat)
        fun onRecordStopped()
        /**
         * These two hooks have empty defaults. They fire just before the automatic stopRecording,
         * so onRecordStopped and onRecordComplete follow them.
         */
        fun onRecordMaxDurationReached() {}
        fun onRecordMaxFileSizeReached() {}
    }

    // ===================== 3. 核心成员 =====================
    private val TAG = "ExoPlayerRecorder"
    /**
     * The lock is reentrant because locked methods nest: release calls stopRecording, and
     * startRecording and stopRecording call releaseMediaRecorder.
     */
    private val lock = ReentrantLock()
    /**
     * Only init sets this. Calling getRecordConfig, startRecording's audio setup or the getters
     * that read it before init throws UninitializedPropertyAccessException.
     */
    private lateinit var recordConfig: RecordConfig
    /**
     * This is non-null only from a successful prepare in initMediaRecorder until
     * releaseMediaRecorder.
     */
    private var mediaRecorder: MediaRecorder? = null
    /**
     * The last file is kept after stop, so getRecordFile still returns it. The next start replaces
     * it even if preparation then fails.
     */
    private var recordFile: File? = null
    private var recordCallback: RecordCallback? = null
    private val audioManager by lazy { context.getSystemService(Context.AUDIO_SERVICE) as AudioManager }
    // 请求与放弃音频焦点须使用同一个监听器实例
    private val audioFocusListener = AudioManager.OnAudioFocusChangeListener { }
    private var isInitialized = false
    private var isRecording = false
    private var recordStartTime = 0L
    /**
     * stopRecording computes this and then zeroes it in its finally block, so after a stop
     * getRecordDuration returns 0 and the length reaches callers only through onRecordComplete.
     */
    private var recordDuration = 0L

    // ===================== 4. 核心方法 =====================
    /**
     * 初始化录制器
     */
    fun init(
        config: RecordConfig = RecordConfig.Builder(context).build(),
        callback: RecordCallback? = null
    ) {
        lock.withLock {
            // A second init is ignored without any callback. Changing the config needs release
            // followed by init.
            if (isInitialized) return
            recordConfig = config
            recordCallback = callback

            // 配置系统音频
            configSystemAudio()
            isInitialized = true
            // The caller is told the active mode and format once, right after init applies the
            // audio settings.
            callback?.onRecordConfigChanged(config.recordMode, config.outputFormat)
            Log.d(TAG, "录制器初始化完成，格式: ${config.outputFormat}")
        }
    }

    /**
     * 开始录制
     */
    fun startRecording(): Boolean {
        lock.withLock {
            // Both refusals return false without calling onRecordError. initMediaRecorder reports
            // its own failures before returning false.
            if (!isInitialized) return false
            if (isRecording) return false

            // The audio settings are applied again on every start because stopRecording resets the
            // mode to normal and abandons focus.
            configSystemAudio()

            // 初始化MediaRecorder
            if (!initMediaRecorder()) return false

            return try {
                mediaRecorder?.start()
                isRecording = true
                // This is wall-clock time and pauses are not subtracted. A start at t=1000 with a
                // 2000 ms pause and a stop at t=6000 reports 5000 ms.
                recordStartTime = System.currentTimeMillis()
                recordFile?.let { recordCallback?.onRecordStart(it) }
                Log.d(TAG, "开始录制: ${recordFile?.absolutePath}")
                true
            } catch (e: Exception) {
                recordCallback?.onRecordError("开始录制失败: ${e.message}", e)
                releaseMediaRecorder()
                false
            }
        }
    }

    /**
     * 停止录制
     */
    fun stopRecording() {
        lock.withLock {
            if (!isRecording) return

            try {
                // The duration is taken before stop() so that the time spent in stop is not
                // counted.
                recordDuration = System.currentTimeMillis() - recordStartTime
                mediaRecorder?.stop()
                isRecording = false
                // onRecordStopped precedes onRecordComplete. If stop throws, neither fires and
                // only onRecordError reaches the caller.
                recordCallback?.onRecordStopped()
                recordFile?.let { recordCallback?.onRecordComplete(it, recordDuration) }
                Log.d(TAG, "录制停止，文件: ${recordFile?.absolutePath}，时长: ${recordDuration}ms")
            } catch (e: Exception) {
                recordCallback?.onRecordError("停止录制失败: ${e.message}", e)
            } finally {
                // A stop that throws (too soon after start) still ends the recording, so the next
                // start is not refused and a second stop reports no complete file.
                isRecording = false
                // releaseMediaRecorder calls stop again inside runCatching, so that repeat call
                // cannot hide the outcome reported above.
                releaseMediaRecorder()
                restoreSystemAudio()
                recordDuration = 0
                recordStartTime = 0
            }
        }
    }

    /**
     * 暂停录制
     */
    fun pauseRecording() {
        lock.withLock {
            if (!isRecording) return
            try {
                // No paused flag is kept: isRecording stays true while paused, so stopRecording
                // works from the paused state. An unmatched pause or resume reaches MediaRecorder,
                // and its exception goes to onRecordError.
                mediaRecorder?.pause()
                Log.d(TAG, "录制暂停")
            } catch (e: Exception) {
                recordCallback?.onRecordError("暂停录制失败: ${e.message}", e)
            }
        }
    }

    /**
     * 恢复录制
     */
    fun resumeRecording() {
        lock.withLock {
            if (!isRecording) return
            try {
                mediaRecorder?.resume()
                Log.d(TAG, "录制恢复")
            } catch (e: Exception) {
                recordCallback?.onRecordError("恢复录制失败: ${e.message}", e)
            }
        }
    }

    /**
     * 配置系统音频：按模式设置音频模式、扬声器和音频焦点
     */
    private fun configSystemAudio() {
        // Failures here are only logged, so recording still proceeds with whatever audio state the
        // system kept.
        try {
            // 1. 按模式设置音频模式
            audioManager.mode = when (recordConfig.recordMode) {
                RecordMode.VOICE_MODE -> AudioManager.MODE_IN_COMMUNICATION // 通话模式→VOICE_COMMUNICATION源
                RecordMode.MUSIC_MODE -> AudioManager.MODE_NORMAL // 常规模式
            }
            // 2. 取消麦克风静音
            audioManager.isMicrophoneMute = false
            // 3. 音乐模式开启扬声器
            audioManager.isSpeakerphoneOn = recordConfig.recordMode == RecordMode.MUSIC_MODE
            // 4. 请求音频焦点，避免录制时被其他音频打断
            audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC,
                if (recordConfig.recordMode == RecordMode.MUSIC_MODE) AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK else AudioManager.AUDIOFOCUS_GAIN
            )
        } catch (e: Exception) {
            // Any AudioManager exception stops the remaining steps, so later settings such as
            // focus may not be applied.
            Log.w(TAG, "配置系统音频失败: ${e.message}")
        }
    }

    /**
     * 根据录制模式选择音频源
     */
    private fun getAudioSource(): Int {
        // UNPROCESSED needs API 24 (N), so older devices fall back to the plain MIC source.
        return when (recordConfig.recordMode) {
            RecordMode.VOICE_MODE -> MediaRecorder.AudioSource.VOICE_COMMUNICATION // 语音通话音频源
            RecordMode.MUSIC_MODE -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                MediaRecorder.AudioSource.UNPROCESSED // 无处理的原始音频
            } else {
                MediaRecorder.AudioSource.MIC
            }
        }
    }

    /**
     * 根据输出格式选择封装格式
     */
    private fun getOutputFormat(): Int {
        return when (recordConfig.outputFormat) {
            // FLAC always uses the MPEG_4 container because getAudioEncoder ends up with AAC.
            OutputFormat.FORMAT_FLAC -> MediaRecorder.OutputFormat.MPEG_4
            OutputFormat.FORMAT_M4A -> MediaRecorder.OutputFormat.MPEG_4 // MPEG_4封装AAC/M4A
            // The OGG container and the OPUS encoder are chosen under the same Q check, so the
            // container and the encoder fall back together. Below Q that means MPEG_4 with AAC.
            OutputFormat.FORMAT_OPUS -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) MediaRecorder.OutputFormat.OGG else MediaRecorder.OutputFormat.MPEG_4
        }
    }

    /**
     * 根据输出格式选择编码器，做版本容错
     */
    private fun getAudioEncoder(): Int {
        // AAC is the starting value that every fallback path keeps.
        var encoder = MediaRecorder.AudioEncoder.AAC

        when (recordConfig.outputFormat) {
            OutputFormat.FORMAT_FLAC -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Android 10+ 通过反射获取FLAC编码器
                    try {
                        // FLAC is read by reflection as a static int field, hence getInt(null);
                        // MediaRecorder.AudioEncoder has no such field, so the lookup throws and
                        // the encoder stays AAC.
                        encoder = MediaRecorder.AudioEncoder::class.java.getField("FLAC").getInt(null)
                    } catch (e: Exception) {
                        Log.w(TAG, "反射FLAC编码器失败，降级为AAC")
                    }
                } else {
                    Log.w(TAG, "Android 10- 不支持FLAC，降级为AAC")
                }
            }
            OutputFormat.FORMAT_M4A -> {
                // M4A使用AAC编码
                encoder = MediaRecorder.AudioEncoder.AAC
            }
            OutputFormat.FORMAT_OPUS -> {
                // Opus需Android 10+
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    encoder = MediaRecorder.AudioEncoder.OPUS
                } else {
                    Log.w(TAG, "Android 10- 不支持Opus，降级为AAC")
                }
            }
        }
        return encoder
    }

    /**
     * 根据输出格式生成文件后缀
     */
    private fun getFileSuffix(): String {
        // The suffix names what is written: AAC in MPEG_4 wherever FLAC or Opus falls back to it.
        return when (recordConfig.outputFormat) {
            OutputFormat.FORMAT_FLAC -> "m4a"
            OutputFormat.FORMAT_M4A -> "m4a"
            OutputFormat.FORMAT_OPUS -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) "ogg" else "m4a"
        }
    }

    /**
     * 创建录制文件
     */
    private fun createRecordFile(): File? {
        return try {
            // The name takes the form exo_music_<millis>.m4a or exo_voice_<millis>.ogg, according
            // to the mode and the suffix.
            val modeSuffix = if (recordConfig.recordMode == RecordMode.MUSIC_MODE) "music" else "voice"
            val fileName = "exo_${modeSuffix}_${System.currentTimeMillis()}.${getFileSuffix()}"
            val file = File(recordConfig.saveDir, fileName)
            // parentFile is saveDir and is never null here. The mkdirs result is ignored, so a
            // directory that cannot be created shows up later as a prepare failure.
            if (!file.parentFile.exists()) {
                file.parentFile.mkdirs()
            }
            file
        } catch (e: Exception) {
            // After this error initMediaRecorder returns false, so startRecording fails without
            // starting.
            recordCallback?.onRecordError("创建文件失败: ${e.message}", e)
            null
        }
    }

    /**
     * 初始化MediaRecorder，适配系统版本
     */
    private fun initMediaRecorder(): Boolean {
        return try {
            // 兼容Android 12+ / 12-
            val recorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // The Context constructor exists from API 31 (S), and older versions use the
                // deprecated no-argument constructor.
                MediaRecorder(context)
            } else {
                @Suppress("DEPRECATION")
                MediaRecorder()
            }

            recorder.apply {
                // MediaRecorder needs this order: source, then output format, then encoder, then
                // the other parameters, all before prepare.
                setAudioSource(getAudioSource())
                setOutputFormat(getOutputFormat())
                setAudioEncoder(getAudioEncoder())

                setAudioSamplingRate(recordConfig.audioSamplingRate)
                setAudioEncodingBitRate(recordConfig.audioBitRate)

                // Below O the channel count is not set, so MediaRecorder's default applies.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    setAudioChannels(recordConfig.audioChannels)
                }

                if (recordConfig.maxDurationMs > 0) {
                    // toInt keeps only the low 32 bits, so a limit above Int.MAX_VALUE (2147483647
                    // ms) becomes a different and possibly negative value.
                    setMaxDuration(recordConfig.maxDurationMs.toInt())
                }
                if (recordConfig.maxFileSizeBytes > 0) {
                    setMaxFileSize(recordConfig.maxFileSizeBytes)
                }

                // Android 11+ 标记录音为非隐私敏感
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    setPrivacySensitive(false)
                }

                // This return exits initMediaRecorder with false. The recorder is left unprepared
                // and is never stored, so mediaRecorder stays null.
                recordFile = createRecordFile() ?: return false
                // recordFile was assigned a non-null value on the line above.
                setOutputFile(recordFile!!.absolutePath)

                // 达到时长或文件大小上限时通知回调并自动停止
                setOnInfoListener { mr, what, extra ->
                    when (what) {
                        MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED -> {
                            recordCallback?.onRecordMaxDurationReached()
                            // stopRecording takes the lock again; because the lock is reentrant,
                            // this works when the listener runs on a thread that already holds it.
                            stopRecording() // 录到时间，自动停止录制
                        }
                        MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED -> {
                            recordCallback?.onRecordMaxFileSizeReached()
                            stopRecording() // 文件满了，自动停止录制
                        }
                    }
                }
            }

            // prepare throws IOException for an output path it cannot open, which the first catch
            // reports.
            recorder.prepare()
            // The recorder is stored only after prepare succeeds, so every failure path leaves
            // mediaRecorder null.
            mediaRecorder = recorder
            true
        } catch (e: IOException) {
            recordCallback?.onRecordError("MediaRecorder准备失败: ${e.message}", e)
            false
        } catch (e: IllegalStateException) {
            recordCallback?.onRecordError("MediaRecorder状态异常: ${e.message}", e)
            false
        } catch (e: Exception) {
            recordCallback?.onRecordError("初始化失败: ${e.message}", e)
            false
        }
    }

    /**
     * 释放MediaRecorder
     */
    private fun releaseMediaRecorder() {
        lock.withLock {
            try {
                mediaRecorder?.apply {
                    // stop on a recorder that is already stopped or never started throws.
                    // runCatching swallows that, so reset and release still run.
                    runCatching { stop() }
                    reset()
                    release()
                }
            } catch (e: Exception) {
                Log.w(TAG, "释放MediaRecorder失败: ${e.message}")
            } finally {
                // The field is cleared in every case, so later pause, resume and release calls
                // become no-ops on the recorder.
                mediaRecorder = null
            }
        }
    }

    /**
     * 恢复系统音频
     * 1. 恢复音频模式为正常模式，避免影响播放器的音频策略
     * 2. 放弃录制时请求的音频焦点
     * 3. 用try-catch包裹，防止音频管理器异常导致崩溃
     */
    private fun restoreSystemAudio() {
        try {
            // This always returns to MODE_NORMAL with the speakerphone off, whatever the state was
            // before the recording.
            audioManager.mode = AudioManager.MODE_NORMAL
            audioManager.isSpeakerphoneOn = false
            audioManager.abandonAudioFocus(audioFocusListener)
        } catch (e: Exception) {
            Log.w(TAG, "恢复音频设置失败: ${e.message}")
        }
    }

    // ===================== 5. 辅助方法 =====================
    /**
     * 释放录制器资源
     */
    fun release() {
        lock.withLock {
            // release before init, or a second release, does nothing.
            if (!isInitialized) return
            if (isRecording) {
                // stopRecording already restores the audio settings. The restore call below covers
                // the case where no recording was running, undoing the setup done by init.
                stopRecording() // 强制停止录制
            }
            restoreSystemAudio() // 恢复系统音频
            // Clearing isInitialized lets init run again with a new config and callback.
            recordCallback = null
            isInitialized = false
            Log.d(TAG, "录制器资源已释放")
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

    /**
     * 获取录制时长
     */
    fun getRecordDuration(): Long = lock.withLock { recordDuration }

    /**
     * 获取当前配置
     */
    fun getRecordConfig(): RecordConfig = lock.withLock { recordConfig }

    companion object {
        /**
         * The instance keeps only the application context, so it holds no Activity reference.
         */
        fun create(context: Context) = ExoPlayerCompatibleRecorder(context.applicationContext)

        /**
         * 获取默认保存目录，不存在时创建
         */
        fun getDefaultSaveDir(context: Context): File {
            // On Q and later this uses the app-specific external music directory, or
            // filesDir/ExoPlayerAudio when getExternalFilesDir returns null. Older versions use
            // ExoPlayerAudio under the shared external storage root.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                context.getExternalFilesDir(Environment.DIRECTORY_MUSIC)
                    ?: context.filesDir.resolve("ExoPlayerAudio")
            } else {
                // The mkdirs result is ignored, so a directory that cannot be created is only
                // discovered when a file is prepared there.
                @Suppress("DEPRECATION")
                Environment.getExternalStorageDirectory().resolve("ExoPlayerAudio")
            }.apply { if (!exists()) mkdirs() }
        }
    }
}
