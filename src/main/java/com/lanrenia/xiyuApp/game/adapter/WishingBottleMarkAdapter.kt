/*
 * Lists wishing bottle records with optional text and voice, and plays a record's voiceInfo
 * through one shared MediaPlayer when its voice layout is tapped. playVoice chooses between a
 * first start, a pause, a resume and a switch of clips by reading mediaPlayer, lastVoice,
 * isPrepared and prePosition. initMediaPlayer builds and asynchronously prepares the player, and
 * stopPlay releases it. The tapped row's icon is set directly on its holder; other rows return to
 * the play icon only through notifyItemChanged, because convert always binds the play icon.
 */
package com.lanrenia.xiyuApp.game.adapter

import android.media.AudioManager
import android.media.MediaPlayer

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.WishbottleRecordListBean
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.R

import java.io.IOException

class WishingBottleMarkAdapter : BaseQuickAdapter<WishbottleRecordListBean, BaseViewHolder>(R.layout.item_wishing_bottle_make) {
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Becomes true once preparation finishes; it guards stop and resume, which MediaPlayer does
     * not accept before the player is prepared.
     */
    private var isPrepared = false
    /**
     * Url of the loaded clip; a tap compares against it to tell the same clip from a switch.
     */
    private var lastVoice = ""
    /**
     * Index of the row last started or paused, or -1 when none, so that row can be redrawn back to
     * the play icon.
     */
    private var prePosition = -1

    override fun convert(holder: BaseViewHolder, item: WishbottleRecordListBean) {

        // Text is hidden when content is empty and the voice block is hidden when voiceInfo is
        // empty; every bind resets the icon to play.
        holder.setGone(R.id.tvTitle, item.content.isNullOrEmpty())
            .setGone(R.id.layoutVoiceContent, item.voiceInfo.isNullOrEmpty())
            .setText(R.id.tvTitle, item.content)
            .setText(R.id.tvUserVoiceTime, "${item.voiceTime}’")
            .setText(R.id.tvTime, item.createTime)
            .setImageResource(R.id.imgUserPlay, R.mipmap.icon_play_f48fd8)

        holder.getView<LinearLayoutCompat>(R.id.llUserVoiveLayout).setOnClickListener {
            // The position is read when the click happens, so it reflects the row's current place
            // in the adapter rather than its place at bind time.
            playVoice(holder, item.voiceInfo, holder.absoluteAdapterPosition)
        }
    }

    /**
     * 播放语音
     */
    private fun playVoice(holder: BaseViewHolder, voiceInfo: String, position: Int) {
        //我第一次使用肯定是为空 所以加了判断是初始化mediaplayer 。并且播放
        if (null == mediaPlayer) {
            lastVoice = voiceInfo
            prePosition = position
            holder.getView<AppCompatImageView>(R.id.imgUserPlay).setImageResource(R.mipmap.icon_stop_f48fd8)
            initMediaPlayer(holder, voiceInfo)
        } else if (mediaPlayer?.isPlaying == true) {
            holder.getView<AppCompatImageView>(R.id.imgUserPlay).setImageResource(R.mipmap.icon_stop_f48fd8)
            if (lastVoice == voiceInfo) {// 是同一个音频
                prePosition = position
                holder.getView<AppCompatImageView>(R.id.imgUserPlay).setImageResource(R.mipmap.icon_play_f48fd8)
                mediaPlayer?.pause()// 暂停
            } else {// 切换播放位置
                mediaPlayer?.release()
                mediaPlayer = null
                lastVoice = voiceInfo
                notifyItemChanged(prePosition)
                prePosition = position
                initMediaPlayer(holder, voiceInfo)
            }
        } else {
            // The player exists but is not playing, so it is either paused or still preparing. For
            // the same clip, start runs only once prepared; during preparation the prepared
            // listener starts it instead.
            prePosition = position
            holder.getView<AppCompatImageView>(R.id.imgUserPlay).setImageResource(R.mipmap.icon_stop_f48fd8)
            if (lastVoice == voiceInfo) {//是同一个音频
                if (isPrepared) mediaPlayer?.start() // 继续播放
            } else {
                mediaPlayer?.release()
                mediaPlayer = null
                lastVoice = voiceInfo
                initMediaPlayer(holder, voiceInfo)
            }
        }
    }

    /**
     * [初始化语音播放器]
     * @param url                                        语音路径
     */
    private fun initMediaPlayer(holder: BaseViewHolder, url: String?) {
        try {
            // The method builds nothing when a player already exists or the url is empty, so
            // callers null mediaPlayer before calling it.
            if (mediaPlayer == null) {
                if (!url.isNullOrEmpty()) { //此时是在播放语音
                    mediaPlayer = MediaPlayer()
                    isPrepared = false
                    mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
                    mediaPlayer?.setDataSource(url)
                    // The prepared listener marks the player ready and starts it, so playback
                    // begins as soon as the data is loaded.
                    mediaPlayer?.setOnPreparedListener { preparedPlayer ->
                        isPrepared = true
                        preparedPlayer.start() // 播放
                    }
                    mediaPlayer?.prepareAsync()
                    //设置播放完成监听
                    mediaPlayer?.setOnCompletionListener { xmediaPlayer: MediaPlayer? ->
                        LogUtil.e("播放完成--> ")
                        holder.getView<AppCompatImageView>(R.id.imgUserPlay).setImageResource(R.mipmap.icon_play_f48fd8)
                        if (isPrepared) xmediaPlayer?.stop()
                        xmediaPlayer?.release()
                        mediaPlayer = null
                    }
                }
            }
        } catch (e: IOException) {
            LogUtil.e("媒体播放器初始化失败: ${e.message}")
            holder.getView<AppCompatImageView>(R.id.imgUserPlay).setImageResource(R.mipmap.icon_play_f48fd8)
            mediaPlayer?.release()
            mediaPlayer = null
        } catch (e: Exception) {
            LogUtil.e("播放语音异常: ${e.message}")
            holder.getView<AppCompatImageView>(R.id.imgUserPlay).setImageResource(R.mipmap.icon_play_f48fd8)
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }

    /**
     * 停止播放
     */
    fun stopPlay() {
        try {
            // stop is called only on a prepared player; release then frees it, and the last row is
            // redrawn to the play icon before prePosition is cleared.
            if (isPrepared) mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
            if (prePosition != -1) {
                notifyItemChanged(prePosition)
                prePosition = -1
            }
        } catch (e: Exception) {
            LogUtil.e("停止播放异常: ${e.message}")
            // The reference is cleared even when stop or release threw, so a later tap builds a
            // new player.
            mediaPlayer = null
        }
    }

}
