/*
 * Binds one room's bill figures from a GHBillsResult into the row: a room-ID label and five bill
 * TextViews, from tvYesterdayBill through tvLastMonthBill.
 */
package com.lanrenia.xiyuApp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.GHBillListBean

class BillAdapter(layoutResId: Int) : BaseQuickAdapter<GHBillListBean.GHBillsResult, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: GHBillListBean.GHBillsResult) {
        // Every field falls back to empty text when null. The room ID alone gets a "房间ID：" prefix.
        holder.setText(R.id.tvRoomId,"房间ID：${item.houseNo ?: ""}")
        holder.setText(R.id.tvYesterdayBill,item.zuoriliushui ?: "")
        holder.setText(R.id.tvTodayBill,item.jinriliushui ?: "")
        holder.setText(R.id.tvWeekBill,item.benzhouliushui ?: "")
        holder.setText(R.id.tvYesterWeekBill,item.shangzhouliushui ?: "")
        holder.setText(R.id.tvLastMonthBill,item.shangyueliushui ?: "")
    }
}
