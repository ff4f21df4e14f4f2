/*
 * For each CommonBean row, convert looks up fourteen TextViews of the item layout by id, one of
 * them by a numeric literal instead of an R.id constant, and holds each in a local variable.
 */
package com.lanrenia.xiyuApp.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonDataListBean.CommonBean

class RoomStaticAdapter(layoutResId: Int) : BaseQuickAdapter<CommonBean, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: CommonBean) {
        var tv1=helper.itemView.findViewById<TextView>(R.id.tvTime1)
        var tv2=helper.itemView.findViewById<TextView>(R.id.tvTime2)
        var tv3=helper.itemView.findViewById<TextView>(R.id.tvTime3)
        var tv4=helper.itemView.findViewById<TextView>(R.id.tvTime4)
        var tv5=helper.itemView.findViewById<TextView>(R.id.tvTime5)
        var tv6=helper.itemView.findViewById<TextView>(R.id.tvTime6)
        var tv14=helper.itemView.findViewById<TextView>(2131364714)
        var tv7=helper.itemView.findViewById<TextView>(R.id.tvBenGH)
        var tv8=helper.itemView.findViewById<TextView>(R.id.tvFeiBenGH)
        var tv9=helper.itemView.findViewById<TextView>(R.id.tvChengYuan)
        var tv10=helper.itemView.findViewById<TextView>(R.id.tvChengYuanNum)
        var tv11=helper.itemView.findViewById<TextView>(R.id.tvTime)
        var tv12=helper.itemView.findViewById<TextView>(R.id.tv_shouxu)
        var tv13=helper.itemView.findViewById<TextView>(R.id.tvTime7)

    }
}
