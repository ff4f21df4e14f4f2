/*
 * Publishes only the data string of a money response, which may be null, without its wrapper.
 */
package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.https.ApiResponse

internal class MyMoneySetter(
    private val model: LiveRoomViewModel,
    private val response: ApiResponse<String>
) {
    fun update() {
        model.mMoneyLiveData.value = response.data
    }
}
