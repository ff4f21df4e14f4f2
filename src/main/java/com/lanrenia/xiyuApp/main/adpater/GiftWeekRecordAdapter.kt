/*
 * Lists past weekly card purchases, with each row showing the coin price joined to the card name,
 * and the creation time.
 */
package com.lanrenia.xiyuApp.main.adpater

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.WeekCardRecordsItemBean
import com.lanrenia.xiyuApp.R

class GiftWeekRecordAdapter :
    BaseQuickAdapter<WeekCardRecordsItemBean, BaseViewHolder>(R.layout.item_gift_week_record) {
    override fun convert(holder: BaseViewHolder, item: WeekCardRecordsItemBean) {
        // For example, priceDiamond 30 and cardName "Week" give "30金币Week".
        holder.setText(R.id.tvTitle, "${item.priceDiamond}金币" + item.cardName)
            .setText(R.id.tvTime, "${item.createTime}")
    }
}
