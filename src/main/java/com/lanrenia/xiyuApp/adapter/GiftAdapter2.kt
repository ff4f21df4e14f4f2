/*
 * Binds room gift entries from LiveRoomInfoBean to a cell with an image, a name and a quantity
 * line.
 */
package com.lanrenia.xiyuApp.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.LiveRoomInfoBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper

class GiftAdapter2(layoutResId: Int) : BaseQuickAdapter<LiveRoomInfoBean.LiveRoomInfoCommanBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: LiveRoomInfoBean.LiveRoomInfoCommanBean) {
        val modifyIcon = holder.itemView.findViewById<ImageView>(R.id.shopIcon)
        GlideLoaderHelper.loadUrl(context, item.lwImg ?: "",modifyIcon)
        holder.setText(R.id.tvShopName, item.lwName?:"")
        // The quantity is prefixed with "x" and defaults to "0", so a null num shows "x0" and a
        // num of "5" shows "x5".
        holder.setText(R.id.tvDiamondCount, "x"+"${item.num?:"0"}")
    }
}
