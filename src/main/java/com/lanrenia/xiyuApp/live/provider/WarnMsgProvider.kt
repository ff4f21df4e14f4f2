/*
 * Shows a fixed warning row for view type 15. The layout holds all the content, so every item
 * bound here looks the same.
 */
package com.lanrenia.xiyuApp.live.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.LiveMsgItemBean
import com.lanrenia.xiyuApp.R

class WarnMsgProvider : BaseItemProvider<LiveMsgItemBean>() {
    override val itemViewType: Int = 15

    override val layoutId: Int = R.layout.item_live_warn_msg_layout

    override fun convert(helper: BaseViewHolder, item: LiveMsgItemBean) {
        // 布局内容为静态提示，无需绑定数据
    }
}
