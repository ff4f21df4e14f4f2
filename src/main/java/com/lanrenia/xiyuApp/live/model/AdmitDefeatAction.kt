package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.https.ApiResponse
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType

/**
 * Posting lets this run off the main thread; observers get it later on the main thread.
 */
internal class AdmitDefeatAction(private val model: LiveRoomViewModel, private val response: ApiResponse<JvmType.Object>) {

    fun run() {
        model.admitDefeatLiveData.postValue(response)
    }
}
