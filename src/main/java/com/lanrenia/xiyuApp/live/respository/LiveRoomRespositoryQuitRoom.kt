/*
 * Passes the map unchanged to apiService.quitRoom and returns its ApiResponse<Any>.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.https.ApiResponse

suspend fun quitRoom(parm: Map<String, Any>): ApiResponse<Any> = BaseRepository.apiService.quitRoom(parm)
