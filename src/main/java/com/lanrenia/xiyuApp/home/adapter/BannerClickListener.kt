package com.lanrenia.xiyuApp.home.adapter

import com.lanrenia.baselib.bean.ItemBanner

/**
 * Banner rows forward the tapped item here through HomeRecommendDataAdapter.bannerClickListener.
 */
interface BannerClickListener {
    /**
     * 点击事件
     * @param item ItemBanner
     */
    fun onBannerClick(item: ItemBanner)
}
