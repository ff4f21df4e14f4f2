/*
 * Binds each DataListBean to a list row and plays one row's voice clip at a time through a single
 * MediaPlayer that all rows share. convert fills the row, picks one of two color sets by isex,
 * shows up to four labels, and wires the message and voice-area clicks. A voice click goes to
 * playVoice, which uses mediaPlayer, lastVoice and prePosition to decide whether to start, pause,
 * resume or switch clips. When it switches, it refreshes the previous row so that convert redraws
 * its play icon. initMediaPlayer builds a player only when none exists, and completion, error and
 * exception handling all reset the field to null so the next click starts fresh.
 */
package com.lanrenia.xiyuApp.adapter

import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isGone

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselibrary.utils.GlideUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.DataListBean
import com.lanrenia.xiyuApp.utils.AppUtil

class LookForCpTabsAdapter(layoutResId: Int) :
    BaseQuickAdapter<DataListBean, BaseViewHolder>(layoutResId) {

    /**
     * Runs on every bind, including reused views, so each view that differs between the two color
     * sets is set in both branches; otherwise a recycled row would keep the previous item's
     * colors.
     */
    override fun convert(holder: BaseViewHolder, item: DataListBean) {
        val ivHead = holder.itemView.findViewById<ImageView>(R.id.ivHead)
        val tvName = holder.itemView.findViewById<TextView>(R.id.tvName)
        val layoutBg = holder.itemView.findViewById<LinearLayout>(R.id.layoutBg)
        val labelsBox = holder.itemView.findViewById<LinearLayoutCompat>(R.id.labels)
        val ivSex = holder.itemView.findViewById<ImageView>(R.id.ivSex)
        val tvAge = holder.itemView.findViewById<TextView>(R.id.tvAge)
        val tvExponent = holder.itemView.findViewById<TextView>(R.id.tvExponent)
        val tvNum = holder.itemView.findViewById<TextView>(R.id.tvNum)
        val tvMsg = holder.itemView.findViewById<TextView>(R.id.tvMsg)
        val tvVocalNum = holder.itemView.findViewById<TextView>(R.id.tv_vocal_num)
        val ivPlay = holder.itemView.findViewById<ImageView>(R.id.ivPlay)
        val layoutVoices = holder.itemView.findViewById<LinearLayout>(R.id.layout_voices)
        val imgVocalPrint = holder.itemView.findViewById<ImageView>(R.id.imgVocalPrint)

        // The position is read when the click happens rather than captured at bind time, so moves
        // made after binding are reflected.
        tvMsg.setOnClickListener {
            onItemClickListener?.clickItem(holder.adapterPosition)
        }
        layoutVoices.setOnClickListener {
            playVoice(holder, item.isex, item.voiceInfo,holder.absoluteAdapterPosition)
        }
        // Rows with a null or empty voiceInfo hide the voice area, so playVoice can be reached
        // only for rows that have a clip source.
        layoutVoices.isGone = item.voiceInfo.isNullOrEmpty()
        GlideUtil.setImag(context, item.headImg, ivHead)
        // A null voices count shows as "0’".
        tvVocalNum.text = ("${item.voices ?: "0"}’")
        tvName.text = item.nickname ?: ""
        tvExponent.text = "${item.yuanfen}%"
        tvNum.text = item.price
        tvAge.text = item.nianl
        if ("1" == item.isex) {
            layoutVoices.setBackgroundResource(R.drawable.bg_btn_e7eeff_15dp)
            ivPlay.setImageResource(R.mipmap.icon_cp_blue_play)
            imgVocalPrint.setImageResource(R.mipmap.icon_cp_vocal_print_blue)
            tvVocalNum.setTextColor(ContextCompat.getColor(context, R.color.color_5698FB))
            tvMsg.setBackgroundResource(com.lanrenia.baselibrary.R.drawable.bg_rect_5698fb_10dp)
            ivSex.setImageResource(R.mipmap.icon_man_select)
            tvAge.setTextColor(ContextCompat.getColor(context, R.color.color_3997FF))
            layoutBg.setBackgroundResource(R.drawable.bg_rect_3997ff_10_10dp)
        } else {
            layoutVoices.setBackgroundResource(R.drawable.bg_gradient_ff439f_ff6391_15dp)
            ivPlay.setImageResource(R.mipmap.icon_cp_play)
            imgVocalPrint.setImageResource(R.mipmap.icon_cp_vocal_print)
            tvVocalNum.setTextColor(ContextCompat.getColor(context, R.color.color_FF5180))
            tvMsg.setBackgroundResource(com.lanrenia.baselibrary.R.drawable.bg_rect_ff5180_10dp)
            ivSex.setImageResource(R.mipmap.icon_woman_select)
            tvAge.setTextColor(ContextCompat.getColor(context, R.color.color_FF5180))
            layoutBg.setBackgroundResource(R.drawable.bg_rect_ff5180_10_10dp)
        }
        labelsBox.isGone = item.userLabel.isEmpty()
        // The reused container is cleared before tags are added; without this, tags from earlier
        // binds would pile up.
        labelsBox.removeAllViews()
        var index = 0
        item.userLabel?.forEach {
            // Only indexes 0 to 3 create a tag view, so six labels give four tags while the
            // counter still runs over all six.
            if (index == 0 || index == 1 || index == 2 || index == 3) {
                val tagView = View.inflate(context, R.layout.item_kehu_user_trag_layout, null)
                val tvTag = tagView.findViewById<TextView>(R.id.tvTag)
                tvTag?.text = it
                labelsBox.addView(tagView)
            }
            ++index
        }

    }

    var onItemClickListener: OnItemClickListener? = null
    var onItemClickVoicesListener: OnItemClickVoicesListener? = null


    /**
     * Source of the clip loaded in mediaPlayer, compared with the clicked voiceInfo to tell a
     * repeat click on the same clip from a new one.
     */
    var lastVoice: String? = ""

    /**
     * Adapter position of the row that last started or resumed playback; notifyItemChanged on it
     * makes convert redraw that row's icon as play.
     */
    private var prePosition = -1

    /**
     * Shared by all rows; null means no clip is loaded.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * 播放声音
     */
    private fun playVoice(holder: BaseViewHolder, isex: String, voiceInfo: String?,position: Int) {
        // With no player, the clip and row are recorded, the stop icon is shown, and a new player
        // is built.
        if (mediaPlayer == null) {
            lastVoice = voiceInfo
            prePosition = position
            if ("1" == isex) {
                holder.getView<AppCompatImageView>(R.id.ivPlay)?.setImageResource(R.mipmap.icon_cp_blue_stop)
            } else {
                holder.getView<AppCompatImageView>(R.id.ivPlay)?.setImageResource(R.mipmap.icon_cp_stop)
            }
            initMediaPlayer(voiceInfo)
        } else if (mediaPlayer?.isPlaying == true) { //正在播放
            if ("1" == isex) {
                holder.getView<AppCompatImageView>(R.id.ivPlay)?.setImageResource(R.mipmap.icon_cp_blue_stop)
            } else {
                holder.getView<AppCompatImageView>(R.id.ivPlay)?.setImageResource(R.mipmap.icon_cp_stop)
            }
            // On the same clip the stop icon set just above is replaced by the play icon and
            // playback pauses. On another clip the old player is released and its row refreshed
            // before the new clip loads.
            if (lastVoice == voiceInfo) {
                prePosition = position
                if ("1" == isex) {
                    holder.getView<AppCompatImageView>(R.id.ivPlay)?.setImageResource(R.mipmap.icon_cp_blue_play)
                } else {
                    holder.getView<AppCompatImageView>(R.id.ivPlay)?.setImageResource(R.mipmap.icon_cp_play)
                }
                mediaPlayer?.pause()
            } else {
                mediaPlayer?.release()
                // The field must be null here, because initMediaPlayer does nothing while a player
                // exists.
                mediaPlayer = null
                lastVoice = voiceInfo
                notifyItemChanged(prePosition)
                prePosition = position
                initMediaPlayer(voiceInfo)
            }
        } else {
            // Reached when a player exists but is not playing, for example when paused. The same
            // clip resumes from where it paused, and a different clip replaces the player.
            prePosition = position
            if ("1" == isex) {
                holder.getView<AppCompatImageView>(R.id.ivPlay)?.setImageResource(R.mipmap.icon_cp_blue_stop)
            } else {
                holder.getView<AppCompatImageView>(R.id.ivPlay)?.setImageResource(R.mipmap.icon_cp_stop)
            }
            if (lastVoice == voiceInfo) {
                mediaPlayer?.start()
            } else {
                mediaPlayer?.release()
                mediaPlayer = null
                lastVoice = voiceInfo
                initMediaPlayer(voiceInfo)
            }
        }
    }

    /**
     * Does nothing unless mediaPlayer is null, so callers release and null it first. The source is
     * prepared in the background and starts once it is ready.
     */
    private fun initMediaPlayer(voiceInfo: String?) {
        // Exceptions from setDataSource or player setup land in the catch, which releases the
        // player and refreshes the row.
        try {
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer()
                mediaPlayer?.apply {
                    setAudioStreamType(AudioManager.STREAM_MUSIC)
                }
                mediaPlayer?.setDataSource(voiceInfo)
                // Playback begins only when the asynchronous prepare finishes.
                mediaPlayer?.setOnPreparedListener { it.start() }
                // The identity check clears the field only if it still points to this failing
                // player, not to a newer one. Returning true marks the error as handled, so the
                // completion listener is not called for it.
                mediaPlayer?.setOnErrorListener { mp, _, _ ->
                    mp.release()
                    if (mediaPlayer === mp) mediaPlayer = null
                    notifyItemChanged(prePosition)
                    true
                }
                mediaPlayer?.prepareAsync()
                // On completion the player is released and nulled, so the next click takes the
                // first branch of playVoice.
                mediaPlayer?.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
                    override fun onCompletion(mp: MediaPlayer?) {
                        AppUtil.debug("播放完成--> ", "-->")
                        mediaPlayer?.stop()
                        mediaPlayer?.release()
                        mediaPlayer = null
                    }

                })
            }
        } catch (e: Exception) {
            mediaPlayer?.release()
            mediaPlayer = null
            notifyItemChanged(prePosition)
        }

    }

    val handler = Handler()
    private var isRunning = false

    /**
     * While a clip plays, this logs the remaining seconds modulo 60 and reposts itself through a
     * new Handler every second while time remains and isRunning is true. For example, 95000 ms of
     * duration at position 20000 gives 75000 ms, then 75 s, which logs 15.
     */
    val runnable = object : Runnable {
        override fun run() {
            if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                val currentPosition = mediaPlayer!!.currentPosition
                val duration = mediaPlayer!!.duration
                val remainingTimeInMillis = duration - currentPosition
                val remainingTimeInSeconds = remainingTimeInMillis / 1000 % 60
                AppUtil.debug(
                    "111111111111111111111111111111111111",
                    remainingTimeInSeconds.toString()
                )
                if (remainingTimeInMillis > 0 && isRunning) {
                    Handler().postDelayed(this, 1000)
                }
            }
        }
    }

    /**
     * Receives the adapter position of a row whose message view was clicked.
     */
    interface OnItemClickListener {
        fun clickItem(position: Int)
    }

    interface OnItemClickVoicesListener {
        fun clickItem(position: Int)
    }
}
