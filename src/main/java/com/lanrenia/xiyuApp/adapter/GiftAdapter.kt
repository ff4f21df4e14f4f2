/*
 * Renders a selectable gift grid cell from CommonBean: image, name, a price with a label chosen by
 * buytype, an optional count, and a background that follows the item's isSelect flag.
 */
package com.lanrenia.xiyuApp.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonDataListBean

class GiftAdapter(
    layoutResId: Int,
    var mCateId: String
) : BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        val modifyIcon = holder.itemView.findViewById<ImageView>(R.id.shopIcon)
        Glide.with(context).load(item.img ?: "")
            .into(modifyIcon)
        holder.setText(R.id.tvShopName, item.name?:"")
        holder.setText(
            R.id.tvDiamondCount,
            "${item.price ?: ""}${if (item.buytype == "1") "钻石" else "金币"}"
        )
        holder.setText(R.id.tvGiftCount, item.num?:"")
        // The count stays visible only when mCateId is "3". Because mCateId is mutable, a new
        // value shows only after the rows are bound again.
        holder.setGone(R.id.tvGiftCount, mCateId != "3")
        // Both branches set the background so that a recycled row never keeps the selected look of
        // the item it showed before.
        if (item.isSelect) {
            val item1Layout = holder.itemView.findViewById<ConstraintLayout>(R.id.item1Layout)
            item1Layout.setBackgroundResource(R.mipmap.ic_gift_true)
        } else {
            val item1Layout = holder.itemView.findViewById<ConstraintLayout>(R.id.item1Layout)
            item1Layout.setBackgroundResource(R.mipmap.ic_gift_false)
        }
    }


}
