/*
 * Binds a compact room card from a DataListBean: a cover with 5dp rounded corners, the room title
 * shown in tvUserName, and a living marker.
 */
package com.lanrenia.xiyuApp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.DataListBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.PixelUtils

class HomeZuJiPartyAdapter(layoutResId: Int) :
    BaseQuickAdapter<DataListBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: DataListBean) {
        GlideLoaderHelper.loadCenterCopRoundedCornersUrl(
            context,
            item.houseImg ?: "",
            holder.itemView.findViewById(R.id.ivRoomBg),
            PixelUtils.dip2px(context, 5f)
        )
        holder.setText(R.id.tvUserName, item.title ?: "")
        // The marker shows only when online is "2"; otherwise setVisible leaves it INVISIBLE, so
        // the layout does not shift.
        holder.setVisible(R.id.ivLiving, item.online == "2")
    }
}
