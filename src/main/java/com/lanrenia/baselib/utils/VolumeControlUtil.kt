/*
 * Wraps the system AudioManager to set, read and step the volume of the listed audio streams,
 * using either raw levels or percentages of each stream's maximum. Percent setters clamp input to
 * 0..100, scale it against getStreamMaxVolume and truncate to an integer level.
 * setAllVolumesPercent builds a stream-to-percent map and hands it to setMultipleVolumes, and the
 * fixed-percentage helpers at the end delegate to setVolumePercent or setAllVolumesPercent.
 */
package com.lanrenia.baselib.utils

import android.content.Context
import android.media.AudioManager

/**
 * Android音量控制工具类
 * 功能：设置媒体音量为40%，并提供通用音量控制方法
 *
 * 使用方法：
 * // 在Activity中初始化
 * private val volumeUtil by lazy { VolumeControlUtil(this) }
 *
 * // 调用方法设置音量
 * volumeUtil.setMediaVolumeTo30Percent() // 设置媒体音量为40%
 * volumeUtil.setVolumePercent(VolumeControlUtil.StreamType.MUSIC, 30) // 通用方法
 */
class VolumeControlUtil(private val context: Context) {


    // 音频流类型枚举
    enum class StreamType(val value: Int) {
        /**
         * Each entry carries the AudioManager stream constant that every call below passes to the
         * system.
         */
        MUSIC(AudioManager.STREAM_MUSIC),
        RING(AudioManager.STREAM_RING),
        ALARM(AudioManager.STREAM_ALARM),
        NOTIFICATION(AudioManager.STREAM_NOTIFICATION),
        SYSTEM(AudioManager.STREAM_SYSTEM),
        VOICE_CALL(AudioManager.STREAM_VOICE_CALL),
        DTMF(AudioManager.STREAM_DTMF)
    }
    // 获取AudioManager实例
    private val audioManager: AudioManager by lazy {
        // Resolved on first use, so constructing the helper does no system lookup; the cast
        // assumes AUDIO_SERVICE returns an AudioManager.
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    /**
     * 设置指定音频流的音量百分比
     * @param streamType 音频流类型
     * @param percent 音量百分比 (0-100)
     * @param showVibrate 是否显示系统音量调节UI
     */
    fun setVolumePercent(
        streamType: StreamType,
        percent: Int,
        showVibrate: Boolean = false
    ) {
        // 确保百分比在0-100之间
        val validPercent = percent.coerceIn(0, 100)

        // 获取最大音量
        val maxVolume = audioManager.getStreamMaxVolume(streamType.value)

        // 计算要设置的音量级别
        val targetVolume = (maxVolume * validPercent / 100f).toInt()

        // 设置音量
        audioManager.setStreamVolume(
            streamType.value,
            targetVolume,
            if (showVibrate) AudioManager.FLAG_SHOW_UI else 0
        )
    }

    /**
     * 设置多个音频流的音量
     * @param volumesMap 音频流类型和对应的音量百分比Map
     * @param showVibrate 是否显示系统音量调节UI
     */
    fun setMultipleVolumes(
        volumesMap: Map<StreamType, Int>,
        showVibrate: Boolean = false
    ) {
        // Entries are applied one by one with the same clamp-and-scale rule as setVolumePercent;
        // an empty map changes nothing.
        volumesMap.forEach { (streamType, percent) ->
            val validPercent = percent.coerceIn(0, 100)
            val maxVolume = audioManager.getStreamMaxVolume(streamType.value)
            // Truncates toward zero: with a maximum of 15, 40 percent gives 6.0, which becomes 6,
            // and 30 percent gives 4.5, which becomes 4, so small percentages on short scales can
            // land on 0.
            val targetVolume = (maxVolume * validPercent / 100f).toInt()

            audioManager.setStreamVolume(
                streamType.value,
                targetVolume,
                if (showVibrate) AudioManager.FLAG_SHOW_UI else 0
            )
        }
    }

    /**
     * 设置所有主要音频流的音量为指定百分比
     * @param percent 音量百分比 (0-100)
     * @param includeCall 是否包含通话音量
     * @param showVibrate 是否显示系统音量调节UI
     */
    fun setAllVolumesPercent(
        percent: Int,
        includeCall: Boolean = false,
        showVibrate: Boolean = false
    ) {
        // MUSIC, RING, ALARM, NOTIFICATION and SYSTEM are always set; VOICE_CALL only when
        // includeCall is true, and DTMF never.
        val streamsToSet = mutableListOf<StreamType>().apply {
            add(StreamType.MUSIC)
            add(StreamType.RING)
            add(StreamType.ALARM)
            add(StreamType.NOTIFICATION)
            add(StreamType.SYSTEM)
            if (includeCall) add(StreamType.VOICE_CALL)
        }

        // Every chosen stream maps to the same unclamped percent; setMultipleVolumes does the
        // clamping.
        val volumesMap = streamsToSet.associateWith { percent }
        setMultipleVolumes(volumesMap, showVibrate)
    }

    /**
     * 获取指定音频流的最大音量级别
     * @param streamType 音频流类型
     * @return 最大音量级别
     */
    fun getMaxVolume(streamType: StreamType): Int {
        return audioManager.getStreamMaxVolume(streamType.value)
    }

    /**
     * 获取指定音频流的当前音量级别
     * @param streamType 音频流类型
     * @return 当前音量级别
     */
    fun getCurrentVolume(streamType: StreamType): Int {
        return audioManager.getStreamVolume(streamType.value)
    }

    /**
     * 获取指定音频流的当前音量百分比
     * @param streamType 音频流类型
     * @return 当前音量百分比 (0-100)
     */
    fun getCurrentVolumePercent(streamType: StreamType): Int {
        val current = audioManager.getStreamVolume(streamType.value)
        val max = audioManager.getStreamMaxVolume(streamType.value)
        // Guards against a zero maximum; otherwise, for example, level 7 of 15 gives 46.66,
        // truncated to 46.
        return if (max > 0) (current * 100f / max).toInt() else 0
    }

    /**
     * 增加指定音频流的音量
     * @param streamType 音频流类型
     * @param step 增加级别（默认1级）
     * @param showVibrate 是否显示系统音量调节UI
     */
    fun increaseVolume(streamType: StreamType, step: Int = 1, showVibrate: Boolean = false) {
        var currentVolume = audioManager.getStreamVolume(streamType.value)
        val maxVolume = audioManager.getStreamMaxVolume(streamType.value)

        // Caps the raised level at the stream maximum, so repeated calls stop at the top instead
        // of requesting a level above it.
        currentVolume = (currentVolume + step).coerceAtMost(maxVolume)

        audioManager.setStreamVolume(
            streamType.value,
            currentVolume,
            if (showVibrate) AudioManager.FLAG_SHOW_UI else 0
        )
    }

    /**
     * 减少指定音频流的音量
     * @param streamType 音频流类型
     * @param step 减少级别（默认1级）
     * @param showVibrate 是否显示系统音量调节UI
     */
    fun decreaseVolume(streamType: StreamType, step: Int = 1, showVibrate: Boolean = false) {
        var currentVolume = audioManager.getStreamVolume(streamType.value)

        // Floors the lowered level at 0.
        currentVolume = (currentVolume - step).coerceAtLeast(0)

        audioManager.setStreamVolume(
            streamType.value,
            currentVolume,
            if (showVibrate) AudioManager.FLAG_SHOW_UI else 0
        )
    }

    /**
     * 静音指定音频流
     * @param streamType 音频流类型
     * @param mute 是否静音（true=静音，false=取消静音）
     */
    fun muteStream(streamType: StreamType, mute: Boolean = true) {
        if (mute) {
            // Mutes through adjustStreamVolume with no flags, so no system volume UI is shown; the
            // unmute branch below mirrors it.
            audioManager.adjustStreamVolume(
                streamType.value,
                AudioManager.ADJUST_MUTE,
                0
            )
        } else {
            audioManager.adjustStreamVolume(
                streamType.value,
                AudioManager.ADJUST_UNMUTE,
                0
            )
        }
    }

    // 以下是特定音量设置的便捷方法

    /**
     * 设置媒体音量为40%
     */
    fun setMediaVolumeTo30Percent() {
        // Passes 40, giving level 6 on a stream whose maximum is 15.
        setVolumePercent(StreamType.MUSIC, 40)
    }

    /**
     * 设置铃声音量为50%
     */
    fun setRingVolumeTo30Percent() {
        // Passes 50, giving level 7 on a maximum of 15 after truncation.
        setVolumePercent(StreamType.RING, 50)
    }

    /**
     * 设置通知音量为50%
     */
    fun setNotificationVolumeTo30Percent() {
        setVolumePercent(StreamType.NOTIFICATION, 50)
    }

    /**
     * 设置所有音量为50%
     */
    fun setAllVolumesTo30Percent(includeCall: Boolean = false) {
        // Uses 50 percent for the five main streams, plus VOICE_CALL when includeCall is true, and
        // leaves showVibrate at false.
        setAllVolumesPercent(50, includeCall)
    }
}
