/*
 * Single-layout adapter for music rooms that reuses the recommend-data item layout. It shows the
 * title, a center-cropped cover with 16dp rounded corners, a song indicator and a formatted hot
 * count. It hides the type label and the top-hours badge.
 */
package com.lanrenia.xiyuApp.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.HomeDataListBean
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.LiveHotUtil
import com.lanrenia.xiyuApp.R

class HomeMusicDataAdapter :
    BaseQuickAdapter<HomeDataListBean, BaseViewHolder>(R.layout.item_home_recommend_data) {

    override fun convert(holder: BaseViewHolder, item: HomeDataListBean) {
        holder.setText(R.id.tvTitle, item.title ?: "")
        GlideUtils.loadCenterCopRoundedCornersUrl(
            context,
            item.houseImg ?: "",
            holder.getView(R.id.userBigIcon),
            AppUtil.dp2px(context, 16)
        )
        // Only the exact string "1" shows the song layout; null or any other value hides it.
        holder.setVisible(R.id.layoutSong, item.songStatus == "1")
        holder.setText(R.id.tvHotNum, LiveHotUtil.formatLiveHot(item.hotNum ?: ""))
            .setGone(R.id.tvTypeName, true)
            .setGone(R.id.imgHoursTop, true)
    }
}
