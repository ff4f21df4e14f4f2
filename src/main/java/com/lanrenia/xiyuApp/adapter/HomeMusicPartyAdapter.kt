/*
 * Binds a music-party room card from a DataListBean: a rounded cover, the title and a hotness
 * count. Missing fields fall back to empty strings, and a null hotNum is passed as "0", so the
 * formatter always gets a string.
 */
package com.lanrenia.xiyuApp.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.DataListBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.LiveHotUtils
import com.lanrenia.xiyuApp.utils.PixelUtils

class HomeMusicPartyAdapter(layoutResId: Int) :
    BaseQuickAdapter<DataListBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: DataListBean) {
        val ivCover = holder.itemView.findViewById<ImageView>(R.id.ivRoomBg)
        val tvLiveCount = holder.itemView.findViewById<TextView>(R.id.tvLiveCount)

        // The 16dp corner radius is converted to pixels for the device density before it is handed
        // to the image loader.
        GlideLoaderHelper.loadCenterCopRoundedCornersUrl(
            context,
            item.houseImg ?: "",
            ivCover,
            PixelUtils.dip2px(context, 16f)
        )
        // 歌房名称
        holder.setText(R.id.tvRoomTitle, item.title ?: "")
        // 处理在线人气
        tvLiveCount.text = LiveHotUtils.formatLiveHot(item.hotNum ?: "0")
    }
}
