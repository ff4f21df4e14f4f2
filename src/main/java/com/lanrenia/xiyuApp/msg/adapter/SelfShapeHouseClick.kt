/*
 * Click handler that forwards the card's houseId and typeId to the adapter's onLiveRoomClick,
 * using empty strings for nulls.
 */
package com.lanrenia.xiyuApp.msg.adapter

import android.view.View
import com.lanrenia.baselib.bean.CustomMsgBean

class SelfShapeHouseClick(
    private val adapter: ChatMsgAdapter,
    private val bean: CustomMsgBean
) : (View) -> Unit {
    override fun invoke(it: View) {
        adapter.onLiveRoomClick.invoke(bean.houseId ?: "", bean.typeId ?: "")
    }
}
