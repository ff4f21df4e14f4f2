/*
 * Item provider for the banner row of the recommend list. It builds an auto-looping banner (3000
 * ms per page) from the row's items and passes banner taps to the listener held by the owning
 * HomeRecommendDataAdapter.
 */
package com.lanrenia.xiyuApp.home.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youth.banner.Banner
import com.lanrenia.baselib.bean.ItemBanner
import com.lanrenia.baselib.bean.VoiceRecommendPartyItemBean
import com.lanrenia.xiyuApp.R

class BannerItemMsgProvider : BaseItemProvider<VoiceRecommendPartyItemBean>() {

    override val itemViewType: Int
        get() = HomeRecommendDataAdapter.BANNER_MSG

    override val layoutId: Int
        get() = R.layout.item_home_recommend_data_banner

    override fun convert(
        helper: BaseViewHolder,
        item: VoiceRecommendPartyItemBean
    ) {
        // The cast throws if this provider is attached to any other adapter type.
        val adapter = getAdapter() as HomeRecommendDataAdapter
        val banner = helper.getView<Banner<ItemBanner, BannerRecommendV3Adapter>>(R.id.banner)
        //设置适配器
        banner.setAdapter(BannerRecommendV3Adapter(item.items))
            .isAutoLoop(true)
            .setLoopTime(3000)
            .start()
        // The listener is read at tap time, so setting bannerClickListener after binding still
        // takes effect; while it is null, taps do nothing.
        banner.setOnBannerListener { data, position ->
            adapter.bannerClickListener?.onBannerClick(data)
        }
    }
}
