/*
 * Lists diamond balance records with title, time and a signed amount.
 */
package com.lanrenia.xiyuApp.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.DiamondBean
import com.lanrenia.xiyuApp.R

class DiamondNoticeAdapter :
    BaseQuickAdapter<DiamondBean.DiamondItemBean, BaseViewHolder>(R.layout.item_dimond_notice_layout) {

    override fun convert(
        holder: BaseViewHolder,
        item: DiamondBean.DiamondItemBean
    ) {
        holder.setText(R.id.tvNoticeTitle, item.title ?: "")
        holder.setText(R.id.tvNoticeTime, item.createTime ?: "")
        // Type "0" shows a gain and any other type, null included, a loss: price "10" gives "+10"
        // or "-10", and a null price shows the bare sign.
        holder.setText(
            R.id.tvBalance,
            if (item.type == "0") {
                "+" + (item.price ?: "")
            } else {
                "-" + (item.price ?: "")
            }
        )
    }
}
