/*
 * Routes each broadcast item to a row layout by its broadcastType, which getItemType returns as
 * the view type. The init block registers one provider per type constant. Each provider's
 * itemViewType must equal a constant here so that the matching provider binds the row.
 */
package com.lanrenia.xiyuApp.game.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.lanrenia.baselib.bean.GlobalBroadcastItemBean

class DanmakuAdapter : BaseProviderMultiAdapter<GlobalBroadcastItemBean>() {

    companion object {
        const val COMMON_MSG = 1
        const val GIFT_MSG = 2
        const val HEADLINE_MSG = 3
        const val NEW_MSG = 4
        const val NOBILITY_MSG = 5
        const val VIP_MSG = 6

        const val GAME_MSG = 8

        const val GIFT_BOX_MSG = 9
    }

    override fun getItemType(data: List<GlobalBroadcastItemBean>, position: Int): Int {
        return data[position].broadcastType
    }

    init {
        addItemProvider(CommonItemMsgProvider())
        addItemProvider(GiftItemMsgProvider())
        addItemProvider(HeadlineItemMsgProvider())
        addItemProvider(NewItemMsgProvider())
        addItemProvider(NobilityItemMsgProvider())
        addItemProvider(VipItemMsgProvider())

        addItemProvider(GameItemMsgProvider())

        addItemProvider(GiftBoxItemMsgProvider())
    }
}
