/*
 * Binds a rock-paper-scissors chat message to its image view. A message already marked as played
 * shows the static hand for its result. Otherwise it loads the animated WebP through
 * FingerGifRequestListener, which later marks the message played.
 */
package com.lanrenia.xiyuApp.msg.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.CustomMsgBean
import com.lanrenia.baselib.bean.EmojiItemBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.im.bean.ChatMessage

internal suspend fun ChatMsgAdapter.fingerMsgBind(message: ChatMessage, adapter: ChatMsgAdapter, extensionBean: CustomMsgBean, bean: EmojiItemBean, holder: ChatMsgAdapter.SeleFingerMsgViewHolder) {
    val uniquePlayId = message.uniquePlayId ?: return
    val isPlayed = adapter.playedMsgRepo.isMsgPlayed(uniquePlayId)
    // Despite the name, this holds the rock-paper-scissors result as a map key, so an index of 2
    // becomes "2". A missing key falls back to rps_scissors.
    val diceResultIndex = extensionBean.rpsResultIndex.toString()
    val gifUrl = bean.fileUrl ?: "" // This is the source GIF

    if (isPlayed) {
        val drawableRes = adapter.rpsStaticResMap[diceResultIndex] ?: R.mipmap.rps_scissors
        GlideUtils.loadRes(
            BaseLibSDK.getContext(),
            drawableRes,
            holder.contentGiftIv as ImageView
        )
    } else {
        Glide.with(BaseLibSDK.getContext()).`as`(WebpDrawable::class.java).load(gifUrl)
            .listener(
                FingerGifRequestListener(
                    adapter,
                    diceResultIndex,
                    holder,
                    uniquePlayId,
                    message
                )
            )
            .into(holder.contentGiftIv as ImageView)
    }
}
