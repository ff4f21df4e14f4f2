/*
 * Binds each feed entry to item_dynamic_layout, filling in the author details, sex badge, counts,
 * follow buttons, picture grid, topic-prefixed text and inline comment rows. All rows share a
 * single MediaPlayer, so only one voice clip plays at a time. A click on a row's voice layout
 * calls playVoice. It compares the clip with lastVoice to decide whether to pause, resume or
 * switch, and initMediaPlayer builds and prepares a new player asynchronously. prePosition keeps
 * the last toggled row, so switching clips or calling stopPlay can rebind that row and reset its
 * play icon.
 */
package com.lanrenia.xiyuApp.mine.adapter

import android.graphics.Color
import android.media.AudioManager
import android.media.MediaPlayer
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.DynamicBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.LiveHotUtils
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.baselib.widget.DynamicPicHolder
import com.lanrenia.baselib.widget.MoreTextView
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout
import com.lanrenia.xiyuApp.R
import com.zhy.view.flowlayout.FlowLayout

/**
 * onTopicClick gets the topic name and id, or empty strings when they are absent, when the "#topic
 * " prefix of a row's text is tapped.
 */
class DynamicAdapter(
    private val onTopicClick: (content: String, topicId: String) -> Unit,
) :
    BaseQuickAdapter<DynamicBean.DynamicListBean, BaseViewHolder>(R.layout.item_dynamic_layout) {

    /**
     * The player is shared by every row. It is null when no clip is loaded: before the first play,
     * and after completion, an error or stopPlay.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Holds the URL of the clip last loaded. playVoice compares it by value to choose between
     * pause/resume and loading a new clip.
     */
    private var lastVoice: String? = ""
    /**
     * Holds the adapter position of the row whose play icon was last set to stop. It is -1 until
     * the first play.
     */
    private var prePosition = -1

    override fun convert(holder: BaseViewHolder, item: DynamicBean.DynamicListBean) {
        // The divider is hidden only on the first row.
        holder.setVisible(R.id.view_line, holder.layoutPosition != 0)
        GlideUtils.loadUrl(BaseLibSDK.context, MMKVUtils.getUserHead() ?: "", holder.getView(R.id.userHead))
        GlideUtils.loadCircleUrl(BaseLibSDK.context, item.headImg ?: "", holder.getView(R.id.userIcon))
        GlideUtils.loadUrl(
            BaseLibSDK.context,
            item.wealthIcon ?: "",
            holder.getView(R.id.ivCaiFu)
        )
        // Every bind resets the icon to play, so a notifyItemChanged from playVoice or stopPlay is
        // how a previous row's icon gets restored.
        holder.getView<AppCompatImageView>(R.id.ivPlay)?.setImageResource(R.mipmap.icon_play_f48fd8)
        holder.setGone(R.id.voiceLayout, item.voiceInfo.isNullOrEmpty())
        // For example, voices "15" is shown as 15’.
        holder.setText(R.id.tvVideoLength, item.voices + "’")
        holder.setText(R.id.tvIPAddress, "IP:" + (item.location ?: "未知"))
        holder.setImageResource(
            R.id.imgSex,
            if (item.sex == "1") R.mipmap.icon_man_select else R.mipmap.icon_woman_select
        )
        holder.setText(R.id.tvAge, item.age ?: "")
        // A sex value of "1" selects the blue icon, text colour and background. Any other value
        // gets the pink set.
        holder.setTextColor(R.id.tvAge, Color.parseColor(if (item.sex == "1") "#3997FF" else "#FF5180"))
        holder.setBackgroundResource(
            R.id.layoutSex,
            if (item.sex == "1") R.drawable.bg_rect_3997ff_10_10dp else R.drawable.bg_rect_ff5180_10_10dp
        )
        holder.setText(R.id.tvUserName, item.nickname ?: "")
        holder.setText(R.id.tvTime, item.publicTime ?: "")
        holder.setImageResource(
            R.id.likeBtn,
            if (item.liked == "1") R.mipmap.ic_purpule_like_f48fd8 else R.mipmap.ic_white_like
        )
        // likeNum is numeric and defaults to 0, while commentNum is a string that defaults to "0".
        // Both go to formatLiveHot as strings.
        holder.setText(R.id.tvLikeNum, LiveHotUtils.formatLiveHot((item.likeNum ?: 0).toString()))
        holder.setText(R.id.tvCommentNum, LiveHotUtils.formatLiveHot(item.commentNum ?: "0"))

        // The follow area is hidden on the user's own posts. Otherwise exactly one of the two
        // follow views shows: isFollow "1" hides tvFollow and shows tvFollowClear.
        if (item.isOwner == "1") {
            holder.setGone(R.id.layoutFollow, true)
        } else {
            holder.setGone(R.id.layoutFollow, false)
            holder.setGone(R.id.tvFollow, item.isFollow == "1")
            holder.setGone(R.id.tvFollowClear, item.isFollow != "1")
        }


        holder.setGone(R.id.flPicLayout, item.imgs.isNullOrEmpty())
        val layout = holder.itemView.findViewById<FlowLayout>(R.id.flPicLayout)
        // The grid is cleared first because a recycled holder may still hold the previous row's
        // pictures.
        layout?.removeAllViews()
        item.imgs?.let {
            // imgs is a comma-separated list, so "a.jpg,b.jpg" gives two pictures.
            val picList = ArrayList(it.split(","))
            DynamicPicHolder(context) { dynamicPic, picList, i ->

            }.bindPic(picList, layout)
        }

        val mvTitle = holder.getView<MoreTextView>(R.id.tvTitle)
        mvTitle.visibility =
            if (item.topicName.isNullOrEmpty() && item.content.isNullOrEmpty()) View.GONE else View.VISIBLE
        // For example, topicName "Travel" becomes "#Travel ". The trailing space separates the tag
        // from the content.
        val topicName = if (item.topicName.isNullOrEmpty()) "" else "#${item.topicName ?: ""} "
        val ssStart = SpannableString(topicName)
        val ssEnd = SpannableString(item.content ?: "")
        // The clickable span covers only the topic prefix. When there is no topic, the prefix is
        // empty and the span has zero length.
        ssStart.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onTopicClick.invoke(item.topicName ?: "", item.topicId ?: "")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(context, R.color.color_956FFF)
            }
        }, 0, ssStart.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // The prefix and the content are passed separately, so the span styling stays on the
        // prefix alone.
        mvTitle.setText(ssStart, ssEnd)
        // 评论
        val commentLayout = holder.getView<LinearLayoutCompat>(R.id.llCommentLayout)
        // Comment rows are rebuilt from scratch on every bind for the same recycling reason as the
        // picture grid.
        commentLayout.removeAllViews()
        item.commentList?.forEach {
            val commentView =
                View.inflate(context, R.layout.item_dynamic_comment_layout, null)

            val tvCommentContent = commentView?.findViewById<TextView>(R.id.tvCommentContent)
            val ivImage = commentView?.findViewById<AppCompatImageView>(R.id.ivImage)
            // The comment image is shown only when that comment has imgs.
            ivImage?.let { img ->
                img.visibility =
                    if (it.imgs.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            tvCommentContent?.let { tv ->
                tv.text = (it.nickName ?: "") + ":" + (it.content ?: "")
            }
            GlideUtils.loadUrl(BaseLibSDK.context, it.imgs ?: "", ivImage!!)

            commentLayout.addView(commentView)
        }


        holder.getView<ShapeConstraintLayout>(R.id.voiceLayout).setOnClickListener {
            // The position is read when the click happens, not at bind time, so it follows any
            // moves made after binding.
            playVoice(holder, item.voiceInfo, holder.absoluteAdapterPosition)
        }
    }


    private fun playVoice(holder: BaseViewHolder, voiceInfo: String?, position: Int) {
        // When no player exists, the clip is recorded as current, the icon switches to stop and
        // loading starts.
        if (mediaPlayer == null) {
            lastVoice = voiceInfo
            prePosition = position
            holder.getView<AppCompatImageView>(R.id.ivPlay)
                ?.setImageResource(R.mipmap.icon_stop_f48fd8)
            initMediaPlayer(holder, voiceInfo)
        } else {
            // While audio is playing, a click on the same clip pauses it. The icon briefly becomes
            // stop and then ends on play.
            if (mediaPlayer?.isPlaying == true) {
                holder.getView<AppCompatImageView>(R.id.ivPlay)
                    ?.setImageResource(R.mipmap.icon_stop_f48fd8)
                if (lastVoice == voiceInfo) {
                    prePosition = position
                    holder.getView<AppCompatImageView>(R.id.ivPlay)
                        ?.setImageResource(R.mipmap.icon_play_f48fd8)
                    mediaPlayer?.pause()
                } else {
                    // Playing a different clip releases the old player and rebinds the previous
                    // row before prePosition is overwritten, so that row's icon returns to play.
                    mediaPlayer?.release()
                    mediaPlayer = null
                    lastVoice = voiceInfo
                    notifyItemChanged(prePosition)
                    prePosition = position
                    initMediaPlayer(holder, voiceInfo)
                }
            } else {
                // While paused, the same clip resumes. A different clip reloads, and in this
                // branch the earlier row is not rebound.
                prePosition = position
                holder.getView<AppCompatImageView>(R.id.ivPlay)
                    ?.setImageResource(R.mipmap.icon_stop_f48fd8)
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
     * A player is built only when mediaPlayer is null, so callers clear it first when switching
     * clips.
     */
    private fun initMediaPlayer(holder: BaseViewHolder, voiceInfo: String?) {
        try {
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer().also {
                    it.setAudioStreamType(AudioManager.STREAM_MUSIC)
                }
                // setDataSource and the other setup calls can throw. The catch block resets the
                // icon and drops the player.
                mediaPlayer?.setDataSource(voiceInfo)
                // prepareAsync() buffers in the background; start() runs once the source is ready.
                mediaPlayer?.setOnPreparedListener { it.start() }
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // the completion listener.
                mediaPlayer?.setOnErrorListener { mp, _, _ ->
                    holder.getView<AppCompatImageView>(R.id.ivPlay)
                        ?.setImageResource(R.mipmap.icon_play_f48fd8)
                    mp.release()
                    // The identity check keeps a newer player from being cleared if this one was
                    // already replaced.
                    if (mediaPlayer === mp) mediaPlayer = null
                    true
                }
                mediaPlayer?.prepareAsync()
                // The completion listener can be set after prepareAsync because playback only
                // begins in onPrepared.
                mediaPlayer?.setOnCompletionListener { mp: MediaPlayer? ->
                    //播放完成回调
                    LogUtil.e("播放完成--> ")
                    holder.getView<AppCompatImageView>(R.id.ivPlay)
                        ?.setImageResource(R.mipmap.icon_play_f48fd8)
                    mediaPlayer?.stop()
                    mediaPlayer?.release()
                    mediaPlayer = null
                }
            }
        } catch (e: Exception) {
            holder.getView<AppCompatImageView>(R.id.ivPlay)
                ?.setImageResource(R.mipmap.icon_play_f48fd8)
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }

    /**
     * Ends playback from outside the adapter and rebinds the last toggled row so its icon returns
     * to play.
     */
    fun stopPlay() {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
        notifyItemChanged(prePosition)
    }

}
