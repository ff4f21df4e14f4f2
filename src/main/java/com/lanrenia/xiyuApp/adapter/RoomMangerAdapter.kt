/*
 * Binds GHRoomListBean.GHRoomResult rows to a room card that shows the cover image with 10 dp
 * rounded corners, the title, the hot count and the room type. Null text fields are shown as empty
 * text.
 */
package com.lanrenia.xiyuApp.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.GHRoomListBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.PixelUtils

class RoomMangerAdapter(layoutResId: Int) :
    BaseQuickAdapter<GHRoomListBean.GHRoomResult, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: GHRoomListBean.GHRoomResult) {
        GlideLoaderHelper.loadCenterCopRoundedCornersUrl(
            context,
            item.houseImg ?: "",
            helper.itemView.findViewById<ImageView>(R.id.roomIcon),
            PixelUtils.dip2px(context, 10f)
        )
        helper.setText(
            R.id.tvRoomTitle,
            item.title ?: ""
        )
        helper.setText(
            R.id.tvHotCount,
            item.hot ?: ""
        )
        helper.setText(R.id.tvQtName, item.fangType ?: "")
        // tvState is always made visible. tvQtName is hidden when fangType is null or empty, so a
        // missing type takes no space in the card.
        helper.setGone(R.id.tvState,false)
        helper.setGone(R.id.tvQtName,item.fangType.isNullOrEmpty())

    }
}
