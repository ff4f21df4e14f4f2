/*
 * Plays voice clips through one shared ExoPlayer so that only one URL sounds at a time, and
 * publishes which URL is playing or paused as a StateFlow. togglePlay reads the last published
 * state to choose between pausing, resuming or loading a new clip. The player listener writes
 * Playing, Paused or Idle back as ExoPlayer reports changes. Each item's media id is its URL,
 * which is how the listener knows which clip it is reporting on.
 */
package com.lanrenia.xiyuApp.utils

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * 语音消息播放管理器。
 * 设计要点：
 * - **单曲互斥**：同一时刻只播放一段语音，再点别条时自动停止当前。
 * - 通过 [playState] 暴露当前播放 URL + 状态。
 * - **ApplicationContext**：player 使用 ApplicationContext 构建，不持有 Activity 引用。
 */
class VoicePlayerManager(context: Context) {

    sealed class PlayState {
        data object Idle : PlayState()
        data class Playing(val url: String) : PlayState()
        data class Paused(val url: String) : PlayState()
    }

    private val _playState = MutableStateFlow<PlayState>(PlayState.Idle)
    val playState: StateFlow<PlayState> = _playState

    private var player: ExoPlayer? = ExoPlayer.Builder(context.applicationContext)
        .build()
        .also { exo ->
            exo.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    // Resetting to Idle on STATE_ENDED means tapping the same URL again goes
                    // through switchTo and reloads the clip from the start, rather than calling
                    // play().
                    if (state == Player.STATE_ENDED) {
                        _playState.value = PlayState.Idle
                    }
                }

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    val current = player?.currentMediaItem?.mediaId ?: return
                    // After the clip ends the state stays Idle so the next tap restarts it.
                    if (!isPlaying && player?.playbackState == Player.STATE_ENDED) return
                    // For example, if the user pauses clip A while it is ready, isPlaying becomes
                    // false and the state is not ENDED, so Paused(A) is published.
                    _playState.value = if (isPlaying) {
                        PlayState.Playing(current)
                    } else {
                        PlayState.Paused(current)
                    }
                }
            })
        }

    /** 切换某条 URL 的播放：未在播 → 开始；播的就是它且 Playing → Pause；Paused → Resume；否则切换。 */
    fun togglePlay(url: String) {
        val p = player ?: return
        when (val state = _playState.value) {
            is PlayState.Playing -> if (state.url == url) p.pause() else switchTo(p, url)
            is PlayState.Paused -> if (state.url == url) p.play() else switchTo(p, url)
            // A new clip is published as Playing only when the listener later sees isPlaying
            // become true, so playState lags behind the tap.
            PlayState.Idle -> switchTo(p, url)
        }
    }

    private fun switchTo(p: ExoPlayer, url: String) {
        // mediaId 就是 url，方便 Listener 反查当前正在播哪条
        val item = MediaItem.Builder().setUri(url).setMediaId(url).build()
        // setMediaItem replaces the current item, so the previous clip stops without a separate
        // call.
        p.setMediaItem(item)
        p.prepare()
        p.playWhenReady = true
    }

    fun stop() {
        player?.stop()
        // The state is set here directly instead of waiting for a listener callback.
        _playState.value = PlayState.Idle
    }

    fun release() {
        player?.release()
        // Once player is null, togglePlay returns early and stop only resets the state.
        player = null
        _playState.value = PlayState.Idle
    }
}
