/*
 * Handles the end of a rock-paper-scissors WebP animation for one chat message. It records the
 * message as played, shows the static image for the result, and then unregisters itself from the
 * drawable. FingerGifRequestListener registers it once the drawable is ready, which keeps the
 * played state in step with the bind path that skips the animation for played messages.
 */
package com.lanrenia.xiyuApp.msg.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.im.bean.ChatMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FingerGifAnimationCallback(
    private val adapter: ChatMsgAdapter,
    private val rpsResult: String,
    private val holder: ChatMsgAdapter.SeleFingerMsgViewHolder,
    private val resource: WebpDrawable,
    private val uniquePlayId: String,
    private val message: ChatMessage
) : Animatable2Compat.AnimationCallback() {

    override fun onAnimationStart(drawable: Drawable?) {
        super.onAnimationStart(drawable)
        LogUtil.e("GIF Animation Started")
    }

    override fun onAnimationEnd(drawable: Drawable?) {
        // Called once the animation has finished playing.
        LogUtil.e("GIF Animation Ended. Hiding view.${System.currentTimeMillis()}")
        // The played mark is posted to a main-thread coroutine, so it runs after this callback
        // returns, while the static image is loaded at once.
        CoroutineScope(Dispatchers.Main).launch {
            LogUtil.e("333333333333$uniquePlayId---------${message.msgId}")
            // Uses the play id as the message id when msgId is null.
            adapter.playedMsgRepo.markMsgAsPlayed(uniquePlayId, message.msgId ?: uniquePlayId)
        }
        // Animation is over, show the static image
        GlideUtils.loadRes(
            BaseLibSDK.getContext(),
            adapter.rpsStaticResMap[rpsResult] ?: R.mipmap.rps_scissors,
            holder.contentGiftIv as ImageView
        )
        // IMPORTANT: Unregister the callback to prevent memory leaks
        // and stop it from being called again.
        resource.unregisterAnimationCallback(this)
    }
}
