/*
 * Handles a click on a recommended room card by opening that room and passing the other mixed list
 * items along as JSON.
 */
package com.lanrenia.xiyuApp.game.ui

import com.lanrenia.baselib.bean.RecommendUserRandBean
import com.lanrenia.baselib.holder.LiveMixHelper
import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.xiyuApp.utils.JumpUtils

/**
 * 推荐房间列表点击 → 进入直播间（排除 style 为 2 的项和当前房间）
 */
internal class VoiceFragmentCardClickHandler(private val fragment: VoiceFragment) : (RecommendUserRandBean) -> Unit {
    override fun invoke(bean: RecommendUserRandBean) {
        val list = LiveMixHelper.getInstance().mItemData
        // Drops items with style 2 and the clicked room's own item; with houses 5, 7 and 9 and 7
        // clicked, only 5 and 9 are serialized.
        val json = GsonUtil.toJson(list.filter { it.style != 2 }.filter { it.item.houseId != bean.houseId })
        JumpUtils.startLiveRoomActivity(fragment.requireActivity(),bean.houseId.toString(),"",beans = json)
    }
}
