/*
 * Plays the voice sample of one banner page at a time, where each page shows a cover, a voice
 * icon, a light animation and a play button. Playback starts in two ways: onPageSelected replaces
 * whatever is loaded with the new page's audio, and a tap on the play button goes through
 * togglePlay to pause, resume or restart. Both paths and the player listeners share
 * currentPlayingPosition, currentPlayingUrl, isPlayingOrPreparing and mediaPlayer. onBindView
 * reads that state to choose the play or pause icon, so each state change is followed by
 * notifyItemChanged on the affected page. stopPlay ends playback and clears the state.
 */
package com.lanrenia.xiyuApp.game.adapter

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.makeramen.roundedimageview.RoundedImageView
import com.youth.banner.adapter.BannerAdapter
import com.lanrenia.baselib.bean.UserVoiceAuthListVo
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.R

class TimberPopupBannerAdapter(
    private val dataList: List<UserVoiceAuthListVo>,
    private val context: Context
) : BannerAdapter<UserVoiceAuthListVo, TimberPopupBannerAdapter.BannerViewHolder>(dataList) {
    private var currentPlayingPosition = -1 // 记录当前播放的角标（-1为无播放）
    /**
     * Holds the one active player, or null when nothing is loaded; startPlay sets it, and
     * stopInternal, releasePlayer and the completion and error listeners clear it.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Url of the loaded player. togglePlay compares a tapped url with it to choose pause or resume
     * over a restart, and the prepared listener compares it to detect a player the adapter has
     * since moved away from.
     */
    private var currentPlayingUrl: String? = null
    /**
     * This is true from startPlay until pause, completion, error or stop. togglePlay checks it to
     * tell a paused player from one that is still preparing.
     */
    private var isPlayingOrPreparing = false
    private var isAutoPlaying = true

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        // The page layout is inflated without attaching it, because the banner attaches the
        // holder's view itself; a null parent throws here.
        val view = LayoutInflater.from(parent!!.context).inflate(R.layout.layout_banner_timber, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindView(holder: BannerViewHolder, data: UserVoiceAuthListVo, position: Int, size: Int) {
        holder.imgBg.visibility = View.VISIBLE
        GlideUtils.loadUrl(holder.imgBg.context, data.coverUrl, holder.imgBg)
        GlideUtils.loadUrl(holder.imgTimber.context, data.voiceIcon, holder.imgTimber)
        GlideUtils.loadRes(holder.imgLight.context, R.mipmap.icon_animated_sequence, holder.imgLight)
        // Only the page at currentPlayingPosition shows the pause icon, and only while the flag is
        // set; for example, if page 2 is still preparing, it shows pause and every other page
        // shows the play icon.
        holder.imgPlay.setImageResource(
            if (position == currentPlayingPosition && isPlayingOrPreparing) R.mipmap.icon_timber_puse
            else R.mipmap.icon_timber_playing
        )

        // 点击播放按钮（手动触发，停止自动播放）
        holder.imgPlay.setOnClickListener {
            isAutoPlaying = false // 点击后停止自动播放
            togglePlay(holder, data.voiceUrl, position)
        }
    }

    fun onPageSelected(position: Int) {
        // The old index is kept so that page can be redrawn back to the play icon after the state
        // moves to the new page.
        val previousPosition = currentPlayingPosition

        // 更新当前位置
        currentPlayingPosition = position
        val newData = dataList.getOrNull(position)
        val newUrl = newData?.voiceUrl

        // 如果新旧URL相同且正在播放，则不做改变
        if (newUrl == currentPlayingUrl && mediaPlayer?.isPlaying == true) return

        // A paused player for the same url is not playing, so it does not return early above; it
        // is released here and the clip restarts from the beginning.
        stopInternal()

        // A page without a voiceUrl clears all state, so no page shows the pause icon.
        if (newUrl.isNullOrEmpty()) {
            currentPlayingPosition = -1
            currentPlayingUrl = null
            isPlayingOrPreparing = false
        } else {
            currentPlayingPosition = position
            currentPlayingUrl = newUrl
            startPlay(newUrl, position)
        }

        if (previousPosition != -1 && previousPosition != position) {
            notifyItemChanged(previousPosition)
        }

        // 刷新当前
        notifyItemChanged(position)
    }

    private fun startPlay(url: String, position: Int) {
        try {
            // The flag is set and the page redrawn before the player exists, so the pause icon
            // appears while the audio is still preparing.
            isPlayingOrPreparing = true
            notifyItemChanged(position)

            mediaPlayer = MediaPlayer().apply {
                setAudioStreamType(AudioManager.STREAM_MUSIC)
                setDataSource(url)
                prepareAsync()

                // If the state has moved to another url or page while this player was preparing,
                // it is released rather than started.
                setOnPreparedListener { mp ->
                    if (currentPlayingUrl != url || currentPlayingPosition != position) {
                        mp.release()
                    } else {
                        mp.start()
                        notifyItemChanged(position)
                    }
                }

                // Completion clears the player and url but keeps currentPlayingPosition, so the
                // next tap on this page goes down the restart branch of togglePlay.
                setOnCompletionListener { mp ->
                    LogUtil.e("播放完成--> $position")
                    // 停止播放并释放资源
                    mp.stop()
                    mp.release()
                    mediaPlayer = null
                    currentPlayingUrl = null
                    isPlayingOrPreparing = false
                    notifyItemChanged(position)
                }

                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                setOnErrorListener { mp, what, extra ->
                    LogUtil.e("播放错误: $what, $extra")
                    mp.release()
                    mediaPlayer = null
                    currentPlayingUrl = null
                    isPlayingOrPreparing = false
                    notifyItemChanged(position)
                    true
                }
            }
        } catch (e: Exception) {
            // On a setup failure the flag is cleared and the page redrawn, so it falls back to the
            // play icon.
            LogUtil.e("媒体播放器初始化失败: ${e.message}")
            releasePlayer()
            isPlayingOrPreparing = false
            notifyItemChanged(position)
        }
    }

    /**
     * 切换播放状态（手动触发）
     */
    private fun togglePlay(holder: BannerViewHolder, url: String, position: Int) {
        // After a pause the flag is false, so the next tap on the same url resumes the paused
        // player. A tap while the player is still preparing does nothing.
        when {
            // 1. 当前位置正在播放，点击暂停
            mediaPlayer != null && currentPlayingUrl == url -> {
                // Pausing keeps the player and url, so the next tap on the same url resumes from
                // the pause point instead of restarting.
                if (mediaPlayer?.isPlaying == true) {
                    mediaPlayer?.pause()
                    isPlayingOrPreparing = false
                    holder.imgPlay.setImageResource(R.mipmap.icon_timber_playing) // 显示播放图标
                } else if (!isPlayingOrPreparing) {
                    mediaPlayer?.start()
                    isPlayingOrPreparing = true
                    holder.imgPlay.setImageResource(R.mipmap.icon_timber_puse) // 显示暂停图标
                }
            }

            // 2. 切换到新位置或重新播放
            else -> {
                // This branch runs for a different url, or when no player exists because
                // completion or an error cleared it.
                stopInternal() // 停止之前的播放
                currentPlayingPosition = position
                currentPlayingUrl = url
                startPlay(url, position)
            }
        }
    }

    /**
     * 停止播放（公开方法）
     */
    fun stopPlay() {
        // The player is released first; the old index is then saved so that page can be redrawn
        // after the fields are cleared.
        stopInternal()
        val previousPosition = currentPlayingPosition
        currentPlayingPosition = -1
        currentPlayingUrl = null
        isPlayingOrPreparing = false

        if (previousPosition != -1) {
            notifyItemChanged(previousPosition)
        }
    }

    /**
     * 内部停止方法（不触发通知）
     */
    private fun stopInternal() {
        try {
            mediaPlayer?.apply {
                // stop is called only on a playing player, then reset and release free it whether
                // it was playing, paused or preparing.
                if (isPlaying) {
                    stop()
                }
                reset()
                release()
            }
        } catch (e: Exception) {
            LogUtil.e("停止播放异常: ${e.message}")
        } finally {
            // The finally block clears the reference and flag even if a call above threw; the url
            // and position are left for the caller to set.
            mediaPlayer = null
            isPlayingOrPreparing = false
        }
    }

    /**
     * Frees the player without stopping it and ignores any exception from release.
     */
    private fun releasePlayer() {
        try {
            mediaPlayer?.release()
        } catch (_: Exception) {
        }
        mediaPlayer = null
    }

    /**
     * Holds the four views of layout_banner_timber, looked up once for each inflated page.
     */
    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imgBg: RoundedImageView = view.findViewById(R.id.imgBg)
        var imgTimber: AppCompatImageView = view.findViewById(R.id.imgTimber)
        var imgPlay: AppCompatImageView = view.findViewById(R.id.imgPlay)
        var imgLight: AppCompatImageView = view.findViewById(R.id.imgLight)
    }
}
