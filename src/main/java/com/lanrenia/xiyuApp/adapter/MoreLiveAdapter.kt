/*
 * Binds a room card with a rounded cover image (10dp corners converted to pixels), the title, a
 * formatted hot count and a type label.
 */
package com.lanrenia.xiyuApp.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonDataListBean.CommonBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.LiveHotUtils
import com.lanrenia.xiyuApp.utils.PixelUtils

class MoreLiveAdapter(layoutResId: Int) :
    BaseQuickAdapter<CommonBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: CommonBean) {
        GlideLoaderHelper.loadCenterCopRoundedCornersUrl(
            context,
            item.houseImg ?: "",
            holder.itemView.findViewById<ImageView>(R.id.roomIcon),
            PixelUtils.dip2px(context, 10f)
        )
        holder.setText(R.id.tvRoomTitle, item.title ?: "")
        // A null hotNum is passed to the formatter as "0".
        holder.setText(R.id.tvHotCount, LiveHotUtils.formatLiveHot(item.hotNum ?: "0"))
        holder.setText(R.id.tvTypeWeb, item.typeName ?: "")
        // The type label is hidden whenever typeName is null or empty, so no blank tag remains.
        holder.setGone(R.id.tvTypeWeb,item.typeName.isNullOrEmpty())
    }
}
