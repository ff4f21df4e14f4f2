/*
 * Glide listener for a rock-paper-scissors gesture animation. It holds the adapter, the result
 * key, the view holder and the play id so that both callbacks can fall back to the matching static
 * image. A failed load shows the static image at once. A successful load limits the WebP to three
 * loops, and when the loops end it records the id as played and replaces the animation with the
 * static image.
 */
package com.lanrenia.xiyuApp.msg.adapter

import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.im.bean.ChatMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 封装手势 GIF 加载逻辑的监听器
 */
class FingerGifLoadListener(
    private val adapter: ChatMsgAdapter,
    private val rpsResult: String,
    private val holder: ChatMsgAdapter.OtherFingerMsgViewHolder,
    private val uniquePlayId: String,
    private val message: ChatMessage
) : RequestListener<WebpDrawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: com.bumptech.glide.request.target.Target<WebpDrawable?>, isFirstResource: Boolean): Boolean {
        LogUtil.e("GIF Load Failed: ${e?.message}")
        // rpsResult is the key into rpsStaticResMap; a missing entry shows rps_scissors.
        val cacheResId = adapter.rpsStaticResMap[rpsResult] ?: R.mipmap.rps_scissors
        GlideUtils.loadRes(BaseLibSDK.context, cacheResId, holder.contentGiftIv)
        // Returning false keeps Glide's own failure handling for the target.
        return false
    }

    override fun onResourceReady(resource: WebpDrawable, model: Any, target: com.bumptech.glide.request.target.Target<WebpDrawable?>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        LogUtil.e("GIF Load Success!" + System.currentTimeMillis())
        resource.loopCount = 3
        resource.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
            override fun onAnimationStart(drawable: Drawable?) {
                super.onAnimationStart(drawable)
                LogUtil.e("GIF Animation Started")
            }

            // Runs once all three loops have finished; the played record is written only here, not
            // when loading succeeds.
            override fun onAnimationEnd(drawable: Drawable?) {
                LogUtil.e("GIF Animation Ended. Hiding view." + System.currentTimeMillis())
                // Recording is launched on the main dispatcher so the static image swap below does
                // not wait for it.
                CoroutineScope(Dispatchers.Main).launch {
                    adapter.playedMsgRepo.markMsgAsPlayed(uniquePlayId, message.msgId ?: uniquePlayId)
                }
                // 播放完毕后显示静态图片
                val cacheResId = adapter.rpsStaticResMap[rpsResult] ?: R.mipmap.rps_scissors
                GlideUtils.loadRes(BaseLibSDK.context, cacheResId, holder.contentGiftIv)
                // Unregistering stops this callback from firing again on the same drawable.
                resource.unregisterAnimationCallback(this)
            }
        })
        // Returning false lets Glide set the animated drawable on the target itself.
        return false
    }
}
