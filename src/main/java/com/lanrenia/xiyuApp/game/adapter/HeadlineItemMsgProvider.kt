/*
 * Registers the HEADLINE_MSG row type with item_danmaku_no_data_layout; convert binds nothing from
 * the item, so every headline row shows that layout exactly as inflated.
 */
package com.lanrenia.xiyuApp.game.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.GlobalBroadcastItemBean
import com.lanrenia.xiyuApp.R

class HeadlineItemMsgProvider : BaseItemProvider<GlobalBroadcastItemBean>() {
    override val layoutId: Int get() {
        return R.layout.item_danmaku_no_data_layout
    }

    override val itemViewType: Int get() {
        return DanmakuAdapter.HEADLINE_MSG
    }

    override fun convert(helper: BaseViewHolder, item: GlobalBroadcastItemBean) {
    }
}
