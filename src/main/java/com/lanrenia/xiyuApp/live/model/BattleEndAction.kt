/*
 * Posts the battle-end response to the view model's battleEndLiveData from any thread.
 */
package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.https.ApiResponse

internal class BattleEndAction(private val model: LiveRoomViewModel, private val response: ApiResponse<Any>) {

    fun run() {
        model.battleEndLiveData.postValue(response)
    }
}
