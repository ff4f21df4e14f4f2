/*
 * Forwards the map to apiService.createGroup and returns the response with its String payload,
 * making no checks.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.https.ApiResponse

//创建群
suspend fun BaseRepository.createGroup(parm: Map<String, Any>):ApiResponse<String> {
    return BaseRepository.apiService.createGroup(parm)
}
