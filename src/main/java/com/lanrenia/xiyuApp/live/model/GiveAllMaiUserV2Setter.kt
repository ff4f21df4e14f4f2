/*
 * Attaches the chosen interaction item and the seat users to the response data, sets the count to
 * one, and publishes it on the second give-all channel.
 */
package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.bean.InteractItemBean
import com.lanrenia.baselib.bean.OpenInteractBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.bean.MaiWeiBean

internal class GiveAllMaiUserV2Setter(
    private val response: ApiResponse<OpenInteractBean>,
    private val item: InteractItemBean,
    private val userInfo: List<MaiWeiBean>?,
    private val model: LiveRoomViewModel
) {
    fun update() {
        response.data!!.let {
            it.item = item
            // A null user list is stored as null rather than replaced.
            it.userInfo = userInfo
            it.num = "1"
            model.giveAllMaiUserV2LiveData.value = response
        }
    }
}
