/*
 * Click handler that calls the adapter's onLiveRoomClick with the bean's houseId and typeId, using
 * an empty string for either when it is null.
 */
package com.lanrenia.xiyuApp.msg.adapter

import android.view.View
import com.lanrenia.baselib.bean.CustomMsgBean

class OtherShapeHouseClickListener(
    private val adapter: ChatMsgAdapter,
    private val bean: CustomMsgBean
) : (View) -> Unit {
    override fun invoke(it: View) {
        adapter.onLiveRoomClick.invoke(bean.houseId ?: "", bean.typeId ?: "")
    }
}
