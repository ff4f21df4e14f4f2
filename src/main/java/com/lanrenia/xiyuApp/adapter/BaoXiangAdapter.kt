/*
 * Fills treasure-chest cells from CommonBean items. Each convert call binds one recycled holder,
 * so every view state is set on each call, and the frame image is chosen from the holder's
 * position rather than from the item.
 */
package com.lanrenia.xiyuApp.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper

/**
 * 宝箱
 */
class BaoXiangAdapter(layoutResId: Int) : BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        val img = item.img
        // An item with a null or empty img hides the whole itemLayout. The price, highlight and
        // frame below are still written into that hidden layout.
        holder.setGone(R.id.itemLayout,img.isNullOrEmpty())
        if (!img.isNullOrEmpty()) {
            val view = holder.getView<ImageView>(R.id.ivGiftIcon)
            GlideLoaderHelper.loadUrl(context, img, view)
            holder.setText(R.id.tvGiftName,item.name ?: "")
        }
        holder.setText(R.id.tvGiftPrice,"${item.price ?: ""}贝壳")
        holder.setGone(R.id.ivLiang,!item.isSelect)
        // The frame depends only on position. For example, position 5 is in none of the listed
        // sets and gets ic_item_bg4, as does any position after 15.
        when(holder.absoluteAdapterPosition){
            0,3,12,15 ->{
                holder.setBackgroundResource(R.id.ivItemIcon,R.mipmap.ic_item_bg3)
            }
            1,7,8->{
                holder.setBackgroundResource(R.id.ivItemIcon,R.mipmap.ic_item_bg2)
            }
            2,4,11,13->{
                holder.setBackgroundResource(R.id.ivItemIcon,R.mipmap.ic_item_bg1)
            }
            else -> {
                holder.setBackgroundResource(R.id.ivItemIcon,R.mipmap.ic_item_bg4)
            }
        }
    }
}
