/*
 * Fills the room announcement row with a welcome title built from item.title, the announcement
 * body from ggContent, and a fixed "more" label. Null fields render as empty strings, and no click
 * handling is set in this provider.
 */
package com.lanrenia.xiyuApp.live.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.LiveMsgItemBean
import com.lanrenia.xiyuApp.R

class GGMsgProvider : BaseItemProvider<LiveMsgItemBean>() {
    override val itemViewType: Int
        get() = 13
    override val layoutId: Int
        get() = R.layout.item_live_gg_msg_layout

    override fun convert(helper: BaseViewHolder, item: LiveMsgItemBean) {
        helper.setText(R.id.tvGGTitle, "欢迎来到 ${item.title ?: ""}")
        helper.setText(R.id.tvGG, item.ggContent ?: "")
        helper.setText(R.id.tvGGMore, "查看更多")
    }
}
