/*
 * Lists intimacy entries, one row per item, showing the remark, the creation time as given and the
 * intimacy amount.
 */
package com.lanrenia.xiyuApp.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.RelationIntimacyItemBean
import com.lanrenia.xiyuApp.R

class RelationStatisticsAdapter : BaseQuickAdapter<RelationIntimacyItemBean, BaseViewHolder>(R.layout.item_relation_statistics_intimacy) {
    override fun convert(holder: BaseViewHolder, item: RelationIntimacyItemBean) {
        holder.setText(R.id.tvTitle, item.remark.toString())
            .setText(R.id.tvTime, item.createTime.toString())
            .setText(R.id.tvPrice, "+" + item.intimacy.toString())
    }
}
