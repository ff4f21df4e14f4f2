/*
 * Shows voice-profile cards in a list that scrolls without end and plays one card's voice clip at
 * a time. getItemCount reports Int.MAX_VALUE, and getRealPosition maps each adapter position back
 * onto items by modulo. All cards share one MediaPlayer. lastVoice holds the source it was built
 * for, and prePosition holds the adapter position of the card that owns it. playVoice uses both to
 * choose between pause, resume and switching clips. initMediaPlayer builds and prepares a new
 * player, and stopPlay releases it and resets the owning card.
 */
package com.lanrenia.xiyuApp.cp.ui

import android.media.AudioManager
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrenia.baselib.bean.RecommendUserRandBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout
import com.lanrenia.xiyuApp.R
import java.io.IOException

/**
 * A click on the card itself passes the bound item to onItemChanged, and items stays public and
 * mutable for the host.
 */
class CardStackAdapter(
    val items: MutableList<RecommendUserRandBean>,
    private val onItemChanged: (RecommendUserRandBean) -> Unit
) : RecyclerView.Adapter<CardStackAdapter.ViewHolder>() {
    
    /**
     * Null means no clip is loaded; completion, failure, a clip switch and stopPlay all set it
     * back to null.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var lastVoice: String? = ""
    /**
     * Holds a raw adapter position, not an index into items, and -1 means no card owns the player.
     */
    private var prePosition: Int = -1

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvUserType: TextView = itemView.findViewById(R.id.tvUserType)
        val image: ImageView = itemView.findViewById(R.id.cardImage)
        // 昵称文字和语音布局
        val tvUserName: TextView = itemView.findViewById(R.id.tvUserName)
        val voiceLayout: ShapeConstraintLayout = itemView.findViewById(R.id.voiceLayout)
        val ivPlay: ImageView = itemView.findViewById(R.id.ivPlay)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_card_voice, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With 10 items, adapter position 23 binds items[3].
        val realPosition = getRealPosition(position)
        val item = items[realPosition]
        
        // Glide加载图片
        GlideUtils.loadUrl(holder.image.context, item.headImg ?: "", holder.image)
        
        // 设置用户类型文本
        holder.tvUserType.text = item.voiceName
        
        // 设置用户昵称
        holder.tvUserName.text = item.nickname

        // Only the card whose voice is playing shows the pause icon; a rebound or reused card
        // shows play.
        holder.ivPlay.setImageResource(if (position == prePosition && mediaPlayer?.isPlaying == true) R.mipmap.ic_kehu_voice_pause else R.mipmap.ic_kehu_voice_play)
        
        // 设置点击事件
        holder.itemView.setOnClickListener {
            // 点击时通知外部当前卡片更新
            onItemChanged(item)
        }
        
        // 设置语音播放点击事件
        holder.voiceLayout.setOnClickListener {
            // The holder's position is read at tap time, because a recycled holder may now show a
            // different position than the one captured in this bind.
            playVoice(holder, item.voiceInfo, holder.absoluteAdapterPosition)
        }
    }

    override fun getItemCount(): Int {
        // Returning 0 for an empty list means no position is bound, so getRealPosition never takes
        // a modulo by zero.
        return if (items.isEmpty()) 0 else Int.MAX_VALUE
    }

    // 获取真实数据位置
    private fun getRealPosition(position: Int): Int {
        return position % items.size
    }

    /**
     * 播放语音方法
     */
    private fun playVoice(holder: ViewHolder, voiceInfo: String?,position: Int) {
        // No player exists, so this tap always starts a fresh load for this card.
        if (mediaPlayer == null) {
            lastVoice = voiceInfo
            prePosition = position
            holder.ivPlay.setImageResource(R.mipmap.ic_kehu_voice_pause)
            initMediaPlayer(holder, voiceInfo)
        } else {
            if (mediaPlayer!!.isPlaying) {
                holder.ivPlay.setImageResource(R.mipmap.ic_kehu_voice_pause)
                if (lastVoice == voiceInfo) {
                    prePosition = position
                    holder.ivPlay.setImageResource(R.mipmap.ic_kehu_voice_play)
                    mediaPlayer?.pause()
                } else {
                    mediaPlayer?.release()
                    mediaPlayer = null
                    // 重置前一个位置的状态
                    lastVoice = voiceInfo
                    // Refreshes the old card back to the play icon, which must happen before
                    // prePosition is overwritten.
                    notifyItemChanged(prePosition)
                    prePosition = position
                    initMediaPlayer(holder, voiceInfo)
                }
            } else {
                // A voice still loading is not playing either; another card's tap resets its card.
                if (prePosition != position) notifyItemChanged(prePosition)
                // The player exists but is not playing, which means it is paused or still
                // preparing.
                prePosition = position
                holder.ivPlay.setImageResource(R.mipmap.ic_kehu_voice_pause)
                // The same source resumes where it paused, and a different source replaces the
                // player.
                if (lastVoice == voiceInfo) {
                    mediaPlayer?.start()
                } else {
                    mediaPlayer?.release()
                    mediaPlayer = null
                    lastVoice = voiceInfo
                    initMediaPlayer(holder, voiceInfo)
                }
            }
        }
    }

    /**
     * 初始化媒体播放器
     */
    private fun initMediaPlayer(holder: ViewHolder, voiceInfo: String?) {
        try {
            if (mediaPlayer == null) {
                // A null or empty source leaves mediaPlayer null, so the next tap takes the first
                // branch again.
                if (!voiceInfo.isNullOrEmpty()) {
                    mediaPlayer = MediaPlayer().apply {
                        setAudioStreamType(AudioManager.STREAM_MUSIC)
                        setDataSource(voiceInfo)
                        // The source buffers in the background and plays once it is ready.
                        setOnPreparedListener { start() }
                        // prepareAsync returns at once, and playback begins in the prepared
                        // listener set above.
                        prepareAsync()
                        // Completion frees the player, so the next tap rebuilds it from the
                        // source, while lastVoice and prePosition keep their values.
                        setOnCompletionListener {
                            LogUtil.e("播放完成--> ")
                            holder.ivPlay.setImageResource(R.mipmap.ic_kehu_voice_play)
                            it.stop()
                            it.release()
                            mediaPlayer = null
                        }
                    }
                }
            }
        } catch (e: IOException) {
            // IOException comes from setDataSource when the source cannot be opened.
            LogUtil.e("媒体播放器初始化失败: ${e.message}")
            holder.ivPlay.setImageResource(R.mipmap.ic_kehu_voice_play)
            mediaPlayer?.release()
            mediaPlayer = null
        } catch (e: Exception) {
            LogUtil.e("播放语音异常: ${e.message}")
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }

    /**
     * 停止播放
     */
    fun stopPlay() {
        // Called by the host, this stops playback and releases the player, then redraws the owning
        // card so it shows play.
        try {
            mediaPlayer?.apply {
                stop()
                release()
            }
            mediaPlayer = null
            // The -1 check skips the refresh when no card has been played since the last stop.
            if (prePosition != -1) {
                notifyItemChanged(prePosition)
                prePosition = -1
            }
        } catch (e: Exception) {
            LogUtil.e("停止播放异常: ${e.message}")
            mediaPlayer = null
        }
    }
}
