package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.https.ApiResponse
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType

internal class BattleCancelAction(private val model: LiveRoomViewModel, private val response: ApiResponse<JvmType.Object>) {

    fun run() {
        // postValue works from any thread, but rapid repeats collapse to the latest.
        model.battleCancelLiveData.postValue(response)
    }
}
