/*
 * Wraps one MediaRecorder and one MediaPlayer so a caller can record voice to a file, play back a
 * file or a raw resource, and receive progress through callbacks. startRecording checks state,
 * permission and the target directory, then builds and starts the recorder. A main-looper handler
 * then ticks once per second, counting seconds and stopping at maxDuration. stopRecording ends the
 * recorder, rejects recordings under one second or empty files, and releases the recorder on every
 * path. Playback follows the same pattern, with its own handler reporting position and length each
 * second until completion or stopPlayback.
 */
package com.lanrenia.xiyuApp.im.audio

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import androidx.core.content.ContextCompat
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.im.interfaces.PlaybackCallback
import com.lanrenia.xiyuApp.im.interfaces.RecordingCallback
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 音频录制与播放管理器
 * 封装 MediaRecorder 和 MediaPlayer 的核心逻辑，提供录制/播放控制
 */
class AudioRecorderManager(context: Context, private val maxDuration: Int = 60) {

    /**
     * Only MSG_RECORD_TIMER and MSG_PLAYBACK_TIMER are ever posted, each to its own handler, so
     * removing one of them cancels that loop.
     */
    companion object {
        private const val TAG = "AudioRecorderManager"
        // 音频采样率配置（标准44100Hz，音质清晰）
        private const val AUDIO_SAMPLING_RATE = 44100
        // 音频编码比特率（128kbps，音质与文件大小平衡）
        private const val AUDIO_BIT_RATE = 128000
        // 音频声道数（单声道，节省空间）
        private const val AUDIO_CHANNEL = 1
        // 录制最小时长（毫秒）
        private const val MIN_RECORD_DURATION = 1000
        // 定时器消息标识
        private const val MSG_RECORD_TIMER = 1001
        private const val MSG_PLAYBACK_TIMER = 1002
    }

    // 应用上下文（避免 Activity 内存泄漏）
    private val appContext: Context = context.applicationContext
    // 录制相关核心对象
    private var mediaRecorder: MediaRecorder? = null
    /**
     * Kept after a successful stop so that startPlayback() with no argument replays the last
     * recording, and cleared once the file no longer exists.
     */
    private var recordingFile: File? = null
    /**
     * Advanced only by the recording handler's tick, so it holds whole seconds since start, and it
     * is reset to 0 in startRecording.
     */
    private var recordingSeconds = 0 // 录制累计秒数

    // 播放相关核心对象
    private var mediaPlayer: MediaPlayer? = null

    // 监听回调
    private var recordingCallback: RecordingCallback? = null
    private var playbackCallback: PlaybackCallback? = null

    // 原子变量：保证线程安全的状态控制
    private val isRecording = AtomicBoolean(false)
    /**
     * These two flags, not the nullable player or recorder alone, decide whether a new session may
     * start, and playback is refused while recording.
     */
    private val isPlaying = AtomicBoolean(false)

