/*
 * Fills each item_emoji_layout cell with the image at the item's img URL, passing an empty string
 * to GlideUtils when img is null.
 */
package com.lanrenia.xiyuApp.live.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.EmojiItemBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R

class EmojiAdapter : BaseQuickAdapter<EmojiItemBean, BaseViewHolder>(R.layout.item_emoji_layout) {
    override fun convert(holder: BaseViewHolder, item: EmojiItemBean) {
        GlideUtils.loadUrl(BaseLibSDK.getContext(), item.img ?: "", holder.getView(R.id.ivEmoji))
    }
}
