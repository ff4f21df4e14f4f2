/*
 * Shows a contribution ranking in which a row's look depends only on its adapter position. Each
 * row shows nickName, a rank number and the same headImg in four avatar views. One of four
 * position branches then sets the gap text and picks which background layer is visible. Every row
 * after the first formats showVal through LiveHotUtils.formatLiveHot as its gap to the row above.
 */
package com.lanrenia.xiyuApp.adapter

import android.graphics.Color
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.LiveRoomContributionBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.LiveHotUtils
import com.lanrenia.xiyuApp.utils.PixelUtils

class LiveRoomAdapter(layoutResId: Int) : BaseQuickAdapter<LiveRoomContributionBean.Bean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: LiveRoomContributionBean.Bean) {
        holder.setText(R.id.nickName, item.nickName ?: "")
        // Rank is position plus one, so the top row shows "1".
        holder.setText(R.id.tvTrank, (holder.absoluteAdapterPosition + 1).toString())
        // headImg goes into all four avatar views with the same border width and a white border;
        // the position branches below choose which container is visible.
        GlideLoaderHelper.loadCircleWithBorderUrl(context, item.headImg ?: "", holder.itemView.findViewById<ImageView>(R.id.userBigIcon),
            PixelUtils.dip2px(context, 1f), Color.parseColor("#ffffff"))
        GlideLoaderHelper.loadCircleWithBorderUrl(context, item.headImg ?: "", holder.itemView.findViewById<ImageView>(R.id.userFirBigIcon),
            PixelUtils.dip2px(context, 1f), Color.parseColor("#ffffff"))
        GlideLoaderHelper.loadCircleWithBorderUrl(context, item.headImg ?: "", holder.itemView.findViewById<ImageView>(R.id.userSecBigIcon),
            PixelUtils.dip2px(context, 1f), Color.parseColor("#ffffff"))
        GlideLoaderHelper.loadCircleWithBorderUrl(context, item.headImg ?: "", holder.itemView.findViewById<ImageView>(R.id.userThirBigIcon),
            PixelUtils.dip2px(context, 1f), Color.parseColor("#ffffff"))
        // Every branch sets all four layers and the three labels, so a recycled holder never keeps
        // visibility from the position it showed before. In this library setVisible(false) makes a
        // view invisible but keeps its space, while setGone(true) removes it from layout.
        when (holder.absoluteAdapterPosition ) {
            // The top row has no one above it, so it gets a fixed "current first place" label
            // instead of a gap, and it is the only row that shows flFirBigIcon.
            0-> {
                holder.setText(R.id.tvTotalCl, "当前第一名")
                holder.setVisible(R.id.flFirBigIcon,true)
                holder.setVisible(R.id.layFirBg,false)
                holder.setVisible(R.id.layThirBg,false)
                holder.setVisible(R.id.layFourBg,false)
                holder.setGone(R.id.tvFirst,true)
                holder.setGone(R.id.tvSecond,true)
                holder.setGone(R.id.tvThirth,true)
            }
            // Second place shows layThirBg.
            1->{
                // A null showVal falls back to "0" before formatting.
                holder.setText(R.id.tvTotalCl, "和上一名相差${LiveHotUtils.formatLiveHot(item.showVal?:"0")}钻")
                holder.setVisible(R.id.flFirBigIcon,false)
                holder.setVisible(R.id.layFirBg,false)
                holder.setVisible(R.id.layThirBg,true)
                holder.setVisible(R.id.layFourBg,false)
                holder.setGone(R.id.tvFirst,true)
                holder.setGone(R.id.tvSecond,true)
                holder.setGone(R.id.tvThirth,true)
            }
             // Third place shows layFourBg.
             2->{
                holder.setText(R.id.tvTotalCl, "和上一名相差${LiveHotUtils.formatLiveHot(item.showVal?:"0")}钻")
                holder.setVisible(R.id.flFirBigIcon,false)
                holder.setVisible(R.id.layFirBg,false)
                holder.setVisible(R.id.layThirBg,false)
                holder.setVisible(R.id.layFourBg,true)
                 holder.setGone(R.id.tvFirst,true)
                 holder.setGone(R.id.tvSecond,true)
                 holder.setGone(R.id.tvThirth,true)
            }else->{
                 holder.setText(R.id.tvTotalCl, "和上一名相差${LiveHotUtils.formatLiveHot(item.showVal?:"0")}钻")
                 holder.setVisible(R.id.flFirBigIcon,false)
                 holder.setVisible(R.id.layFirBg,true)
                 holder.setVisible(R.id.layThirBg,false)
                 holder.setVisible(R.id.layFourBg,false)
                 holder.setGone(R.id.tvFirst,true)
                 holder.setGone(R.id.tvSecond,true)
                 holder.setGone(R.id.tvThirth,true)
             }
        }
    }
}
