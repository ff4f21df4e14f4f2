package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.https.ApiResponse
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType

/**
 * Response is typed as ApiResponse<JvmType.Object>; the map is forwarded as given.
 */
suspend fun setBattleMicLink(parm: Map<String, Any>): ApiResponse<JvmType.Object> =
    BaseRepository.apiService.setBattleMicLink(parm)
