/*
 * Binds the rows of a feed of user posts and lets one voice clip play at a time through a single
 * shared MediaPlayer. convert fills each row with the avatar and frame, the sex and age badge,
 * level icons, like state, topic, follow labels and pictures, and wires the voice area's click to
 * playVoice. playVoice compares mediaPlayer, lastVoice and prePosition to decide whether to pause,
 * resume or switch clips. When it needs a new player it calls initMediaPlayer, which prepares the
 * player asynchronously and starts it from the prepared callback. isPrepared lets a resume call
 * start() only on a player that has finished preparing.
 */
package com.lanrenia.xiyuApp.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.media.AudioManager
import android.media.MediaPlayer
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.DynamicListBean
import com.lanrenia.xiyuApp.holder.DynamicPicHolder
import com.lanrenia.xiyuApp.holder.LevelHolder3
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.LiveHotUtils
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.widget.FlowLayout
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeConstraintLayout

/***
 *  火热动态
 */
class SquareDynamicAdapter(layoutResId: Int) :
    BaseQuickAdapter<DynamicListBean.DynamicItemBean, BaseViewHolder>(layoutResId) {
    //播放器
    var mediaPlayer: MediaPlayer? = null
    /**
     * Position of the row whose clip was last started or toggled; when the clip changes, that row
     * is rebound so its play icon resets.
     */
    private var prePosition = -1
    /**
     * Source of the clip held by mediaPlayer; comparing it to the tapped clip separates a pause or
     * resume from a switch.
     */
    private var lastVoice = ""
    // False while prepareAsync() is still running; start() is only valid once it is true.
    private var isPrepared = false

    /**
     * Keeps every row out of recycling, so the position tags written on views below stay tied to
     * one bound row and skip repeated level and picture setup.
     */
    @SuppressLint("ResourceAsColor", "SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: DynamicListBean.DynamicItemBean) {
        holder.setIsRecyclable(false)
        val userHeadIcon = holder.itemView.findViewById<ImageView>(R.id.userHeadIcon)
        val ivPlay = holder.getView<AppCompatImageView>(R.id.ivPlay)
        // Each bind starts with the idle icon, so rebinding the previous row through
        // notifyItemChanged shows it as stopped.
        ivPlay?.setImageResource(R.mipmap.ic_yuyin_start)
        //用户头像
        GlideLoaderHelper.loadCircleWithBorderUrl(
            context,
            item.headImg ?: "",
            userHeadIcon,
            PixelUtils.dip2px(context, 1f),
            Color.parseColor("#FFFFFF")
        )
        // 是否显示分割线
        holder.setVisible(R.id.view_line, holder.layoutPosition != 0)
        //用户头像边框
        GlideLoaderHelper.loadUrl(
            this.context,
            item.headKuang ?: "", holder.itemView.findViewById<ImageView>(R.id.userHeadKIcon)
        )
        //性别
        holder.setImageResource(
            R.id.ivCheckSex,
            if (item.isex == "1") R.mipmap.icon_man_select else R.mipmap.icon_woman_select
        )
        //年龄
        holder.setText(
            R.id.tvHomeUserSex,
            item.nianl ?: ""
        ).setTextColor(
            R.id.tvHomeUserSex, Color.parseColor(
                if (item.isex == "1")
                    "#3997FF"
                else "#FF5180"
            )
        ).setBackgroundResource(
            R.id.llSexAge, if (item.isex == "1")
                R.drawable.bg_rect_3997ff_10_10dp
            else
                R.drawable.bg_rect_ff5180_10_10dp
        )
        //昵称
        holder.setText(R.id.tvUserName, item.nickname ?: "")
        //动态发布时间
        holder.setText(R.id.tvDetailTime, item.date ?: "")
        //语音时长
        holder.setText(R.id.tvVideoLength, item.voices ?: "")
        //土豪头像框
        if (holder.itemView.findViewById<AppCompatImageView>(R.id.ivCaiFu)?.tag != holder.absoluteAdapterPosition) {
            val tuHaoHelper = LevelHolder3(
                context,
                holder.itemView.findViewById<AppCompatImageView>(R.id.ivCaiFu)
            )
            // A missing level counts as "1"; text that is not a number makes toInt throw
            // NumberFormatException.
            tuHaoHelper.setWealthLevelMine((item.cailevel ?: "1").toInt())
            holder.itemView.findViewById<AppCompatImageView>(R.id.ivCaiFu)
                ?.apply { tag = holder.absoluteAdapterPosition }
        }


        //人气佩戴
        if (holder.itemView.findViewById<AppCompatImageView>(R.id.ivVip)?.tag != holder.absoluteAdapterPosition) {
            val tuHaoHelper = LevelHolder3(
                context,
                holder.itemView.findViewById<AppCompatImageView>(R.id.ivVip)
            )
            tuHaoHelper.setPopularityLevelMine((item.meilevel ?: "1").toInt())
            holder.itemView.findViewById<AppCompatImageView>(R.id.ivRenQi)
                ?.apply { tag = holder.absoluteAdapterPosition }
        }
        //隐藏语音时长
        holder.setGone(
            R.id.viewVoiceBg, item.voiceInfo.isNullOrEmpty()
        )
        //ip属地
        holder.setText(R.id.tvIPAddress, "IP：" + (item.location ?: ""))
        //点赞
        holder.setImageResource(
            R.id.iv_like, if (item.isZan == "1") R.mipmap.ic_purpule_like
            else R.mipmap.ic_white_like
        ).setTextColor(
            R.id.tvClickLiveNumber, Color.parseColor(
                if (item.isZan == "1") "#FF5180" else "#999999"
            )
        )
        // The click reads absoluteAdapterPosition when it fires, not at bind time, so it matches
        // the row's current place.
        holder.getView<ShapeConstraintLayout>(R.id.viewVoiceBg).setOnClickListener {//点击播放语音
            playVoice(holder, item.voiceInfo ?: "", holder.absoluteAdapterPosition)
        }
        //发布的Item文字内容
        holder.setText(R.id.tvRenZhengContent, item.content ?: "")
        //点赞数量
        holder.setText(
            R.id.tvClickLiveNumber, LiveHotUtils.formatLiveHot(item.zanNum ?: "0")
        )
        //评论数量
        holder.setText(
            R.id.tvCommentNumber, LiveHotUtils.formatLiveHot(item.pingNum ?: "0")
        )
        // The "# " prefix is written even when huati is null, but the next call hides the view in
        // that case.
        holder.setText(R.id.tvTopicTips, "# " + (item.huati ?: ""))
        holder.setGone(
            R.id.tvTopicTips, item.huati.isNullOrEmpty()
        )
        //lable隐藏或显示
        if (item.isMy == "1") {
            // On the user's own posts both follow labels are hidden.
            holder.setGone(R.id.tvFollow2, true)
            holder.setGone(R.id.dazhanhua, true)
        } else {
            // For other posts tvFollow2 shows only when not followed and dazhanhua only when
            // followed, so exactly one is visible.
            holder.setGone(
                R.id.tvFollow2, item.isFollow == "1"
            )
            holder.setGone(R.id.dazhanhua, item.isFollow != "1")
        }


        // The tag is set only after pictures are bound, so a row whose imgs is null checks again
        // on each bind but does nothing.
        if (holder.itemView.tag != holder.absoluteAdapterPosition) {
            item.imgs?.let {
                val viewShowPicList =
                    holder.itemView.findViewById<FlowLayout>(R.id.viewShowPicList)
                DynamicPicHolder(context).bindPic3(it, viewShowPicList)
                holder.itemView.tag = holder.absoluteAdapterPosition
            }
        }

    }

    private fun playVoice(holder: BaseViewHolder, voiceInfo: String, position: Int) {
        // With no player, the tapped clip becomes current and a new player is prepared; it starts
        // by itself once ready.
        if (mediaPlayer == null) {//mediaPlayer为空
            lastVoice = voiceInfo
            prePosition = position
            holder.getView<AppCompatImageView>(R.id.ivPlay)?.setImageResource(R.mipmap.ic_yuyin_stop)
            initMediaPlayer(holder, voiceInfo)
        } else {//mediaPlayer不为空
            if (mediaPlayer!!.isPlaying) {
                holder.getView<AppCompatImageView>(R.id.ivPlay)
                    ?.setImageResource(R.mipmap.ic_yuyin_stop)
                // Tapping the clip that is playing pauses it; the player is kept, so the next tap
                // takes the resume branch below.
                if (lastVoice == voiceInfo) {
                    prePosition = position
                    holder.getView<AppCompatImageView>(R.id.ivPlay)
                        ?.setImageResource(R.mipmap.ic_yuyin_start)
                    mediaPlayer?.pause()
                } else {
                    // A different clip while one plays: the old player is freed and its row
                    // rebound so its icon reverts before the new clip is prepared.
                    mediaPlayer?.release()
                    mediaPlayer = null
                    lastVoice = voiceInfo
                    notifyItemChanged(prePosition)
                    prePosition = position
                    initMediaPlayer(holder, voiceInfo)
                }
            } else {
                // Reached when the player exists but is paused or still preparing.
                prePosition = position
                holder.getView<AppCompatImageView>(R.id.ivPlay)
                    ?.setImageResource(R.mipmap.ic_yuyin_stop)
                if (lastVoice == voiceInfo) {
                    // Resumes from where pause() stopped, because the same prepared player is
                    // kept. A player still preparing starts by itself once ready.
                    if (isPrepared) mediaPlayer?.start()
                } else {
                    // A paused clip is dropped when another clip is tapped; its row is not rebound
                    // here.
                    mediaPlayer?.release()
                    mediaPlayer = null
                    lastVoice = voiceInfo
                    initMediaPlayer(holder, voiceInfo)
                }
            }
        }
    }

    /**
     * Does nothing while a player exists, so callers null mediaPlayer first. prepareAsync() returns
     * at once and playback starts when the source is ready.
     */
    private fun initMediaPlayer(holder: BaseViewHolder, voiceInfo: String) {
        try {
            // Returns without changes while a player exists, so callers null the field before
            // calling.
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer().apply {
                    setAudioStreamType(AudioManager.STREAM_MUSIC)
                }
                mediaPlayer?.setDataSource(voiceInfo)
                isPrepared = false
                // Playback starts only here, after prepareAsync finishes, and isPrepared is set
                // then.
                mediaPlayer?.setOnPreparedListener { mp ->
                    isPrepared = true
                    mp.start()
                }
                // Returning true marks the error handled, so the completion listener is not called
                // for it.
                mediaPlayer?.setOnErrorListener { mp, _, _ ->
                    holder.getView<AppCompatImageView>(R.id.ivPlay)
                        ?.setImageResource(R.mipmap.ic_yuyin_start)
                    mp.release()
                    // The field is cleared only if it still holds this player, since a newer
                    // player may have taken its place.
                    if (mediaPlayer === mp) mediaPlayer = null
                    true
                }
                mediaPlayer?.prepareAsync()
                mediaPlayer?.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
                    override fun onCompletion(mp: MediaPlayer) {
                        AppUtil.debug("播放完成--> ", "-->")
                        holder.getView<AppCompatImageView>(R.id.ivPlay)
                            ?.setImageResource(R.mipmap.ic_yuyin_start)
                        // After completion the player is released and nulled, so the next tap goes
                        // through the no-player branch.
                        mediaPlayer?.stop()
                        mediaPlayer?.release()
                        mediaPlayer = null
                    }
                })
            }
        } catch (e: Exception) {
            holder.getView<AppCompatImageView>(R.id.ivPlay)
                ?.setImageResource(R.mipmap.ic_yuyin_start)
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }
}
