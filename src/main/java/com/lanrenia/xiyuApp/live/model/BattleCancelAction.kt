/*
 * Posts the battle-cancel response to battleCancelLiveData; postValue allows run to be called off
 * the main thread.
 */
package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.https.ApiResponse

internal class BattleCancelAction(private val model: LiveRoomViewModel, private val response: ApiResponse<Any>) {

    fun run() {
        model.battleCancelLiveData.postValue(response)
    }
}
