/*
 * Binds one ranked audience row: circular avatar, name, rank number, gender icon, optional title
 * and a total. The total depends on the type passed in.
 */
package com.lanrenia.xiyuApp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonDataListBean.CommonBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper

class AudienceInnerRankAdapter(layoutResId: Int, private val type: String):BaseQuickAdapter<CommonBean,BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: CommonBean) {
        GlideLoaderHelper.loadCircleUrl(
            context,
            item.uimg ?: "",
            holder.itemView.findViewById(R.id.userBigIcon)
        )
        holder.setText(R.id.tvUserName, item.uname ?: "")
        // Rank is the absolute position plus one, so the top row reads "1".
        holder.setText(R.id.tvNum, (holder.absoluteAdapterPosition + 1).toString())
        holder.setImageResource(
            R.id.ivSexAge,
            if (item.isex == "1") R.mipmap.ic_man_sex else R.mipmap.ic_woman_sex
        )
        // The title view is hidden when jueName is null or empty, and its text falls back to an
        // empty string.
        holder.setGone(R.id.tvJueSName, item.jueName.isNullOrEmpty())
        holder.setText(R.id.tvJueSName, item.jueName ?: "")
        // type "1" shows xfNum as a spending total; any other type shows mlNum as a charm total,
        // with an empty number when mlNum is null.
        holder.setText(
            R.id.tvTotal, if (type == "1") {
                "${item.xfNum} 消费值"
            } else {
                "${item.mlNum ?: ""} 魅力值"
            }
        )
    }
}
