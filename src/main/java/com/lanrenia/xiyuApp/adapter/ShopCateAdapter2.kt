/*
 * Binds a shop item row with only its image, which Glide loads from item.img, and its name. A null
 * name is shown as empty text, and no selection or price state is drawn.
 */
package com.lanrenia.xiyuApp.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.ShopListBean

class ShopCateAdapter2(resId: Int) : BaseQuickAdapter<ShopListBean.ShopResult, BaseViewHolder>(resId) {

    override fun convert(holder: BaseViewHolder, item: ShopListBean.ShopResult) {
        Glide.with(context)
            .load(item.img)
            .into(holder.itemView.findViewById<ImageView>(R.id.shopIcon))

        holder.setText(R.id.tvShopName,item.name ?: "" )

    }
}
