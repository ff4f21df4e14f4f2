/*
 * Binds recommendation rows of type HomeRecommendDataAdapter.VOICE_MSG using
 * item_home_recommend_data_v3. It reads the room from item.item and shows its cover, title, type
 * name and formatted heat.
 */
package com.lanrenia.xiyuApp.home.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.VoiceRecommendPartyItemBean
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.LiveHotUtil
import com.lanrenia.xiyuApp.R

/**
 * 推荐列表里的房间：封面、标题、房间类型和热度
 */
class VoiceItemMsgProvider : BaseItemProvider<VoiceRecommendPartyItemBean>() {

    /**
     * The adapter sends items of this view type to this provider.
     */
    override val itemViewType: Int
        get() = HomeRecommendDataAdapter.VOICE_MSG

    override val layoutId: Int
        get() = R.layout.item_home_recommend_data_v3

    override fun convert(helper: BaseViewHolder, item: VoiceRecommendPartyItemBean) {
        val room = item.item
        // The cover URL is passed through as it is, with no fallback.
        GlideUtils.loadCenterCopRoundedCornersUrl(context, room.houseImg, helper.getView(R.id.userBigIcon), AppUtil.dp2px(context, 16))
        // The type label is hidden when typeName is empty. The hours badge and the song layout are
        // hidden on every row this provider binds.
        helper.setText(R.id.tvTitle, room.houseTitle)
            .setText(R.id.tvTypeName, room.typeName)
            .setGone(R.id.tvTypeName, room.typeName.isEmpty())
            .setText(R.id.tvHotNum, LiveHotUtil.formatLiveHot(room.hot.toString()))
            .setGone(R.id.imgHoursTop, true)
            .setGone(R.id.layoutSong, true)
    }
}
