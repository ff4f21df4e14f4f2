package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.https.ApiResponse

/**
 * Response is typed as ApiResponse<Any>; the map is forwarded as given.
 */
suspend fun setBattleMicLink(parm: Map<String, Any>): ApiResponse<Any> =
    BaseRepository.apiService.setBattleMicLink(parm)
