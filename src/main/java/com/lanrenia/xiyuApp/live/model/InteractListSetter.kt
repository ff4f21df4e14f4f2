/*
 * Passes a response holding interaction items unchanged to the view model's interaction channel.
 */
package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.bean.InteractItemBean
import com.lanrenia.baselib.https.ApiResponse

internal class InteractListSetter(
    private val model: LiveRoomViewModel,
    private val response: ApiResponse<List<InteractItemBean>>
) {
    fun update() {
        model.interactLiveData.value = response
    }
}
