/*
 * Binds personal-room rows of type HomeRecommendDataAdapter.VOICE_PERSON_MSG using
 * item_home_recommend_data_person_v3. Each row shows the owner's round avatar, the nickname, the
 * room title, the slogan, the room number and the formatted heat.
 */
package com.lanrenia.xiyuApp.home.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.VoiceRecommendPartyItemBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.LiveHotUtil
import com.lanrenia.xiyuApp.R

/**
 * 推荐列表里的个人房：房主头像、昵称、房间标题、签名、房间号和热度
 */
class VoicePersonItemMsgProvider : BaseItemProvider<VoiceRecommendPartyItemBean>() {

    override val itemViewType: Int
        get() = HomeRecommendDataAdapter.VOICE_PERSON_MSG

    override val layoutId: Int
        get() = R.layout.item_home_recommend_data_person_v3

    override fun convert(helper: BaseViewHolder, item: VoiceRecommendPartyItemBean) {
        val room = item.item
        // A null head image URL is loaded as an empty string.
        GlideUtils.loadCircleUrl(context, room.ownerHeadImg ?: "", helper.getView(R.id.userHead))
        // Only slogan gets a null fallback. The heat is turned into a string before formatting.
        helper.setText(R.id.tvUserName, room.ownerNickname)
            .setText(R.id.tvTitle, room.houseTitle)
            .setText(R.id.tvSubName, room.slogan ?: "")
            .setText(R.id.tvUserId, room.houseNo)
            .setText(R.id.tvHot, LiveHotUtil.formatLiveHot(room.hot.toString()))
    }
}
