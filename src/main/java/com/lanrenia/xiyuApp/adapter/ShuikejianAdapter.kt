/*
 * Shows each CommonBean name in one text view and styles that view from item.isSelect.
 */
package com.lanrenia.xiyuApp.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonDataListBean

class ShuikejianAdapter (resId: Int) : BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(resId){

    override fun convert(holder: BaseViewHolder,item: CommonDataListBean.CommonBean) {
        holder.setText(R.id.shuikejian,item.name ?: "")
        // Selected rows get a translucent light gray background and darker #333333 text.
        // Unselected rows get white and #666666, so every rebind resets both states.
        holder.setBackgroundColor(R.id.shuikejian,if (item.isSelect) Color.parseColor("#75E9E9E9") else Color.parseColor("#FFFFFF"))
        holder.setTextColor(R.id.shuikejian,if (item.isSelect) Color.parseColor("#333333") else Color.parseColor("#666666"))
    }
}
