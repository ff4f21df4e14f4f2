/*
 * Binds a user's post list with two row types, month headers and posts. Post rows show the date,
 * like and comment counts, like state, a picture grid, a clickable topic ahead of the text and a
 * voice clip; topic taps and comment-area taps go to the two constructor callbacks. The adapter
 * owns one MediaPlayer and the voiceInfo of the clip being played, and playVoice and stopPlay keep
 * the two in step and refresh the list so rows whose voiceInfo matches show the stop icon.
 */
package com.lanrenia.xiyuApp.mine.adapter

import android.media.MediaPlayer
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.MultiEntityDynamicListByUserBean1
import com.lanrenia.baselib.bean.MultiEntityDynamicListByUserBean2
import com.lanrenia.baselib.utils.LiveHotUtils
import com.lanrenia.baselib.widget.DynamicPicHolder
import com.lanrenia.baselib.widget.MoreTextView
import com.zhy.view.flowlayout.FlowLayout
import com.lanrenia.xiyuApp.R

/**
 * 个人主页的动态：按月分组（类型 1 是月份头，类型 2 是一条动态）；点话题回调 onTopicClick，点评论区回调 onDetailClick；
 * 同一时间只播放一条语音
 */
class MineDynamicAdapter(
    private val onTopicClick: (topicName: String, topicId: String) -> Unit,
    private val onDetailClick: (MultiEntityDynamicListByUserBean2) -> Unit
) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>() {

    /**
     * Released and set to null by stopPlay before a new player is made, so at most one exists at a
     * time.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * voiceInfo of the clip now playing, or null; convert compares each row against it to choose
     * the play or stop icon.
     */
    private var playingVoice: String? = null

    init {
        addItemType(1, R.layout.item_dynamic_mine_head_layout)
        addItemType(2, R.layout.item_dynamic_mine_layout)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        if (item is MultiEntityDynamicListByUserBean1) {
            holder.setText(R.id.tvMon, item.month ?: "").setText(R.id.tvDay, item.publicTime ?: "")
            return
        }
        // Any item that is not a header must be a post, or this cast throws.
        val bean = item as MultiEntityDynamicListByUserBean2
        // Posts without voiceInfo hide the voice layout, so the icon choice below only shows for
        // rows that have a clip; missing counts are formatted as zero.
        holder.setText(R.id.tvDay, bean.publicTime ?: "")
            .setText(R.id.tvLikeNum, LiveHotUtils.formatLiveHot((bean.likeNum ?: 0).toString()))
            .setText(R.id.tvCommentNum, LiveHotUtils.formatLiveHot(bean.commentNum ?: "0"))
            .setImageResource(R.id.likeBtn, if (bean.liked == "1") R.mipmap.ic_purpule_like_f48fd8 else R.mipmap.ic_white_like)
            .setGone(R.id.voiceLayout, bean.voiceInfo.isNullOrEmpty())
            .setText(R.id.tvVideoLength, (bean.voices ?: "") + "’")
            .setImageResource(R.id.ivPlay, if (bean.voiceInfo == playingVoice) R.mipmap.icon_stop_f48fd8 else R.mipmap.icon_play_f48fd8)
            .setGone(R.id.flPicLayout, bean.imgs.isNullOrEmpty())
        val picLayout = holder.getView<FlowLayout>(R.id.flPicLayout)
        // Rows are recycled, so old pictures are removed before the comma-separated imgs list is
        // bound; for example "a.jpg,b.jpg" binds two pictures.
        picLayout.removeAllViews()
        bean.imgs?.let { DynamicPicHolder(context) { _, _, _ -> }.bindPic(ArrayList(it.split(",")), picLayout) }

        // Topic text is "#name " with a trailing space to keep it apart from the content; with no
        // topic it is empty and the span covers nothing.
        val topic = SpannableString(if (bean.topicName.isNullOrEmpty()) "" else "#${bean.topicName} ")
        topic.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onTopicClick(bean.topicName ?: "", bean.topicId ?: "")
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(context, R.color.color_956FFF)
            }
        }, 0, topic.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        holder.getView<MoreTextView>(R.id.tvTitle).apply {
            visibility = if (bean.topicName.isNullOrEmpty() && bean.content.isNullOrEmpty()) View.GONE else View.VISIBLE
            setText(topic, bean.content ?: "")
        }
        holder.getView<View>(R.id.layoutComment).setOnClickListener { onDetailClick(bean) }
        holder.getView<View>(R.id.voiceLayout).setOnClickListener { playVoice(bean.voiceInfo) }
    }

    /** 点正在播放的语音则停止，点别的语音则换成它 */
    private fun playVoice(voice: String?) {
        val same = voice == playingVoice
        // same is read first because stopPlay clears playingVoice; tapping the playing clip
        // therefore only stops it.
        stopPlay()
        if (!same && !voice.isNullOrEmpty()) {
            playingVoice = voice
            try {
                mediaPlayer = MediaPlayer().apply {
                    setDataSource(voice)
                    // When the clip ends the player is released and the row goes back to the play
                    // icon.
                    setOnCompletionListener { stopPlay() }
                    // Playback starts only once the asynchronous prepare has finished.
                    setOnPreparedListener { start() }
                    prepareAsync()
                }
            } catch (e: Exception) {
                // A data source that cannot be set leaves neither a player nor a playing key
                // behind.
                stopPlay()
            }
        }
        // Refreshes every time, because the tapped row's icon can change even when nothing was
        // playing before.
        notifyDataSetChanged()
    }

    fun stopPlay() {
        mediaPlayer?.release()
        mediaPlayer = null
        // Refreshes only when something was playing, so repeated calls do no extra work.
        if (playingVoice != null) {
            playingVoice = null
            notifyDataSetChanged()
        }
    }
}
