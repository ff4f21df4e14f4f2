/*
 * Shows wallet ledger entries: content, date, a signed amount whose unit depends on the cate code,
 * and for cate "99" a coloured withdrawal state. sz "1" gives a plus sign and any other value a
 * minus. For example, cate "2", sz "1" and balance "50" show "+50钻石".
 */
package com.lanrenia.xiyuApp.adapter

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonDataListBean

class WalletNoticeAdapter(layoutResId: Int) :
        BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        holder.setText(R.id.tvContentTitle, item.content ?: "")
        holder.setText(R.id.tvNoticeTime, item.date ?: "")
        // Only the cate "99" branch writes tvState, so clearing it here keeps a recycled row from
        // showing an earlier entry's withdrawal text.
        holder.setText(R.id.tvState, "")
        // Cates "1", "4", "110", "120" and "99" share one unit, while "2" and "3" each have their
        // own. Any other cate leaves tvContentPrice as the row last had it.
        when (item.cate) {
            "1", "4", "110", "120" -> {
                // A null balance still prints the sign and unit, giving "+彩钻".
                if (item.sz == "1") {
                    holder.setText(R.id.tvContentPrice, "+${item.balance ?: ""}彩钻")
                } else {
                    holder.setText(R.id.tvContentPrice, "-${item.balance ?: ""}彩钻")
                }
            }
            "2" -> {
                if (item.sz == "1") {
                    holder.setText(R.id.tvContentPrice, "+${item.balance ?: ""}钻石")
                } else {
                    holder.setText(R.id.tvContentPrice, "-${item.balance ?: ""}钻石")
                }
            }
            "3" -> {
                if (item.sz == "1") {
                    holder.setText(R.id.tvContentPrice, "+${item.balance ?: ""}金币")
                } else {
                    holder.setText(R.id.tvContentPrice, "-${item.balance ?: ""}金币")
                }
            }
            "99" -> {

                if (item.sz == "1") {
                    holder.setText(R.id.tvContentPrice, "+${item.balance ?: ""}彩钻")
                } else {
                    holder.setText(R.id.tvContentPrice, "-${item.balance ?: ""}彩钻")
                }
                // Only cate "99" writes tvState: "1" pending, "2" succeeded, "3" failed
                // withdrawal. Any other ttype leaves the text blank.
                when (item.ttype) {
                    "1" -> {
                        holder.itemView.findViewById<TextView>(R.id.tvState).text = "提现中"
                        holder.itemView.findViewById<TextView>(R.id.tvState).setTextColor(Color.parseColor("#00E9EE"))
                    }
                    "2" -> {
                        holder.itemView.findViewById<TextView>(R.id.tvState).text = "提现成功"
                        holder.itemView.findViewById<TextView>(R.id.tvState).setTextColor(Color.parseColor("#17CF72"))
                    }
                    "3" -> {
                        holder.itemView.findViewById<TextView>(R.id.tvState).text = "提现失败"
                        holder.itemView.findViewById<TextView>(R.id.tvState).setTextColor(Color.parseColor("#FF4758"))
                    }
                }
            }
        }
    }
}
