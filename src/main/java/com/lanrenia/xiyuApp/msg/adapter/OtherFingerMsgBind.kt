/*
 * Sets the image for a received finger-guess emoji message. If playedMsgRepo says the message id
 * was already played, it shows a static picture picked by the result index. Otherwise it loads the
 * animated WebP from the emoji's file URL, with a FingerGifLoadListener attached.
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

suspend fun otherFingerMsgBind(
    message: ChatMessage,
    adapter: ChatMsgAdapter,
    extensionBean: CustomMsgBean,
    bean: EmojiItemBean,
    holder: ChatMsgAdapter.OtherFingerMsgViewHolder
) {
    // When msgId is null, the function returns before any image is set, so the view keeps whatever
    // it showed.
    val uniquePlayId = message.msgId ?: return
    val isPlayed = adapter.playedMsgRepo.isMsgPlayed(uniquePlayId)

    // 获取剪刀石头布结果索引
    val rpsResultIndex = extensionBean.rpsResultIndex.toString()
    val gifUrl = bean.fileUrl ?: ""

    if (isPlayed) {
        val staticResId = adapter.rpsStaticResMap[rpsResultIndex]
        // If the index has no entry in the map, the rps_scissors picture is shown.
        GlideUtils.loadRes(BaseLibSDK.context, staticResId ?: R.mipmap.rps_scissors, holder.contentGiftIv as ImageView)
        return
    }

    Glide.with(BaseLibSDK.context)
        .`as`(WebpDrawable::class.java)
        .load(gifUrl)
        .listener(FingerGifLoadListener(adapter, rpsResultIndex, holder, uniquePlayId, message))
        .into(holder.contentGiftIv as ImageView)

}
