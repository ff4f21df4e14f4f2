package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.https.ApiResponse
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType

internal class BattleEndAction(private val model: LiveRoomViewModel, private val response: ApiResponse<JvmType.Object>) {

    fun run() {
        // Posted, not set, so observers see it only after main-thread dispatch.
        model.battleEndLiveData.postValue(response)
    }
}
