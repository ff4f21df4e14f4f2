/*
 * Binds discussion rows and plays each row's voice clip through one MediaPlayer shared by the
 * whole adapter. A tap on the voice area calls stopVoicePlay, then playVoice uses lastVoice, the
 * player state and isPrepared to pause, resume, or release and rebuild the player in
 * initMediaPlayer. prePosition holds the row showing playback, and notifyItemChanged on it makes
 * convert redraw the play icon. Completion, error and stopPlay all release the player and null it,
 * and the next tap reads that null as nothing loaded.
 */
package com.lanrenia.xiyuApp.topic.adapter

import android.media.AudioManager
import android.media.MediaPlayer
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.DiscussionBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.LiveHotUtils
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout
import com.lanrenia.xiyuApp.R

class HomeTopicAdapter(private val stopVoicePlay:()->  Unit) : BaseQuickAdapter<DiscussionBean.Page.DiscussionListBean, BaseViewHolder>(
    R.layout.item_home_topic,
    null
) {

    /**
     * Null means no clip is loaded.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * Clips are matched by this string, so two rows with the same voiceInfo count as one track.
     */
    private var lastVoice: String? = ""
    /**
     * -1 until a row is tapped.
     */
    private var prePosition = -1
    /**
     * Set only by the prepared callback, so a resume in playVoice waits while prepareAsync is
     * still buffering.
     */
    private var isPrepared = false

    override fun convert(holder: BaseViewHolder, item: DiscussionBean.Page.DiscussionListBean) {
        GlideUtils.loadUrl(BaseLibSDK.getContext(), item.headImg ?: "", holder.getView(R.id.iconHead))//头像
        // Every bind resets the icon to play, and notifyItemChanged relies on this to clear the
        // row that was playing.
        holder.getView<AppCompatImageView>(R.id.ivPlay)?.setImageResource(R.mipmap.icon_play_956)
        holder.setText(R.id.userName, item.nickName ?: "")//用户昵称
            .setText(R.id.tvContent, item.content ?: "")//文本内容
            .setText(R.id.tvTime, item.publicTime ?: "")//时间
            .setText(R.id.tvIPAddress, item.location?:"未知")//IP 地址
            .setText(R.id.tvLikeNum, LiveHotUtils.formatLiveHot((item.likeNum ?: 0).toString()))//热度value
            .setGone(R.id.tvContent,item.content.isNullOrEmpty())
            .setGone(R.id.voiceLayout,item.voiceInfo.isNullOrEmpty())
            .setText(R.id.tvVideoLength,"${item.voiceTime}’")
            .setImageResource(R.id.likeBtn,if (item.liked == "1")R.mipmap.ic_purpule_like else R.mipmap.ic_white_like)
            .setGone(R.id.tvDelete,item.isOwner == "0")

        holder.getView<ShapeConstraintLayout>(R.id.voiceLayout).apply {
            this.setOnClickListener {
                stopVoicePlay.invoke()
                // The position is read at click time, so it stays correct after rows move.
                playVoice(holder, item.voiceInfo, holder.absoluteAdapterPosition)
            }
        }
    }

    /**
     * 播放话题录音
     */
    private fun playVoice(
        holder: BaseViewHolder,
        voiceInfo: String?,
        position: Int
    ) {
        if (mediaPlayer == null) {
            lastVoice = voiceInfo
            prePosition = position
            holder.getView<AppCompatImageView>(R.id.ivPlay)?.setImageResource(R.mipmap.icon_stop_956)
            initMediaPlayer(holder, voiceInfo)
        }else {
            // While playing, the same clip pauses, and a different clip releases the old player
            // and redraws the old row before the new one starts.
            if(mediaPlayer?.isPlaying == true) {
                holder.getView<AppCompatImageView>(R.id.ivPlay)?.setImageResource(R.mipmap.icon_stop_956)
                if (lastVoice == voiceInfo) {
                    prePosition = position
                    holder.getView<AppCompatImageView>(R.id.ivPlay)?.setImageResource(R.mipmap.icon_play_956)
                    mediaPlayer?.pause()
                } else {
                    mediaPlayer?.release()
                    mediaPlayer = null
                    lastVoice = voiceInfo
                    notifyItemChanged(prePosition)
                    prePosition = position
                    initMediaPlayer(holder, voiceInfo)
                }
            }else {
                // The player is paused or still preparing: the same clip resumes once prepared
                // (the prepared listener starts it anyway), and another clip gets a new player.
                prePosition = position
                holder.getView<AppCompatImageView>(R.id.ivPlay)?.setImageResource(R.mipmap.icon_stop_956)
                if (lastVoice == voiceInfo) {
                    if (isPrepared) mediaPlayer?.start()
                } else {
                    mediaPlayer?.release()
                    mediaPlayer = null
                    lastVoice = voiceInfo
                    initMediaPlayer(holder, voiceInfo)
                }
            }
        }
    }

    private fun initMediaPlayer(
        holder: BaseViewHolder,
        voiceInfo: String?
    ) {
        try {
            // Setup is skipped while a player exists, so callers release and null the old one
            // first.
            if (mediaPlayer == null) {
                isPrepared = false
                mediaPlayer = MediaPlayer().apply {
                    setAudioStreamType(AudioManager.STREAM_MUSIC)
                }
                mediaPlayer?.setDataSource(voiceInfo)
                // prepareAsync() buffers in the background; playback starts once the source is ready.
                mediaPlayer?.setOnPreparedListener {
                    isPrepared = true
                    it.start()
                }
                mediaPlayer?.setOnErrorListener { mp, _, _ ->
                    mp.release()
                    // The identity check keeps a newer player from being cleared, and returning
                    // true marks the error as handled so the completion listener is not also
                    // called.
                    if (mediaPlayer === mp) {
                        mediaPlayer = null
                        holder.getView<AppCompatImageView>(R.id.ivPlay)
                            ?.setImageResource(R.mipmap.icon_play_956)
                    }
                    true
                }
                mediaPlayer?.prepareAsync()
                mediaPlayer?.setOnCompletionListener {
                    LogUtil.e("播放完成--> ")
                    holder.getView<AppCompatImageView>(R.id.ivPlay)
                        ?.setImageResource(R.mipmap.icon_play_956)
                    // After a clip ends the player is freed, so the next tap takes the null-player
                    // branch and the clip plays from the start.
                    mediaPlayer?.stop()
                    mediaPlayer?.release()
                    mediaPlayer = null
                }
            }
        }catch (e: Exception){
            // setDataSource or prepareAsync can throw on a bad source, and then the partly built
            // player is released and the icon restored.
            holder.getView<AppCompatImageView>(R.id.ivPlay)
                ?.setImageResource(R.mipmap.icon_play_956)
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }

    fun stopPlay() {
        mediaPlayer?.reset()
        mediaPlayer?.release()
        mediaPlayer = null
        // Rebinds prePosition so that row's icon goes back to play.
        notifyItemChanged(prePosition)
    }
}
