package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.https.ApiResponse
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType

/**
 * 设置PK连麦.
 */
internal fun LiveRoomViewModel.handleBattleMicLink(it: ApiResponse<JvmType.Object>) {
    // Uses postValue, so this may be called from a background thread.
    battleMicLinkLiveData.postValue(it)
}
