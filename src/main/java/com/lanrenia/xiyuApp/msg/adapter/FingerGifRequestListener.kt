package com.lanrenia.xiyuApp.msg.adapter

import android.widget.ImageView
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

/**
 * 专门监听猜拳的GIF加载，切换动画方式
 */
class FingerGifRequestListener (
    private val adapter: ChatMsgAdapter,
    private val rpsResult: String,
    private val holder:  ChatMsgAdapter.SeleFingerMsgViewHolder,
    private val uniquePlayId: String,
    private val message: ChatMessage
) : RequestListener<WebpDrawable> {
    /**
     * On failure, show the static result image so the outcome stays visible. The message is not
     * marked as played, so the next bind tries the animation again.
     */
    override fun onLoadFailed(
        e: GlideException?, model: Any?, target: Target<WebpDrawable>, 
        isFirstResource: Boolean
    ): Boolean {
        LogUtil.e("GIF Load Failed: ${e?.message}")
        GlideUtils.loadRes(
            BaseLibSDK.getContext(),
            adapter.rpsStaticResMap[rpsResult] ?: R.mipmap.rps_scissors,
            holder.contentGiftIv as ImageView
        )
        return false
        // Return false to allow Glide to set an error placeholder.
    }

    override fun onResourceReady(
        resource: WebpDrawable, model: Any, target: Target<WebpDrawable>?,
        dataSource: DataSource, isFirstResource: Boolean
    ): Boolean {
        LogUtil.e("GIF Load Success!${System.currentTimeMillis()}")

        // After three loops the animation ends and onAnimationEnd swaps in the static image. A
        // count of 0 would loop forever, so that callback would never fire.
        resource.setLoopCount(3)
        // Get a handle to our animation and register the callback.
        resource.registerAnimationCallback(FingerGifAnimationCallback(adapter,rpsResult,holder,resource,uniquePlayId,message))
        // Return false so Glide will still set the resource on the target.
        // The animation will start automatically.
        return false
    }
}
