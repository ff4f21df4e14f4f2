/*
 * Lists quick chat phrases in the layout_quick_item_black style and shows each item's content.
 */
package com.lanrenia.xiyuApp.live.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.QuickChatBean
import com.lanrenia.xiyuApp.R

/** 私聊快捷发言（深色样式） */
class QuickBlackAdapter : BaseQuickAdapter<QuickChatBean, BaseViewHolder>(R.layout.layout_quick_item_black) {
    override fun convert(holder: BaseViewHolder, item: QuickChatBean) {
        // Null content shows as empty text, the same as in QuickAdapter.
        holder.setText(R.id.tvTabel, item.content ?: "")
    }
}
