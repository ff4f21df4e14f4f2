/*
 * Binds a sent red packet summary that expands into a nested list of its receive records.
 * item.isSelect acts as the expanded flag: it hides or shows the clRed list and picks the up or
 * down arrow, so toggling it and refreshing the item collapses or expands the row.
 */
package com.lanrenia.xiyuApp.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonDataListBean.CommonBean
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager

import java.util.ArrayList

class RedHisAdapter : BaseQuickAdapter<CommonBean, BaseViewHolder> {
    constructor(layoutResId: Int) : super(layoutResId)

    override fun convert(holder: BaseViewHolder, item: CommonBean) {
        holder.setGone(R.id.clRed, !item.isSelect)
        holder.setImageResource(R.id.ivRedType,if (item.isSelect) R.mipmap.ic_up_arrow3 else R.mipmap.ic_down_arrow3)
        holder.setText(R.id.tvContent,"${item.num}个红包共${item.money}钻石")
        val time = item.createDate
        holder.setText(R.id.tvMoney, time ?: "")
        // recordList is copied into a new list, so a null recordList gives an empty nested list. A
        // new ReceiveRedHisAdater and layout manager replace the old ones on every bind.
        val redPac = ArrayList<CommonBean>()
        item.recordList?.let { redPac.addAll(it) }
        val rvRed = holder.itemView.findViewById<RecyclerView>(R.id.clRed)
        val redHisAdapter = ReceiveRedHisAdater(R.layout.item_receive_red_layout)
        rvRed.run {
            layoutManager = WrapContentLinearLayoutManager(context)
            adapter = redHisAdapter
            redHisAdapter.setList(redPac)
        }


    }
}
