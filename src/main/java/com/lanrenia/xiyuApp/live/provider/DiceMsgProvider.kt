/*
 * Renders a dice-roll or rock-paper-scissors message in the room chat. Each message gets a key
 * built from the sender id and send time. The animated WebP plays only until that key is stored in
 * the adapter's shared playedMsgRepo; after that, the static result image is shown. The view's tag
 * holds the key of the message it is bound to. Every asynchronous callback compares against the
 * tag, so it can tell whether a recycled view now shows a different message. Failed loads and
 * finished animations both end on the same static frame chosen from rpsMap or diceMap.
 */
package com.lanrenia.xiyuApp.live.provider

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.LiveMsgItemBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.live.adapter.RoomChatAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 投骰子，剪刀石头布信息
 */
class DiceMsgProvider : BaseItemProvider<LiveMsgItemBean>() {
    override val itemViewType: Int = 22
    override val layoutId: Int = R.layout.item_live_emoji_layout
    /**
     * Maps emojiResultIndex strings to rock-paper-scissors result images; an index not listed
     * yields null, which later becomes resource 0.
     */
    private val rpsMap = mapOf(
        "1" to R.mipmap.rps_scissors,  // 剪刀
        "2" to R.mipmap.rps_cloth, // 布
        "3" to R.mipmap.rps_rock // 石头
    )
    /**
     * Maps result indexes "1" to "6" to the dice face images used as the final frame.
     */
    private val diceMap = mapOf(
        "1" to R.mipmap.dice_1,  // 1点
        "2" to R.mipmap.dice_2,
        "3" to R.mipmap.dice_3,
        "4" to R.mipmap.dice_4,
        "5" to R.mipmap.dice_5,
        "6" to R.mipmap.dice_6 // 6点
    )

    override fun convert(helper: BaseViewHolder, item: LiveMsgItemBean) {
        val adapter = getAdapter() as RoomChatAdapter
        // The shared adapter fills in the common sender fields, such as avatar and name, before
        // this provider handles the emoji part.
        adapter.setUserInfo(helper, item)
        val ivLevel2 = helper.getView<View>(R.id.ivLevel2)
        val ivLevel3 = helper.getView<AppCompatImageView>(R.id.ivLevel3)
        ivLevel2.visibility = if (item.newUser != null && item.newUser == 1) {
            View.VISIBLE
        } else View.GONE
        // The icon view is shown only when there is also a URL to load into it, so an empty
        // newUserIcon never leaves a blank badge.
        ivLevel3.visibility = if (item.newUser == 1 && !item.newUserIcon.isNullOrEmpty()) {
            View.VISIBLE
        } else View.GONE
        if (item.newUser == 1 && !item.newUserIcon.isNullOrEmpty()) {
            GlideUtils.loadUrl(BaseLibSDK.context, item.newUserIcon ?: "", ivLevel3)
        }
        val liveEmoji = helper.getView<AppCompatImageView>(R.id.liveEmoji)
        // A unique key for this message; for example, user 7 sending at time 100 gives "7_100". It
        // is used both as the view tag and as the played-set entry.
        val userId = "${item.userId}_${item.emojiSendTime}"
        val emojiId = item.emojiId
        val emojiResultIndex = item.emojiResultIndex
        val emojiUrl = item.emojiUrl
        liveEmoji.tag = userId
        if (adapter.playedMsgRepo.contains(userId)) {
            // 这个消息的动画已经播放过了，直接显示静态的最终帧图片，不再加载和播放动画
            val resId = if (emojiId == "320") diceMap[emojiResultIndex] else rpsMap[emojiResultIndex]
            // Clearing first cancels any animated load from an earlier binding, so it cannot later
            // replace the static frame.
            Glide.with(helper.itemView.context).clear(liveEmoji)
            liveEmoji.setImageResource(resId ?: 0)
        } else {
            // 1. 先清除旧的 Glide 请求
            Glide.with(helper.itemView.context).clear(liveEmoji)

            // 2. 加载 WebpDrawable
            Glide.with(helper.itemView.context)
                .`as`(WebpDrawable::class.java)
                .load(emojiUrl)
                .addListener(object : RequestListener<WebpDrawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<WebpDrawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // On failure the final result is shown straight away, without animation;
                        // returning true tells Glide this listener handled the failure.
                        val resId = if (emojiId == "320") diceMap[emojiResultIndex] else rpsMap[emojiResultIndex]
                        liveEmoji.setImageResource(resId ?: 0)
                        return true
                    }

                    override fun onResourceReady(
                        drawable: WebpDrawable,
                        model: Any,
                        target: Target<WebpDrawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // 关键：检查 ViewHolder 是否已经被复用给了其他 Item，如果是，则不执行动画逻辑
                        if (liveEmoji.tag != userId) return false

                        // 动画播放 2 轮
                        drawable.loopCount = 2
                        // 防止重复注册
                        drawable.clearAnimationCallbacks()

                        // 3. 注册动画监听，播放结束后换成静态的结果图
                        drawable.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                            override fun onAnimationEnd(d: Drawable) {
                                // 再次检查复用状态
                                if (liveEmoji.tag != userId) return

                                // 协程异步执行时 ViewHolder 可能已被复用，因此在 post 中再按消息 ID 校验
                                CoroutineScope(Dispatchers.Main).launch {
                                    // 动画播放结束后，彻底清理这个 drawable 的回调
                                    drawable.clearAnimationCallbacks()

                                    // The row is checked again on the view's next frame, because
                                    // its position may have changed since the animation ended.
                                    helper.itemView.post {
                                        // 获取当前位置
                                        val currentPos = helper.adapterPosition
                                        // 只有在位置有效且仍在范围内才更新
                                        if (currentPos != RecyclerView.NO_POSITION && currentPos < adapter.data.size) {
                                            val currentItem = adapter.data[currentPos]
                                            // 校验唯一ID (使用 userId + sendTime)
                                            val idMatches = (currentItem.userId == item.userId &&
                                                    currentItem.emojiSendTime == item.emojiSendTime)
                                            if (idMatches) {
                                                // Marking the key as played makes later rebinds of
                                                // this message take the static branch instead of
                                                // replaying the animation.
                                                adapter.playedMsgRepo.add(userId)
                                                val result = if (currentItem.emojiId == "320") {
                                                    diceMap[currentItem.emojiResultIndex]
                                                } else {
                                                    rpsMap[currentItem.emojiResultIndex]
                                                } ?: 0
                                                liveEmoji.setImageResource(result)
                                            }
                                        }
                                    }
                                }
                            }
                        })
                        // Returning false lets Glide set the WebpDrawable into liveEmoji and start
                        // it.
                        return false
                    }
                })
                .into(liveEmoji)
        }

        val userLayout = helper.getView<ConstraintLayout>(R.id.userInfoLayout)
        userLayout.setOnLongClickListener {
            val position = helper.absoluteAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                adapter.callLongBack?.clickItem(position)
            }
            // Returning true consumes the long press, so no ordinary click is sent afterward.
            return@setOnLongClickListener true
        }
        liveEmoji.setOnLongClickListener {
            // Long presses on the emoji go to a separate callback, emojiLongBack, apart from the
            // one for the user area, and are dropped when the holder has no position.
            val position = helper.adapterPosition
            if (position != RecyclerView.NO_POSITION) adapter.emojiLongBack?.clickItem(position)
            return@setOnLongClickListener true
        }
    }
}
