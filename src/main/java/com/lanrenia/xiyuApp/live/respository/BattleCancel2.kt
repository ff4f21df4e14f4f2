package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.https.ApiResponse
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType

/**
 * Any failure from apiService.battleCancel2 propagates to the caller; nothing is caught.
 */
suspend fun BaseRepository.battleCancel2(parm: Map<String, Any>):ApiResponse<JvmType.Object> {
    return BaseRepository.apiService.battleCancel2(parm)
}
