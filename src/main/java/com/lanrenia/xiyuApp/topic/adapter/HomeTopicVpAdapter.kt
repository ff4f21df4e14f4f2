/*
 * Binds each HomeTopicListBean to an item card and plays an item's voice clip through one shared
 * MediaPlayer, so only one clip sounds at a time. convert tints the card, shows either text or the
 * voice row, and stacks participant avatars. It also wires the voice row's click to playVoice.
 * playVoice uses mediaPlayer, lastVoice and prePosition to choose between start, pause, resume and
 * switching clips. initMediaPlayer builds and prepares the player asynchronously, and stopPlay
 * releases it and refreshes the last played card.
 */
package com.lanrenia.xiyuApp.topic.adapter

import android.graphics.Color
import android.media.AudioManager
import android.media.MediaPlayer
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.HomeTopicListBean
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.utils.TimeUtil
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout
import com.lanrenia.xiyuApp.R

class HomeTopicVpAdapter :
    BaseQuickAdapter<HomeTopicListBean, BaseViewHolder>(R.layout.item_home_topic_vp) {


    /**
     * Start and end colour pairs for the card gradient, chosen by position modulo the list size,
     * so the three looks repeat every three cards.
     */
    private val gradientColors = listOf(
        intArrayOf(Color.parseColor("#E4DAFD"), Color.parseColor("#DDF1FA")),
        intArrayOf(Color.parseColor("#FBCEDB"), Color.parseColor("#FFF2D7")),
        intArrayOf(Color.parseColor("#67E5EF"), Color.parseColor("#E5FFF9"))
    )

    /**
     * Null whenever no clip is loaded; each release path also sets it back to null so the next
     * click builds a fresh player.
     */
    var mediaPlayer: MediaPlayer? = null //音频播放器
    /**
     * Compared with the clicked url to tell a pause or resume of the same clip from a switch to
     * another clip.
     */
    private var lastVoice = ""  //最后一次播放的url
    /**
     * Card refreshed by notifyItemChanged when playback moves elsewhere or stops; it stays -1
     * until the first click.
     */
    private var prePosition = -1  //上一次播放的position，默认-1

    override fun convert(holder: BaseViewHolder, item: HomeTopicListBean) {

        // Position 4 gives 4 % 3 = 1, the pink-to-cream pair.
        val index = holder.absoluteAdapterPosition % gradientColors.size

        holder.getView<ShapeConstraintLayout>(R.id.layoutRoot)
            ?.shapeBuilder
            ?.setShapeGradientStartColor(gradientColors[index][0])
            ?.setShapeGradientEndColor(gradientColors[index][1])
            ?.into(holder.getView<ShapeConstraintLayout>(R.id.layoutRoot))

        //默认播放按钮
        holder.getView<AppCompatImageView>(R.id.ivPlay)?.setImageResource(R.mipmap.icon_play_956)


        GlideUtils.loadUrl(
            BaseLibSDK.getContext(),
            item?.img ?: "",
            holder.getView<ImageView>(R.id.ivImg),
            R.mipmap.icon_topic_head
        )


        // setGone(id, true) hides the view. An empty type shows the text and hides the voice row;
        // type "1" hides the voice row, type "2" hides the text, and any other value leaves both
        // visible.
        if (item?.discussionType.isNullOrEmpty()) {
            holder
                .setGone(R.id.tvContent, false)
                .setGone(R.id.voiceLayout, true)
        } else {
            holder
                .setGone(R.id.tvContent, item?.discussionType == "2") //2文本
                .setGone(R.id.voiceLayout, item?.discussionType == "1")//1语音
        }

        holder
            .setText(R.id.tvTitle, "#${item?.title ?: ""}")
            .setText(R.id.tvContent, item?.discussionContent ?: "")
            .setText(R.id.tvTime, TimeUtil.friendlyPassTime(item?.createDate ?: ""))
            .setText(R.id.tvDesc, "已有${item?.num?.toInt() ?: 0}次参与讨论")
            .setText(R.id.tvVideoLength, "${item?.discussionTime ?: "0"}’")

        //参与用户头像
        val onlineLayout = holder.getView<FrameLayout>(R.id.llOnlineLayout)
        // Holders are recycled, so avatars from an earlier bind are cleared before new ones are
        // added.
        onlineLayout?.removeAllViews()

        // A null avatars field adds no views; otherwise one inflated icon is added per
        // comma-separated entry.
        val avatars = item?.avatars?.split(",")
        avatars?.forEachIndexed { index, avatar ->
            val childView = View.inflate(BaseLibSDK.getContext(), R.layout.item_online_user_layout, null)
            val userIcon = childView.findViewById<RoundedImageView>(R.id.userIcon)

            GlideUtils.loadUrl(BaseLibSDK.getContext(), avatar, userIcon)

            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            // Each later avatar is shifted 10dp further right than the one before, so the icons
            // overlap; the third (index 2) sits at 20dp.
            if (index != 0)
                layoutParams.setMargins(
                    AppUtil.dp2px(BaseLibSDK.getContext(), 10 * index),
                    0, 0, 0
                )
            onlineLayout?.addView(childView, layoutParams)
        }


        holder.getView<ShapeConstraintLayout>(R.id.voiceLayout)?.setOnClickListener {
            // The clip url is discussionContent, and the position is read when the click happens
            // rather than when the card was bound.
            playVoice(holder, item.discussionContent ?: "", holder.absoluteAdapterPosition)
        }
    }


    /**
     * @param holder BaseViewHolder
     * @param voiceInfo 音频url
     * @param position 当前position
     */
    private fun playVoice(holder: BaseViewHolder, voiceInfo: String, position: Int) {
        // The branches are checked in order, so the isPlaying branches are reached only when
        // mediaPlayer is non-null.
        when {
            null == mediaPlayer -> {
                lastVoice = voiceInfo //保存之前播放的url
                prePosition = position

                holder.getView<AppCompatImageView>(R.id.ivPlay)?.setImageResource(R.mipmap.icon_stop_956)
                initMediaPlayer(holder, voiceInfo)
            }
            mediaPlayer!!.isPlaying -> { //正在播放

                holder.getView<AppCompatImageView>(R.id.ivPlay)?.setImageResource(R.mipmap.icon_stop_956)

                // Pausing keeps the player and its position, so a second click on the same card
                // goes to the else branch and resumes.
                if (lastVoice == voiceInfo) {
                    prePosition = position
                    //只是暂停，而不是直接release
                    holder.getView<AppCompatImageView>(R.id.ivPlay)?.setImageResource(R.mipmap.icon_play_956)
                    mediaPlayer?.pause()
                } else { //上一次和当前的url不同，停止播放上一个
                    mediaPlayer?.release()
                    mediaPlayer = null
                    lastVoice = voiceInfo
                    // Rebinding the previous card runs convert again, which puts its icon back to
                    // play.
                    notifyItemChanged(prePosition)     //刷新上一个播放
                    prePosition = position
                    initMediaPlayer(holder, voiceInfo)
                }
            }
            else -> {//未在播放
                prePosition = position
                holder.getView<AppCompatImageView>(R.id.ivPlay)?.setImageResource(R.mipmap.icon_stop_956)
                // Same url with a paused or stopped player: resume the existing player instead of
                // rebuilding it.
                if (lastVoice == voiceInfo) {
                    mediaPlayer?.start()
                } else { //上一次和当前的url不同，释放上一个
                    mediaPlayer?.release()
                    mediaPlayer = null
                    lastVoice = voiceInfo
                    initMediaPlayer(holder, voiceInfo)
                }
            }
        }
    }

    /**
     * @param holder BaseViewHolder
     * @param voiceInfo String
     * 初始化mediaPlayer
     */
    private fun initMediaPlayer(holder: BaseViewHolder, voiceInfo: String) {
        // setDataSource runs on this thread and prepare runs in the background; a failure
        // releases the player and restores the play icon.
        try {
            // The player is only built when none exists; every caller clears the old one first.
            if (null == mediaPlayer) {
                mediaPlayer = MediaPlayer().apply {
                    //设置声音播放的类型，3表示音乐
                    setAudioStreamType(AudioManager.STREAM_MUSIC)
                }

                //设置要播放的音频
                mediaPlayer?.setDataSource(voiceInfo)
                // Playback starts only once prepareAsync finishes.
                mediaPlayer?.setOnPreparedListener { it.start() }  //准备完成后开始播放
                mediaPlayer?.setOnErrorListener { mp, _, _ ->
                    holder.getView<AppCompatImageView>(R.id.ivPlay)?.setImageResource(R.mipmap.icon_play_956)
                    mp.release()
                    // The identity check keeps an error from an older player from clearing a newer
                    // one that replaced it.
                    if (mediaPlayer === mp) mediaPlayer = null
                    true
                }
                //准备播放
                mediaPlayer?.prepareAsync()

                //监听是否播放完成
                mediaPlayer?.setOnCompletionListener {
                    // After completion the player is freed, so the next click takes the null
                    // branch and loads the clip again, even if it is the same url.
                    LogUtil.e("播放完成--> ")
                    holder.getView<AppCompatImageView>(R.id.ivPlay)?.setImageResource(R.mipmap.icon_play_956)
                    mediaPlayer?.stop()
                    mediaPlayer?.release()
                    mediaPlayer = null
                }
            }
        } catch (e: Exception) {
            // A failure while building the player leaves the icon at play and mediaPlayer null, so
            // the next click can try again.
            e.printStackTrace()
            holder.getView<AppCompatImageView>(R.id.ivPlay)?.setImageResource(R.mipmap.icon_play_956)
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }

    /**
     * Releases any player and refreshes the last played card so its icon returns to play.
     */
    fun stopPlay() {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null

        notifyItemChanged(prePosition)
    }
}
