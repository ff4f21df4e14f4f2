/*
 * Binds a party card from a DataListBean with only a cover image and a type name; a null houseImg
 * or typeName is replaced by an empty string.
 */
package com.lanrenia.xiyuApp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.DataListBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.PixelUtils

class HomePartyAdapter2(layoutResId: Int) :
    BaseQuickAdapter<DataListBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: DataListBean) {
        // The corner radius is 12dp, converted to pixels for the current density.
        GlideLoaderHelper.loadCenterCopRoundedCornersUrl(
            context,
            item.houseImg ?: "",
            holder.itemView.findViewById(R.id.fengmian3),
            PixelUtils.dip2px(context, 12f)
        )
        holder.setText(R.id.tvFriendType, item.typeName ?: "")
    }
}
