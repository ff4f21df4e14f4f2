/*
 * Binds a guild room card, loading the cover image with rounded top corners and filling the type
 * label, title, room number and hot count.
 */
package com.lanrenia.xiyuApp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.GHRoomListBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.PixelUtils
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class GuildRoomAdapter(layoutResId: Int) :
    BaseQuickAdapter<GHRoomListBean.GHRoomResult, BaseViewHolder>(layoutResId) {
    override fun convert(
        holder: BaseViewHolder,
        item: GHRoomListBean.GHRoomResult
    ) {
        // CornerType.TOP rounds only the upper corners, and the radius is 15dp converted to
        // pixels. A null houseImg becomes an empty string.
        GlideLoaderHelper.loadRoundedCornersUrl(
            context,
            item.houseImg ?: "",
            holder.itemView.findViewById(R.id.userAvatar),
            PixelUtils.dip2px(context, 15f),
            0,
            RoundedCornersTransformation.CornerType.TOP
        )
        // The type label is gone when fangType is null or empty, so an empty label takes no space.
        holder.setText(R.id.tvLabelName,item.fangType ?: "")
            .setText(R.id.tvName, item.title ?: "")
            .setText(R.id.tvUserId, "ID：${item.houseNo ?: ""}")
            .setText(R.id.tvHotCount,item.hot ?: "")
            .setGone(R.id.tvLabelName,item.fangType.isNullOrEmpty())
    }
}
