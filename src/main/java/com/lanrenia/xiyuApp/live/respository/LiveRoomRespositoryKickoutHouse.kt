/*
 * Passes the parameter map unchanged to apiService.kickoutHouse and returns its ApiResponse<Any>
 * as is.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.https.ApiResponse

suspend fun kickoutHouse(parm: Map<String, Any>): ApiResponse<Any> = BaseRepository.apiService.kickoutHouse(parm)
