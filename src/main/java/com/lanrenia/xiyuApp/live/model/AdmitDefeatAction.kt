/*
 * Posts the stored admit-defeat response to admitDefeatLiveData; postValue lets run be called from
 * any thread.
 */
package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.https.ApiResponse

internal class AdmitDefeatAction(private val model: LiveRoomViewModel, private val response: ApiResponse<Any>) {

    fun run() {
        model.admitDefeatLiveData.postValue(response)
    }
}
