/*
 * Recommend-list adapter that registers three item providers and routes each row to one of them by
 * the view type from getItemType. It also holds bannerClickListener, which the banner provider
 * reads when a banner page is tapped.
 */
package com.lanrenia.xiyuApp.home.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.lanrenia.baselib.bean.VoiceRecommendPartyItemBean

class HomeRecommendDataAdapter : BaseProviderMultiAdapter<VoiceRecommendPartyItemBean>() {


    companion object {
        //推荐语音陪伴
        const val VOICE_MSG: Int = 1

        //推荐轮播图
        const val BANNER_MSG: Int = 2

        //推荐个人
        const val VOICE_PERSON_MSG: Int = 3
    }

    var bannerClickListener: BannerClickListener? = null

    init {
        addItemProvider(VoiceItemMsgProvider())
        addItemProvider(BannerItemMsgProvider())
        addItemProvider(VoicePersonItemMsgProvider())
    }

    override fun getItemType(
        data: List<VoiceRecommendPartyItemBean>,
        position: Int
    ): Int {
        val bean = data[position]
        // Style 1 with item type "1" becomes a person row (3); any other row uses its style as is.
        // For example, style 1 with type "2" gives 1, and style 2 gives the banner row.
        return if (bean.style == 1 && bean.item.type == "1") {
            VOICE_PERSON_MSG
        } else bean.style
    }

}
