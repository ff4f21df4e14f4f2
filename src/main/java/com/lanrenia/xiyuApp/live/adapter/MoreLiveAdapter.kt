/*
 * Binds room cards with a rounded cover image, a title, a formatted hot count and an optional
 * category label.
 */
package com.lanrenia.xiyuApp.live.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.HomeDataListBean
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.LiveHotUtil
import com.lanrenia.xiyuApp.R

class MoreLiveAdapter : BaseQuickAdapter<HomeDataListBean, BaseViewHolder>(R.layout.item_recommand_live_layout) {

     override fun convert(holder: BaseViewHolder, item: HomeDataListBean) {
        GlideUtils.loadCenterCopRoundedCornersUrl(
            context,
             item.houseImg ?: "",
            holder.getView(R.id.roomIcon),
            AppUtil.dp2px(context, 10)
        )
        holder.setText(R.id.tvRoomTitle, item.title ?: "")
        // A null hotNum is formatted as "0".
        holder.setText(R.id.tvHotCount, LiveHotUtil.formatLiveHot(item.hotNum ?: "0"))
        holder.setText(R.id.tvCateName, item.typeName ?: "")
        // The category label is hidden when typeName is null or empty.
        holder.setGone(R.id.tvCateName, item.typeName.isNullOrEmpty())
    }
}
