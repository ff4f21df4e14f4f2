/*
 * Glide listener for the dice message's animated WebP. If loading fails, it shows the static dice
 * picture for the result. If loading succeeds, it limits the animation to two loops. When the
 * animation ends, it records the message in playedMsgRepo and then swaps in the same static
 * picture. The static picture is looked up in the adapter's diceStaticResMap using the result
 * string, and dice_1 is used when the result has no entry.
 */
package com.lanrenia.xiyuApp.msg.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.im.bean.ChatMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * uniquePlayId is the key written to playedMsgRepo once playback finishes, so later binds can skip
 * the animation.
 */
class SeleDiceGifListener(
    private val adapter: ChatMsgAdapter,
    private val diceResult: String,
    private val holder: ChatMsgAdapter.SeleDiceMsgViewHolder,
    private val uniquePlayId: String,
    private val message: ChatMessage
) : RequestListener<WebpDrawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<WebpDrawable>,
        isFirstResource: Boolean
    ): Boolean {
        LogUtil.e("Dice GIF Load Failed: ${e?.message}")
        val staticResId = adapter.diceStaticResMap[diceResult]
        GlideUtils.loadRes(
            BaseLibSDK.context,
            staticResId ?: R.mipmap.dice_1,
            holder.contentDiceIv as ImageView
        )
        // Returning false still lets Glide run its normal failure handling on the target after the
        // static image has been requested.
        return false
    }

    override fun onResourceReady(
        resource: WebpDrawable,
        model: Any,
        target: Target<WebpDrawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        LogUtil.e("Dice GIF Load Success!")
        // Playback is capped at two loops so the animation ends and the callback below can run.
        resource.setLoopCount(2)

        resource.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable?) {
                LogUtil.e("Dice GIF Animation Ended")
                // 动画结束后记录该消息已播放
                CoroutineScope(Dispatchers.Main).launch {
                    // If the message's msgId is null by this point, uniquePlayId is passed in its
                    // place as the second argument.
                    adapter.playedMsgRepo.markMsgAsPlayed(uniquePlayId, message.msgId ?: uniquePlayId)
                }

                val staticResId = adapter.diceStaticResMap[diceResult]
                GlideUtils.loadRes(
                    BaseLibSDK.context,
                    staticResId ?: R.mipmap.dice_1,
                    holder.contentDiceIv as ImageView
                )
                // The callback removes itself so that restarting the same drawable does not repeat
                // the marking and the static reload.
                resource.unregisterAnimationCallback(this)
            }
        })
        // Returning false lets Glide put the animated drawable into the target as usual.
        return false
    }
}
