/*
 * Binds each feed entry into a list row and shares one voice player across all rows. All row
 * content is set in onBindViewHolder through loadItemResources, because convert is empty; each
 * bound holder is recorded in holderMap by position. Recycling, releaseInvisibleResources and
 * detachment undo this work: they clear Glide loads, remove the child views built during binding
 * and stop playback. The single MediaPlayer, lastVoice and prePosition together decide whether a
 * tap in playVoice starts, pauses, resumes or switches audio. The row that loses playback is
 * re-bound with notifyItemChanged, and that bind resets its play icon.
 */
package com.lanrenia.xiyuApp.commounity.adapter

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.media.AudioManager
import android.media.MediaPlayer
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.DynamicBean
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.BigImageUtil
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.LiveHotUtils
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.baselib.widget.DynamicPicHolder
import com.lanrenia.baselib.widget.MoreTextView
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.zhy.view.flowlayout.FlowLayout
import java.io.IOException

/**
 * onTopicClick receives the topic name and id from the title span. onOnClickListener receives the
 * tapped picture view, the whole picture list of that entry and the tapped index.
 */
class HomeDynamicAdapter(
    private val onTopicClick: (String, String) -> Unit,
    private val onOnClickListener: (AppCompatImageView, ArrayList<String>, Int) -> Unit
) :
    BaseQuickAdapter<DynamicBean.DynamicListBean, BaseViewHolder>(R.layout.item_home_dynamic_layout) {

    // 用于追踪所有存活的ViewHolder
    private val holderMap = mutableMapOf<Int, BaseViewHolder>()

    /**
     * Holds the source chosen by the last tap. playVoice compares the tapped voiceInfo with it to
     * tell pausing or resuming the same audio from switching to new audio. Detaching sets it to
     * null.
     */
    private var lastVoice: String? = "" // 上次播放录音
    /**
     * Adapter position of the row that owns the player, or -1 when no row does. stopPlay re-binds
     * this row only when the value is not -1.
     */
    private var prePosition = -1 // 前一个位置
    /**
     * Null means no player exists. Each release path sets this back to null, and initMediaPlayer
     * only builds a player when it is null.
     */
    private var mediaPlayer: MediaPlayer? = null

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Out-of-range positions are logged and skipped, so such a row gets no content from this
        // adapter.
        if (data.isNullOrEmpty() || position < 0 || position >= data.size) {
            LogUtil.e("HomeDynamicAdapter: 数据为空或索引非法，position=$position, dataSize=${data.size}")
            return
        }
        // A later bind at the same position replaces the older holder, so each position keys at
        // most one holder.
        holderMap[position] = holder
        val item = data[position]
        loadItemResources(holder, item)
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        // The entry is removed by the holder's current layout position, and then the row's images,
        // child views and texts are cleared.
        val position = holder.layoutPosition
        holderMap.remove(position)
        releaseItemResources(holder)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // stopPlay runs before prePosition is reset, so its notifyItemChanged still targets the
        // row that owned the player.
        stopPlay()
        holderMap.clear()
        mediaPlayer = null
        prePosition = -1
        // After detaching, the next tap compares against null, so any non-null voice counts as new
        // audio.
        lastVoice = null
    }

    fun releaseInvisibleResources(firstVisiblePos: Int, lastVisiblePos: Int) {
        // Positions outside the inclusive visible range are cleared. For example, with first=3 and
        // last=7, holders at 2 and 8 are cleared and 3 to 7 are kept. Entries keyed -1 are
        // skipped. A cleared row is marked changed, so RecyclerView binds it again before it is
        // shown instead of reattaching it empty from its cache.
        holderMap.forEach { (position, holder) ->
            if (position != -1 && (position < firstVisiblePos || position > lastVisiblePos)) {
                // 停止播放当前holder的音频
                stopPlayForHolder(holder)

                // 使用统一的安全方式获取View
                // 清理userWebp
                getViewSafely<AppCompatImageView>(holder, R.id.userWebp)?.let {
                    Glide.with(BaseLibSDK.context)
                        .clear(it)
                }

                // 清理userIcon
                getViewSafely<RoundedImageView>(holder, R.id.userIcon)?.let {
                    Glide.with(BaseLibSDK.context)
                        .clear(it)
                }

                // 清理ivCaiFu
                getViewSafely<ImageView>(holder, R.id.ivCaiFu)?.let {
                    Glide.with(BaseLibSDK.context)
                        .clear(it)
                }

                // 清理userHead
                getViewSafely<ImageView>(holder, R.id.userHead)?.let {
                    Glide.with(BaseLibSDK.context)
                        .clear(it)
                }

                // 清理flPicLayout
                getViewSafely<FlowLayout>(holder, R.id.flPicLayout)?.let {
                    it.removeAllViews() // 清空动态生成的View
                }

                // 清理llCommentLayout
                getViewSafely<LinearLayoutCompat>(holder, R.id.llCommentLayout)?.let {
                    it.removeAllViews() // 清空评论项
                }

                // 清理tvTitle
                getViewSafely<MoreTextView>(holder, R.id.tvTitle)?.let {
                    it.setText("", "")
                }

                // 清理tvUserName
                getViewSafely<TextView>(holder, R.id.tvUserName)?.let {
                    it.text = ""
                }
                notifyItemChanged(position)
            }
        }
    }

    /**
     * 检查Context是否有效
     */
    private fun getValidActivityContext(context: Context?): Context? {
        // Walks down the ContextWrapper chain until it finds an Activity that is neither finishing
        // nor destroyed. For example, a themed wrapper around a live Activity yields that
        // Activity. The application context ends in a non-wrapper base and yields null, so the
        // click only logs.
        if (context == null) return null
        if (context is Activity && !context.isFinishing && !context.isDestroyed) {
            return context
        }
        if (context is ContextWrapper) {
            return getValidActivityContext(context.baseContext)
        }
        return null
    }

    /**
     * Left empty because onBindViewHolder does all binding itself.
     */
    override fun convert(holder: BaseViewHolder, item: DynamicBean.DynamicListBean) {}

    /**
     * 加载Item所有资源
     */
    private fun loadItemResources(holder: BaseViewHolder, item: DynamicBean.DynamicListBean) {
        // Only the first row hides its divider line.
        holder.setGone(R.id.view_line, holder.layoutPosition == 0)
        // 1. 用户头像框（Webp）
        getViewSafely<AppCompatImageView>(holder, R.id.userWebp)?.let {
            GlideUtils.loadWebPUrl(
                BaseLibSDK.context,
                item.border ?: "",
                it
            )
        }

        // 2. 用户头像
        getViewSafely<RoundedImageView>(holder, R.id.userIcon)?.let {
            GlideUtils.loadUrl(
                BaseLibSDK.context,
                item.headImg ?: "",
                it,
                R.mipmap.ic_head
            )
            // The Activity is resolved when the click happens, not at bind time, so a row that
            // outlives its screen logs an error instead of starting the profile page.
            it.setOnClickListener(NoMultiClickListener {
                getValidActivityContext(it.context)?.let { validCtx ->
                    JumpUtils.startUserInfoActivity(validCtx, item.uid ?: "")
                } ?: LogUtil.e("HomeDynamicAdapter: 无效的Context，无法启动用户信息页")
            })
        }

        // 3. 当前用户头像
        getViewSafely<ImageView>(holder, R.id.userHead)?.let {
            // Every row shows the same current-user avatar, read from MMKVUtils.
            GlideUtils.loadUrl(
                BaseLibSDK.context,
                MMKVUtils.getUserHead() ?: "",
                it,
                R.mipmap.ic_head
            )
        }

        // 4. 财富图标
        getViewSafely<ImageView>(holder, R.id.ivCaiFu)?.let {
            GlideUtils.loadUrl(BaseLibSDK.context, item.wealthIcon ?: "", it)
        }

        // 5. 播放按钮状态重置
        getViewSafely<AppCompatImageView>(holder, R.id.ivPlay)?.setImageResource(R.mipmap.icon_play_f48fd8)

        // 6. 语音布局显示/隐藏
        holder.setGone(R.id.voiceLayout, item.voiceInfo.isNullOrEmpty())
        // The duration gets a trailing prime mark, so a value of 12 shows as "12’". A null
        // location shows as "IP:未知".
        holder.setText(R.id.tvVideoLength, "${item.voices}’")
        holder.setText(R.id.tvIPAddress, "IP:${item.location ?: "未知"}")

        // 7. 性别/年龄
        holder.setImageResource(
            R.id.imgSex,
            if (item.sex == "1") R.mipmap.icon_man_select else R.mipmap.icon_woman_select
        )
        // Only a sex of "1" gets the blue icon, color and background. Any other value, including
        // null, gets the pink set.
        holder.setText(R.id.tvAge, item.age ?: "")
        holder.setTextColor(
            R.id.tvAge,
            Color.parseColor(if (item.sex == "1") "#3997FF" else "#FF5180")
        )
        holder.setBackgroundResource(
            R.id.layoutSex,
            if (item.sex == "1") R.drawable.bg_rect_3997ff_10_10dp else R.drawable.bg_rect_ff5180_10_10dp
        )

        // 8. 用户名
        getViewSafely<TextView>(holder, R.id.tvUserName)?.let {
            it.text = item.nickname ?: ""
            it.setOnClickListener(NoMultiClickListener {
                getValidActivityContext(it.context)?.let { validCtx ->
                    JumpUtils.startUserInfoActivity(validCtx, item.uid ?: "")
                } ?: LogUtil.e("HomeDynamicAdapter: 无效的Context，无法启动用户信息页")
            })
        }

        // 9. 时间/点赞/评论
        holder.setText(R.id.tvTime, item.publicTime ?: "")
        holder.setImageResource(
            R.id.likeBtn,
            if (item.liked == "1") R.mipmap.ic_purpule_like_f48fd8 else R.mipmap.ic_white_like
        )
        // A null likeNum is formatted as "0", and a null commentNum is passed as the string "0".
        holder.setText(R.id.tvLikeNum, LiveHotUtils.formatLiveHot((item.likeNum ?: 0).toString()))
        holder.setText(R.id.tvCommentNum, LiveHotUtils.formatLiveHot(item.commentNum ?: "0"))

        // 10. 关注状态
        if (item.isOwner == "1") {
            // On the owner's own post the whole follow area is hidden. Otherwise exactly one of
            // tvFollow and tvFollowClear shows: an isFollow of "1" hides tvFollow and shows
            // tvFollowClear.
            holder.setGone(R.id.layoutFollow, true)
        } else {
            holder.setGone(R.id.layoutFollow, false)
            holder.setGone(R.id.tvFollow, item.isFollow == "1")
            holder.setGone(R.id.tvFollowClear, item.isFollow != "1")
        }

        // 11. 动态图片
        getViewSafely<FlowLayout>(holder, R.id.flPicLayout)?.let { layout ->
            layout.removeAllViews()
            // imgs is a comma-separated list, so "a.jpg,b.jpg" gives two pictures and an empty
            // string gives one empty entry. A new DynamicPicHolder is built on every bind.
            item.imgs?.let { imgs ->
                val imagesList = imgs.split(",").toCollection(ArrayList())
                DynamicPicHolder(BaseLibSDK.context) { iv, list, position ->
                    onOnClickListener(iv, list, position)
                }.bindPic(imagesList, layout)
            }
        }

        // 12. 标题与话题
        val tvTitle = getViewSafely<MoreTextView>(holder, R.id.tvTitle)
        tvTitle?.let {
            // The title is hidden only when both the topic name and the content are empty.
            it.visibility = if (item.topicName.isNullOrEmpty() && item.content.isNullOrEmpty())
                View.GONE else View.VISIBLE
        }
        // A topicName of "Travel" becomes "#Travel " (8 characters), and the clickable span below
        // covers all of it. The content is kept in a separate string, so taps on it do not reach
        // onTopicClick.
        val topic = if ((item.topicName ?: "").isEmpty()) "" else "#${item.topicName ?: ""} "
        val topicBuilder = SpannableString(topic)
        val contentBuilder = SpannableString(item.content ?: "")
        topicBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onTopicClick(item.topicName ?: "", item.topicId ?: "")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                // The color is set after super, so it overrides the default link color. The
                // underline is turned off.
                ds.color = ContextCompat.getColor(context, R.color.color_956FFF)
            }
        }, 0, topicBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        tvTitle?.setText(topicBuilder, contentBuilder)

        // 13. 评论列表
        getViewSafely<LinearLayoutCompat>(holder, R.id.llCommentLayout)?.let { layout ->
            layout.removeAllViews()
            item.commentList?.forEach { comment ->
                val commentView = View.inflate(context, R.layout.item_dynamic_comment_layout, null)
                val contentTv = commentView?.findViewById<TextView>(R.id.tvCommentContent)
                val image = commentView?.findViewById<RoundedImageView>(R.id.ivImage)
                image?.visibility = if (comment.imgs.isNullOrEmpty()) View.GONE else View.VISIBLE
                contentTv?.text = "${comment.nickName ?: ""}:${comment.content ?: ""}"
                GlideUtils.loadUrl(BaseLibSDK.context, comment.imgs ?: "", image!!)
                image.setOnClickListener(NoMultiClickListener {
                    // Opens the viewer with this comment's single picture at index 0.
                    BigImageUtil.toBigImages(context, image, arrayListOf(comment.imgs ?: ""), 0)
                })
                layout.addView(commentView)
            }
        }

        // 14. 语音播放点击事件
        getViewSafely<ShapeConstraintLayout>(holder, R.id.voiceLayout)?.setOnClickListener {
            // The position is read when the tap happens, not at bind time, and becomes prePosition
            // inside playVoice.
            playVoice(holder, item.voiceInfo, holder.absoluteAdapterPosition)
        }
    }

    /**
     * 释放Item所有资源
     */
    private fun releaseItemResources(holder: BaseViewHolder) {
        // Audio for this row is stopped first, while the holder's position can still match
        // prePosition.
        stopPlayForHolder(holder)
        getViewSafely<AppCompatImageView>(holder, R.id.userWebp)?.let {
            Glide.with(BaseLibSDK.context).clear(it)
        }
        getViewSafely<RoundedImageView>(holder, R.id.userIcon)?.let {
            Glide.with(BaseLibSDK.context).clear(it)
        }
        getViewSafely<ImageView>(holder, R.id.ivCaiFu)?.let {
            Glide.with(BaseLibSDK.context).clear(it)
        }
        getViewSafely<ImageView>(holder, R.id.userHead)?.let {
            Glide.with(BaseLibSDK.context).clear(it)
        }
        getViewSafely<FlowLayout>(holder, R.id.flPicLayout)?.let {
            it.removeAllViews()
        }
        getViewSafely<LinearLayoutCompat>(holder, R.id.llCommentLayout)?.let {
            it.removeAllViews()
        }
        getViewSafely<MoreTextView>(holder, R.id.tvTitle)?.let {
            it.setText("", "")
        }
        getViewSafely<TextView>(holder, R.id.tvUserName)?.let {
            it.text = ""
        }
        // Resource 0 clears the icon; the next bind sets the play icon again.
        getViewSafely<AppCompatImageView>(holder, R.id.ivPlay)?.setImageResource(0)
    }

    /**
     * 停止当前holder的播放
     */
    private fun stopPlayForHolder(holder: BaseViewHolder) {
        mediaPlayer?.let {
            // Only a player that is playing and owned by this holder's current position is
            // stopped. A paused player is left alone, and prePosition is left unchanged.
            if (it.isPlaying && holder.absoluteAdapterPosition == prePosition) {
                it.stop()
                it.release()
                mediaPlayer = null
                getViewSafely<AppCompatImageView>(holder, R.id.ivPlay)?.setImageResource(R.mipmap.icon_play_f48fd8)
            }
        }
    }

    /**
     * 播放语音逻辑
     */
    private fun playVoice(holder: BaseViewHolder, voiceInfo: String?, position: Int) {
        // Three cases, traced. With no player, tapping row 4 records the voice and position 4,
        // shows the stop icon and builds a player. Tapping row 4 again while the same voice plays
        // pauses it and shows the play icon. Tapping row 6 while row 4 plays releases the player,
        // re-binds row 4 and builds a player for row 6.
        val mp = mediaPlayer
        if (mp == null) {
            // 没有初始化播放器
            lastVoice = voiceInfo
            prePosition = position
            getViewSafely<AppCompatImageView>(holder, R.id.ivPlay)?.setImageResource(R.mipmap.icon_stop_f48fd8)
            initMediaPlayer(holder, voiceInfo)
        } else if (mp.isPlaying) {
            // 正在播放
            getViewSafely<AppCompatImageView>(holder, R.id.ivPlay)?.setImageResource(R.mipmap.icon_stop_f48fd8)
            if (lastVoice == voiceInfo) {
                // 同一个，暂停
                prePosition = position
                getViewSafely<AppCompatImageView>(holder, R.id.ivPlay)?.setImageResource(R.mipmap.icon_play_f48fd8)
                mediaPlayer?.pause()
            } else {
                // 切换为新的语音
                mediaPlayer?.release()
                mediaPlayer = null
                lastVoice = voiceInfo
                // Re-binding the previous owner runs loadItemResources, which resets that row's
                // icon to play.
                notifyItemChanged(prePosition)
                prePosition = position
                initMediaPlayer(holder, voiceInfo)
            }
        } else {
            // 暂停状态
            // A voice still loading is not playing either; another row's tap resets its row.
            if (prePosition != position) notifyItemChanged(prePosition)
            prePosition = position
            getViewSafely<AppCompatImageView>(holder, R.id.ivPlay)?.setImageResource(R.mipmap.icon_stop_f48fd8)
            // The same source resumes from where it paused; a different source replaces the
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

    private fun initMediaPlayer(holder: BaseViewHolder, voiceInfo: String?) {
        try {
            // No player is built when one already exists or when voiceInfo is null or empty.
            if (mediaPlayer == null && !voiceInfo.isNullOrEmpty()) {
                mediaPlayer = MediaPlayer().apply {
                    setAudioStreamType(AudioManager.STREAM_MUSIC)
                    setDataSource(voiceInfo)
                    // The source buffers in the background and plays once it is ready.
                    setOnPreparedListener { start() }
                    prepareAsync()
                    // The listener captures the holder from creation time. When playback completes
                    // it resets that holder's icon and releases the player. prePosition is kept.
                    setOnCompletionListener { mp ->
                        LogUtil.e("播放完成--> ")
                        getViewSafely<AppCompatImageView>(holder, R.id.ivPlay)?.setImageResource(R.mipmap.icon_play_f48fd8)
                        mp.stop()
                        mp.release()
                        mediaPlayer = null
                    }
                }
            }
        } catch (e: IOException) {
            // setDataSource can throw IOException. This path resets the play icon, while the
            // general Exception path only releases the player.
            LogUtil.e("媒体播放器初始化失败: ${e.message}")
            getViewSafely<AppCompatImageView>(holder, R.id.ivPlay)?.setImageResource(R.mipmap.icon_play_f48fd8)
            mediaPlayer?.release()
            mediaPlayer = null
        } catch (e: Exception) {
            LogUtil.e("播放语音异常: ${e.message}")
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }

    /**
     * 完全停止播放并释放资源
     */
    fun stopPlay() {
        try {
            // After release, the owning row is re-bound so its icon resets. If any step throws,
            // the player reference is still dropped.
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
            if (prePosition != -1) {
                notifyItemChanged(prePosition)
                prePosition = -1
            }
        } catch (e: Exception) {
            LogUtil.e("停止播放异常: ${e.message}")
            mediaPlayer = null
        }
    }

    /**
     * 安全获取View（支持泛型）
     */
    private inline fun <reified T : View> getViewSafely(holder: BaseViewHolder, viewId: Int): T? {
        var view: View? = null
        try {
            // A missing id makes getView throw, and the error is logged, so the caller receives
            // null and skips that view.
            view = holder.getView<View>(viewId)
        } catch (e: IllegalStateException) {
            LogUtil.e("获取View失败，ID: $viewId, 异常: ${e.message}")
        } catch (e: Exception) {
            LogUtil.e("获取View异常，ID: $viewId, 异常: ${e.message}")
        }
        // The cast runs outside the try block, so only lookup failures are turned into null.
        return view as T?
    }
}
