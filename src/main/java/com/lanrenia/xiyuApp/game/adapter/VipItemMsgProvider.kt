/*
 * Adds view type 6 to a multi-type GlobalBroadcastItemBean list and inflates
 * item_danmaku_no_data_layout for it; convert binds nothing, so the row shows the layout as
 * inflated.
 */
package com.lanrenia.xiyuApp.game.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.GlobalBroadcastItemBean
import com.lanrenia.xiyuApp.R

class VipItemMsgProvider : BaseItemProvider<GlobalBroadcastItemBean>(){
    override val itemViewType: Int get() {
        return 6
    }

    override val layoutId: Int get() {
        return R.layout.item_danmaku_no_data_layout
    }

    override fun convert(helper: BaseViewHolder, item: GlobalBroadcastItemBean) {

    }
}
