/*
 * Lists operation-manual entries, prefixing each title with its one-based adapter position, so
 * position 0 with title "Login" shows as "1、Login".
 */
package com.lanrenia.xiyuApp.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.GuildOperateBean
import com.lanrenia.xiyuApp.R

class OperationManualAdapter : BaseQuickAdapter<GuildOperateBean, BaseViewHolder>(R.layout.item_operation_layout) {
    override fun convert(holder: BaseViewHolder, item: GuildOperateBean) {
        holder.setText(R.id.tvOperationTitle, (holder.absoluteAdapterPosition + 1).toString() + "、" + item.title)
    }
}
