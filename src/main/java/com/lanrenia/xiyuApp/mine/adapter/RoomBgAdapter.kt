/*
 * Shows room background images with a check mark on the selected one. A full bind loads the image
 * and sets the mark. A bind that carries a payload only toggles the mark, so a change of selection
 * does not reload images.
 */
package com.lanrenia.xiyuApp.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.HouseBgListBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R

class RoomBgAdapter : BaseQuickAdapter<HouseBgListBean, BaseViewHolder>(R.layout.item_room_bg_layout) {
    override fun convert(holder: BaseViewHolder, item: HouseBgListBean) {
        GlideUtils.loadUrl(
            BaseLibSDK.getContext(),
            item.img ?: "",
            holder.getView(R.id.userBigIcon)
        )
        // The check mark stays hidden unless isSelect is true.
        holder.setGone(R.id.ivSelect, !item.isSelect)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: HouseBgListBean,
        payloads: List<Any>
    ) {
        // When payloads are present, only the mark is updated from the item's current isSelect.
        // The payload contents themselves are never read.
        if (payloads.isEmpty()) {
            super.convert(holder, item, payloads)
        } else {
            holder.setGone(R.id.ivSelect, !item.isSelect)
        }
    }

}
