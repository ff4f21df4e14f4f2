/*
 * Binds hourly-ranking party rooms: the cover image with rounded corners, the title, the formatted
 * heat and the type name. The row at layout position 0 gets the first rank badge, and every other
 * row gets the second.
 */
package com.lanrenia.xiyuApp.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.HomeDataListBean
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.LiveHotUtil
import com.lanrenia.xiyuApp.R

/**
 * 小时榜房间：第一名和其余名次用不同角标
 */
class HomeRecommendHoursPartyAdapter :
    BaseQuickAdapter<HomeDataListBean, BaseViewHolder>(R.layout.item_home_recommend_party_hours) {

    override fun convert(holder: BaseViewHolder, item: HomeDataListBean) {
        // The 16 dp value is converted to pixels before the load, and a null cover URL is sent as
        // an empty string.
        GlideUtils.loadCenterCopRoundedCornersUrl(context, item.houseImg ?: "", holder.getView(R.id.userBigIcon), AppUtil.dp2px(context, 16))
        // The badge follows the current layoutPosition, so it is chosen again on each bind. A null
        // hotNum is formatted as "0", and a null title or type name shows as empty text.
        holder.setImageResource(R.id.imgHoursTop, if (holder.layoutPosition == 0) R.mipmap.icon_home_hours1 else R.mipmap.icon_home_hours2)
            .setText(R.id.tvTitle, item.title ?: "")
            .setText(R.id.tvHotNum, LiveHotUtil.formatLiveHot(item.hotNum ?: "0"))
            .setText(R.id.tvTypeName, item.typeName ?: "")
    }
}
