/*
 * Suspending wrapper in which the map goes straight to apiService.battleEnd, whose response is
 * returned as is.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.https.ApiResponse

suspend fun BaseRepository.battleEnd(parm: Map<String, Any>):ApiResponse<Any> {
    return BaseRepository.apiService.battleEnd(parm)
}
