/*
 * Shows a room notice by copying the item's context text as it stands into the clear-room layout.
 */
package com.lanrenia.xiyuApp.live.provider

import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.LiveMsgItemBean
import com.lanrenia.xiyuApp.R

/**
 * 清空心动值
 */
class ClearHeartNumProvider : BaseItemProvider<LiveMsgItemBean>() {
    override val itemViewType: Int = 16
    override val layoutId: Int = R.layout.item_live_clear_room_number_layout

    override fun convert(helper: BaseViewHolder, item: LiveMsgItemBean) {
        val createBtn: TextView = helper.getView(R.id.createBtn)
        // A null context gives an empty line rather than the text "null".
        createBtn.text = item.context ?: ""
    }

}
