/*
 * Binds a dice chat message to its image view. If the play id is already marked as played, it
 * shows the static face for the result. Otherwise it loads the animated WebP and attaches a
 * SeleDiceGifListener, which gets the play id and the result key.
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

internal suspend fun ChatMsgAdapter.diceMsgBind(message: ChatMessage, adapter: ChatMsgAdapter, extensionBean: CustomMsgBean, bean: EmojiItemBean, holder: ChatMsgAdapter.SeleDiceMsgViewHolder) {
    // A message without a play id is left unbound, because the played state is keyed by that id.
    val uniquePlayId = message.uniquePlayId ?: return
    val isPlayed = adapter.playedMsgRepo.isMsgPlayed(uniquePlayId)
    // The index becomes the map key as text, so an index of 3 looks up "3". A key missing from
    // diceStaticResMap falls back to dice_1.
    val diceResultIndex = extensionBean.diceResultIndex.toString()
    val gifUrl = bean.fileUrl ?: "" // This is the source GIF

    if (isPlayed) {
        val drawableRes =adapter.diceStaticResMap[diceResultIndex] ?: R.mipmap.dice_1
        GlideUtils.loadRes(
            BaseLibSDK.getContext(),
            drawableRes,
            holder.contentDiceIv as ImageView
        )
    } else {
        Glide.with(BaseLibSDK.getContext()).`as`(WebpDrawable::class.java).load(gifUrl)
            .listener(
                SeleDiceGifListener(
                    adapter,
                    diceResultIndex,
                    holder,
                    uniquePlayId,
                    message
                )
            )
            .into(holder.contentDiceIv as ImageView)
    }
}