    // 弱引用持有管理器的 Handler，避免内存泄漏
    private val playbackHandler = PlaybackHandler(this)
    /**
     * Runs on the main looper, so progress callbacks and the automatic stop arrive on the main
     * thread; unlike PlaybackHandler it references the manager directly.
     */
    private val recordingHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_RECORD_TIMER -> {
                    // A tick that arrives after the flag was cleared does nothing and is not
                    // rescheduled, which ends the loop.
                    if (isRecording.get()) {
                        recordingSeconds++
                        LogUtil.e("RecordingHandler", "当前录制时长：$recordingSeconds 秒")
                        recordingCallback?.onRecordingProgress(recordingSeconds)
                        // 达到最大时长，自动停止录制
                        if (recordingSeconds >= maxDuration) {
                            recordingCallback?.onRecordingMaxDurationReached()
                            stopRecording()
                        } else {
                            // 间隔1秒发送下一条消息
                            sendEmptyMessageDelayed(MSG_RECORD_TIMER, 1000)
                        }
                    }
                }
            }
        }
    }

    /**
     * 初始化录制回调
     */
    fun setRecordingCallback(callback: RecordingCallback?) {
        recordingCallback = callback
    }

    /**
     * 初始化播放回调
     */
    fun setPlaybackCallback(callback: PlaybackCallback?) {
        playbackCallback = callback
    }

    /**
     * 开始录制
     * @param outputFile 录制的音频输出文件
     * @return 是否启动录制成功
     */
    fun startRecording(outputFile: File): Boolean {
        // 状态校验：已在录制中，直接返回失败
        if (isRecording.get() || mediaRecorder != null) {
            LogUtil.e("startRecording: 正在录制中，无法重复启动")
            recordingCallback?.onRecordingFailed("正在录制中，无法重复启动")
            return false
        }

        // 权限校验：未授权录音权限，直接返回失败
        if (!checkRecordPermission()) {
            LogUtil.e("startRecording: 录音权限未授予")
            recordingCallback?.onRecordingFailed("请先授予录音权限")
            return false
        }

        // 文件校验：检查文件路径是否可写
        if (!checkFileValid(outputFile)) {
            LogUtil.e("startRecording: 录制文件路径无效")
            recordingCallback?.onRecordingFailed("录制文件路径无效（不可写/父目录不存在）")
            return false
        }

        // 初始化录制文件和计时
        releaseRecorder() // 先释放可能存在的旧实例
        recordingFile = outputFile
        // Reset before start so that the first tick, one second later, reports 1.
        recordingSeconds = 0

        // MediaRecorder needs this order: source, output format, encoder and its parameters,
        // output file, then prepare and start; a call out of order throws IllegalStateException,
        // which is caught below.
        try {
            // 创建 MediaRecorder 实例
            mediaRecorder = MediaRecorder().apply {
                // 音频源：Android 7.0+ 使用 VOICE_COMMUNICATION，低版本使用 MIC
                setAudioSource(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    MediaRecorder.AudioSource.VOICE_COMMUNICATION
                } else {
                    MediaRecorder.AudioSource.MIC
                })
                // 输出格式：MPEG_4 格式
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                // 音频编码器：AAC 编码
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                // 音频参数配置
                setAudioSamplingRate(AUDIO_SAMPLING_RATE)
                // 128000 bit/s is 16000 bytes per second, so a full 60-second clip is about 960000
                // bytes of audio before container overhead.
                setAudioEncodingBitRate(AUDIO_BIT_RATE)
                setAudioChannels(AUDIO_CHANNEL)
                // 设置输出文件
                setOutputFile(outputFile.absolutePath)
                // 设置最大录制时长
                setMaxDuration(maxDuration * 1000)
                // 准备录制
                prepare()
                // 启动录制
                start()
            }
            // Set only after start() returns, so a throw inside apply leaves the flag false, and
            // the catch blocks release the half-built recorder.
            isRecording.set(true)
            recordingCallback?.onRecordingStart()
            // 启动计时
            startRecordingTimer()
            return true

        } catch (e: IOException) {
            Log.e(TAG, "startRecording: 录制初始化失败", e)
            recordingCallback?.onRecordingFailed("录制初始化失败：${e.message}")
            releaseRecorder()
            isRecording.set(false)
        } catch (e: IllegalStateException) {
            Log.e(TAG, "startRecording: MediaRecorder状态异常", e)
            recordingCallback?.onRecordingFailed("录制状态异常：${e.message}")
            releaseRecorder()
            isRecording.set(false)
        } catch (e: Exception) {
            Log.e(TAG, "startRecording: 未知异常", e)
            recordingCallback?.onRecordingFailed("录制启动失败：${e.message}")
            releaseRecorder()
            isRecording.set(false)
        }
        // Reached only through a catch branch; each one has already reported onRecordingFailed and
        // nulled mediaRecorder.
        return false
    }

    /**
     * 停止录制
     */
    fun stopRecording() {
        // A second call, or the call made from release() while idle, only logs and fires no
        // callback.
        if (!isRecording.get() || mediaRecorder == null) {
            LogUtil.e("stopRecording: 未在录制，无需停止")
            return
        }

        // Cancelled first so that no pending tick reports progress or re-enters stopRecording
        // after this point.
        stopRecordingTimer()
        try {
            // 确保录制时长至少1秒
            if (recordingSeconds < 1) {
                // recordingSeconds reaches 1 only at the first tick, so stopping within the first
                // second takes this branch and resets the recorder without calling stop().
                recordingCallback?.onRecordingFailed("录制时长过短（需至少1秒）")
                releaseRecorder()
                isRecording.set(false)

                // Only a zero-length file is deleted here; a non-empty partial file stays on disk.
                if (recordingFile != null && recordingFile?.exists() == true && recordingFile?.length()?.toInt() == 0) {
                    recordingFile?.delete()
                }

                // The finally block still runs after this return, and its releaseRecorder finds
                // nothing left to free.
                recordingFile = null
                return
            }

            // 停止录制
            mediaRecorder?.stop()
            // 校验录制文件有效性
            if (recordingFile?.exists() == true && recordingFile?.length()!! > 0) {
                // On success the file reaches the caller and stays in recordingFile for later
                // playback.
                recordingCallback?.onRecordingStop(recordingFile!!)
            } else {
                recordingCallback?.onRecordingFailed("录制文件无效（不存在/空文件）")
                recordingFile?.delete()
            }

        } catch (e: IllegalStateException) {
            // Exceptions from stop() are reported here or in the next branch, and the finally
            // block still releases the recorder and clears the flag.
            Log.e(TAG, "stopRecording: 状态异常", e)
            recordingCallback?.onRecordingFailed("停止录制失败：状态异常")
        } catch (e: Exception) {
            Log.e(TAG, "stopRecording: 未知异常", e)
            recordingCallback?.onRecordingFailed("停止录制失败：${e.message}")
        } finally {
            // 释放录制相关资源
            releaseRecorder()
            isRecording.set(false)
            // Keeps the reference only if the file exists, so a deleted file cannot be chosen by
            // startPlayback().
            if (recordingFile?.exists() != true) recordingFile = null
        }
    }

    /**
     * 开始播放音频
     * @param file 要播放的音频文件，为空时播放最近的录制文件
     * @return 是否启动播放成功
     */
    fun startPlayback(file: File? = null): Boolean {
        // 状态校验：已在播放/录制中，直接返回失败
        if (isPlaying.get() || isRecording.get()) {
            LogUtil.e("startPlayback: 正在播放/录制中，无法启动")
            playbackCallback?.onPlaybackFailed("正在播放/录制中，无法启动")
            return false
        }
        // A null argument falls back to the last recording file.
        val playFile = file ?: recordingFile

        // 文件校验
        if (playFile == null || !playFile.exists() || playFile.length().toInt() == 0) {
            LogUtil.e("startPlayback: 播放文件无效")
            playbackCallback?.onPlaybackFailed("播放文件不存在或为空")
            return false
        }

        // 停止旧的播放
        stopPlayback()

        // prepare() is synchronous and blocks the calling thread while the file is opened and
        // parsed.
        try {
            // 创建 MediaPlayer 实例
            mediaPlayer = MediaPlayer().apply {
                // 设置文件数据源
                setDataSource(playFile.absolutePath)
                // 同步准备
                prepare()
                // 播放完成监听
                setOnCompletionListener {
                    // Natural completion goes through stopPlayback, which cancels the timer,
                    // releases the player and fires onPlaybackStop, so callers see one stop event
                    // for both completion and a manual stop.
                    stopPlayback()
                }
                // 启动播放
                start()
            }
            // Set only after start(); if setDataSource or prepare throws, the catch releases the
            // partly built player.
            isPlaying.set(true)
            playbackCallback?.onPlaybackStart()
            startPlaybackTimer()
            return true

        } catch (e: IOException) {
            Log.e(TAG, "startPlayback: 播放初始化失败", e)
            playbackCallback?.onPlaybackFailed("播放初始化失败：${e.message}")
            releasePlayer()
            isPlaying.set(false)
        } catch (e: Exception) {
            Log.e(TAG, "startPlayback: 未知异常", e)
            playbackCallback?.onPlaybackFailed("播放启动失败：${e.message}")
            releasePlayer()
            isPlaying.set(false)
        }
        return false
    }

    /**
     * Plays a bundled raw resource under the same busy check; MediaPlayer.create returns an
     * already prepared player, so only the completion listener and start() are added.
     */
    fun startRawResourcePlayback(resourceId: Int): Boolean {

        if (isRecording.get() || isPlaying.get()) {
            LogUtil.e("startRawResourcePlayback: 正在录制/播放中")
            playbackCallback?.onPlaybackFailed("正在录制/播放中，无法启动")
            return false
        }

        // 停止旧的播放
        stopPlayback()

        try {
            // 直接使用 MediaPlayer.create 加载资源
            mediaPlayer = MediaPlayer.create(appContext, resourceId).apply {
                // 播放完成监听
                setOnCompletionListener {
                    stopPlayback()
                }
            }.apply {
                start() // 直接启动播放
            }

            // 更新状态
            isPlaying.set(true)
            playbackCallback?.onPlaybackStart()
            startPlaybackTimer()
            return true

        } catch (e: Exception) {
            // Any failure from create or start lands here and leaves the manager idle.
            Log.e(TAG, "startRawResourcePlayback: 播放失败", e)
            playbackCallback?.onPlaybackFailed("播放资源失败：${e.message}")
            releasePlayer()
            isPlaying.set(false)
        }
        return false
    }

    /**
     * 停止播放
     */
    fun stopPlayback() {
        // Returns silently, without onPlaybackStop, when nothing is playing.
        if (!isPlaying.get() || mediaPlayer == null) {
            return
        }

        try {
            // 停止播放
            mediaPlayer?.stop()

        } catch (e: Exception) {
            // A failing stop() is only logged; cleanup in finally still runs and onPlaybackStop
            // still fires.
            Log.e(TAG, "stopPlayback: 停止播放异常", e)
        } finally {
            // 释放播放资源
            stopPlaybackTimer()
            releasePlayer()
            isPlaying.set(false)
            // Fired after the flag is cleared, so the callback may start new playback right away.
            playbackCallback?.onPlaybackStop()
        }
    }

    /**
     * 释放所有资源
     */
    fun release() {
        // 停止所有操作
        stopRecordingTimer()
        // Timers are cleared first so that no tick fires during teardown; stopRecording then
        // delivers its usual stop or failure callback before the callbacks are cleared below.
        stopPlaybackTimer()
        recordingHandler.removeCallbacksAndMessages(null)
        playbackHandler.removeCallbacksAndMessages(null)
        stopRecording()
        stopPlayback()

        // 清空回调
        recordingCallback = null
        playbackCallback = null
        // With this cleared, a later startPlayback() without an argument fails its file check.
        recordingFile = null
    }

    /**
     * 释放录制资源
     */
    private fun releaseRecorder() {
        // The field is nulled in finally even if reset or release throws, so the next
        // startRecording builds a fresh recorder.
        try {
            mediaRecorder?.apply {
                // 重置 + 释放
                reset()
                release()
            }
        } catch (e: Exception) {
            Log.e(TAG, "releaseRecorder: 释放异常", e)
        } finally {
            mediaRecorder = null
        }
    }

    /**
     * 释放播放资源
     */
    private fun releasePlayer() {
        try {
            mediaPlayer?.apply {
                // 重置 + 释放
                reset()
                release()
            }
        } catch (e: Exception) {
            Log.e(TAG, "releasePlayer: 释放异常", e)
        } finally {
            mediaPlayer = null
        }
    }

    // --------------------------
    // 计时器管理：录制/播放
    // --------------------------
    private fun startRecordingTimer() {
        // 先清空所有回调，防止重复
        recordingHandler.removeCallbacksAndMessages(null)
        // 启动第一次延迟，后面会自己循环
        recordingHandler.sendEmptyMessageDelayed(MSG_RECORD_TIMER, 1000)
        LogUtil.e("startRecordingTimer", "录制计时器已启动")
    }

    private fun stopRecordingTimer() {
        recordingHandler.removeMessages(MSG_RECORD_TIMER)
    }

    /**
     * The first progress report comes one second after start, and a clip shorter than that
     * completes first, which cancels the report.
     */
    private fun startPlaybackTimer() {
        playbackHandler.removeMessages(MSG_PLAYBACK_TIMER)
        playbackHandler.sendEmptyMessageDelayed(MSG_PLAYBACK_TIMER, 1000)
    }

    private fun stopPlaybackTimer() {
        playbackHandler.removeMessages(MSG_PLAYBACK_TIMER)
    }

    // --------------------------
    // 工具方法：权限与文件校验
    // --------------------------
    fun checkRecordPermission(): Boolean {
        // Only checks whether RECORD_AUDIO is granted; it does not request it.
        return ContextCompat.checkSelfPermission(
            appContext,
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Creates missing parent directories as a side effect, then judges validity only by whether
     * the parent directory is writable. A path with no parent gives false, and if mkdirs fails,
     * canWrite on the missing directory gives false.
     */
    fun checkFileValid(file: File): Boolean {
        return try {
            val parentDir = file.parentFile
            // 父目录不存在则创建
            if (parentDir?.exists() == false) {
                parentDir.mkdirs()
            }
            // 检查文件可写性
            parentDir?.canWrite() == true
        } catch (e: Exception) {
            LogUtil.e(TAG, "checkFileValid: 文件校验失败:::$e")
            false
        }
    }

    private fun getRecordingCallback(): RecordingCallback? = recordingCallback

    /**
     * Read by PlaybackHandler on every tick, so a callback set after playback started still
     * receives progress.
     */
    private fun getPlaybackCallback(): PlaybackCallback? = playbackCallback

    /**
     * 获取当前是否在录制
     */
    fun isRecording(): Boolean = isRecording.get()

    /**
     * 获取当前是否在播放
     */
    fun isPlaying(): Boolean = isPlaying.get()

    /**
     * Holds the manager weakly so that a queued tick cannot keep a dropped manager alive; a
     * cleared reference ends the loop.
     */
    private class PlaybackHandler(manager: AudioRecorderManager) :
        Handler(Looper.getMainLooper()) {
        // 弱引用持有外部管理器
        private val weakManager = WeakReference(manager)

        override fun handleMessage(msg: Message) {
            // 弱引用回收 = 自动终止，不继续执行
            val manager = weakManager.get() ?: return

            when (msg.what) {
                MSG_PLAYBACK_TIMER -> {
                    // 播放中才回调进度
                    if (manager.isPlaying.get()) {
                        val player = manager.mediaPlayer
                        if (player == null){
                            return
                        }
                        // Seconds are truncated: 2500 ms gives current 2 and 59800 ms gives total
                        // 59. An unknown duration of -1 ms divides to 0 and is raised to 1, so
                        // total is never zero.
                        val current = (player.currentPosition / 1000).coerceAtLeast(0)
                        val total = (player.duration / 1000).coerceAtLeast(1)
                        manager.getPlaybackCallback()?.onPlaybackProgress(current, total)

                        // 继续循环
                        sendEmptyMessageDelayed(MSG_PLAYBACK_TIMER, 1000)
                    }
                }
            }
        }
    }
}
