/*
 * Shows backpack items with name, quantity and title. Rows with an image URL load it and hide
 * tvDressNumber. Rows with an empty URL hide the image and show the name in tvDressNumber instead.
 */
package com.lanrenia.xiyuApp.mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.UserBagItemBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R

class PacksackAdapter : BaseQuickAdapter<UserBagItemBean, BaseViewHolder>(R.layout.item_pack_sack) {

    override fun convert(holder: BaseViewHolder, item: UserBagItemBean) {

        GlideUtils.loadUrl(
            BaseLibSDK.context,
            item.itemImg,
            holder.getView<ImageView>(R.id.rivImg)
        )

        // toString keeps the count from being read as a string resource id by setText's Int
        // overload.
        holder.setText(R.id.tvDressNumber, item.itemName)
            .setText(R.id.tvNumber, item.quantity.toString())
            .setText(R.id.tvTitle, item.itemName)
            .setGone(R.id.tvDressNumber, item.itemImg.isNotEmpty())
            .setGone(R.id.rivImg, item.itemImg.isEmpty())
    }
}
