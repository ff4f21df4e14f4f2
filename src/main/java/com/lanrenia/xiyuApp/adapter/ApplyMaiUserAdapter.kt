/*
 * Binds one applicant row: avatar, name, rank number, a gender icon and tint, a frame image and a
 * text field. The type argument decides whether the two action views are shown.
 */
package com.lanrenia.xiyuApp.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonDataListBean.CommonBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeConstraintLayout

class ApplyMaiUserAdapter(layoutResId: Int, private val type: String = "1"):BaseQuickAdapter<CommonBean,BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: CommonBean) {
        GlideLoaderHelper.loadCircleUrl(context, item.uheadimg ?: "", holder.itemView.findViewById(R.id.userBigIcon))
        holder.setText(R.id.tvUserName, item.uname ?: "")
        // Rank is the absolute position plus one, so the first row shows "1".
        holder.setText(R.id.tvNum, (holder.absoluteAdapterPosition + 1).toString())
        // isex "1" picks the male icon; any other value, null included, picks the female one, and
        // the same rule sets the tint below.
        holder.setImageResource(R.id.ivSexAge, if (item.isex=="1") R.mipmap.icon_man_select else R.mipmap.icon_woman_select)
        holder.itemView.findViewById<ShapeConstraintLayout>(R.id.jueSBtn)?.shapeBuilder?.setShapeSolidColor(if (item.isex=="1") Color.parseColor("#1A5698FB") else Color.parseColor("#1AFF5180"))
        GlideLoaderHelper.loadUrl(context, item.headKuang ?: "", holder.itemView.findViewById(R.id.userHeadKIcon))
        holder.setText(R.id.tvJieRen, item.nianl ?: "")
        // type "2" hides both action views; the default "1" leaves them visible.
        holder.setGone(R.id.tvManagerBtn, type == "2")
        holder.setGone(R.id.tvTurn, type == "2")
    }
}
