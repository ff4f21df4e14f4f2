/*
 * Builds the same cell as GiftAdapter but without selection state: image, name, a price label
 * chosen by buytype, and a count shown only for category "3".
 */
package com.lanrenia.xiyuApp.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper

class GiftAdapter3(
    layoutResId: Int,
    var mCateId: String
) : BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        val modifyIcon = holder.itemView.findViewById<ImageView>(R.id.shopIcon)
        GlideLoaderHelper.loadUrl(context, item.img ?: "",modifyIcon)
        holder.setText(R.id.tvShopName, item.name?:"")
        // The price text is the price (empty if null) followed by the first label when buytype is
        // "1", and by the second label for any other value, including null.
        holder.setText(
            R.id.tvDiamondCount,
            "${item.price ?: ""}${if (item.buytype == "1") "钻石" else "金币"}"
        )
        holder.setText(R.id.tvGiftCount, item.num?:"")
        holder.setGone(R.id.tvGiftCount, mCateId != "3")
    }


}
