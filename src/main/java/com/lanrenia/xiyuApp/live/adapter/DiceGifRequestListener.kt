/*
 * Glide listener for an animated WebP emoji in a chat row that ends on a static result image. If
 * loading fails, the static image is loaded at once. If loading succeeds, the animation plays
 * twice; when it ends, the message is recorded as played in the adapter and the static image
 * replaces the animation. The static image comes from diceStaticResMap when emojiId is "320" and
 * from rpsStaticResMap otherwise, looked up by emojiResultIndex.
 */
package com.lanrenia.xiyuApp.live.adapter

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.LiveMsgItemBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DiceGifRequestListener(
    private val item: LiveMsgItemBean,
    private val liveEmoji: AppCompatImageView,
    private val adapter: LiveMsgAdapter
) : RequestListener<WebpDrawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<WebpDrawable>,
        isFirstResource: Boolean
    ): Boolean {
        LogUtil.e("Dice GIF Load Failed: " + e?.message)
        // An index missing from the map falls back to R.mipmap.dice_1 or R.mipmap.rps_scissors, so
        // an unmapped result still gets an image.
        GlideUtils.loadRes(
            BaseLibSDK.context,
            if (item.emojiId == "320") {
                LiveMsgAdapter.diceStaticResMap[item.emojiResultIndex] ?: R.mipmap.dice_1
            } else {
                LiveMsgAdapter.rpsStaticResMap[item.emojiResultIndex] ?: R.mipmap.rps_scissors
            },
            liveEmoji
        )

        return false // 继续 Glide 可能绑定的 target
    }

    override fun onResourceReady(
        resource: WebpDrawable,
        model: Any,
        target: Target<WebpDrawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        LogUtil.e("Dice GIF Load Success!")
        // The animation runs twice before onAnimationEnd fires.
        resource.loopCount = 2

        // 动画播放结束后切换为静态结果图
        resource.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable) {
                LogUtil.e("Dice GIF Animation Ended")
                CoroutineScope(Dispatchers.Main).launch {
                    // The key is userId and emojiSendTime joined by an underscore, e.g. "u7_99".
                    // The add is posted to the main thread.
                    adapter.playedMsgRepo.add(item.userId + "_" + item.emojiSendTime)// 记录已经播放过了
                }
                GlideUtils.loadRes(
                    BaseLibSDK.context,
                    if (item.emojiId == "320") {
                        LiveMsgAdapter.diceStaticResMap[item.emojiResultIndex] ?: R.mipmap.dice_1
                    } else {
                        LiveMsgAdapter.rpsStaticResMap[item.emojiResultIndex] ?: R.mipmap.rps_scissors
                    },
                    liveEmoji
                )
                // The callback is removed after its first end, so a reused drawable does not
                // repeat this swap.
                resource.unregisterAnimationCallback(this)
            }
        })

        return false // 返回 false，让 Glide 继续完成它的绑定工作
    }
}
