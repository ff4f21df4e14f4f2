/*
 * Sends the map unchanged through the shared apiService.cancelMai and returns its Any-typed
 * response.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.https.ApiResponse

//取消麦上排麦
suspend fun BaseRepository.cancelMai(parm: Map<String, Any>):ApiResponse<Any> {
    return BaseRepository.apiService.cancelMai(parm)
}
