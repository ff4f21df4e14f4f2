/*
 * Shows a received dice message, using the message id to decide between a still image and a
 * one-time animation. If the adapter's played-message repository already has the id, it loads the
 * static face at once. Otherwise Glide loads the animated WebP from the emoji's fileUrl, and the
 * end of the animation records the id as played and swaps in the static face. A failed load also
 * falls back to the static face. A message with no msgId returns without loading anything.
 */
package com.lanrenia.xiyuApp.msg.adapter

import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.CustomMsgBean
import com.lanrenia.baselib.bean.EmojiItemBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.im.bean.ChatMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 执行收到骰子表情消息的绑定逻辑
 */
suspend fun bindOtherDiceMessage(
    message: ChatMessage,
    adapter: ChatMsgAdapter,
    extensionBean: CustomMsgBean,
    bean: EmojiItemBean,
    holder: ChatMsgAdapter.OtherDiceMsgViewHolder
) {
    // 1. 解析核心参数
    val uniquePlayId = message.msgId ?: return
    // Comparing with true sends anything other than an explicit true to the animated branch.
    val isPlayed = adapter.playedMsgRepo.isMsgPlayed(uniquePlayId) == true
    // The result index becomes the lookup key for diceStaticResMap, e.g. index 3 becomes key "3".
    // A key with no entry falls back to dice_1.
    val diceResultValue = extensionBean.diceResultIndex.toString()
    val diceUrl = bean.fileUrl ?: ""

    if (isPlayed) {
        val cacheResId = adapter.diceStaticResMap[diceResultValue] ?: R.mipmap.dice_1
        GlideUtils.loadRes(BaseLibSDK.context, cacheResId, holder.contentDiceIv)
    } else {
        // Decoding as WebpDrawable gives access to loopCount and the animation callbacks used in
        // onResourceReady.
        Glide.with(BaseLibSDK.context).`as`(WebpDrawable::class.java)
            .load(diceUrl)
            .listener(object : RequestListener<WebpDrawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<WebpDrawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    LogUtil.e("Dice GIF Load Failed: ${e?.message}")
                    val cacheResId = adapter.diceStaticResMap[diceResultValue] ?: R.mipmap.dice_1
                    GlideUtils.loadRes(BaseLibSDK.context, cacheResId, holder.contentDiceIv)
                    // Returning false lets Glide go on with its normal failure handling for the
                    // target.
                    return false
                }

                override fun onResourceReady(
                    resource: WebpDrawable,
                    model: Any,
                    target: Target<WebpDrawable?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    LogUtil.e("Dice GIF Load Success!")
                    // 播放2轮后静止
                    resource.loopCount = 2
                    // The callback runs only after the two loops finish, so the id is recorded as
                    // played only once the animation has been shown.
                    resource.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                        override fun onAnimationEnd(drawable: Drawable?) {
                            LogUtil.e("Dice GIF Animation Ended")
                            // Recording runs in a separate main-dispatcher coroutine, so the
                            // static image below is loaded without waiting for it.
                            CoroutineScope(Dispatchers.Main).launch {
                                // uniquePlayId was taken from msgId, so both arguments are
                                // normally the same id.
                                adapter.playedMsgRepo.markMsgAsPlayed(uniquePlayId, message.msgId ?: uniquePlayId)
                            }
                            // 播放完毕后显示静态图片
                            val cacheResId = adapter.diceStaticResMap[diceResultValue] ?: R.mipmap.dice_1
                            GlideUtils.loadRes(BaseLibSDK.context, cacheResId, holder.contentDiceIv)
                            // Removing the callback stops it from running again for this drawable.
                            resource.unregisterAnimationCallback(this)
                        }
                    })
                    // Returning false lets Glide put the drawable into contentDiceIv itself.
                    return false
                }
            })
            .into(holder.contentDiceIv)
    }
}
