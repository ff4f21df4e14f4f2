/*
 * Binds each LiveManagerBean to one cell, with its resId as the icon image and its name as the
 * label.
 */
package com.lanrenia.xiyuApp.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.LiveManagerBean
import com.lanrenia.xiyuApp.R

/**
 * 房间"更多"面板里的功能按钮：图标 + 名称
 */
class LiveManagerAdapter(layoutResId: Int = R.layout.item_live_manager_btn_layout) :
    BaseQuickAdapter<LiveManagerBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: LiveManagerBean) {
        // resId must be a drawable resource id, because setImageResource loads it directly.
        holder.getView<ImageView>(R.id.ivIcon1).setImageResource(item.resId)
        // The label view keeps the id tvRoomMuteStatus from its layout, but it shows the button
        // name here.
        holder.setText(R.id.tvRoomMuteStatus, item.name)
    }
}
