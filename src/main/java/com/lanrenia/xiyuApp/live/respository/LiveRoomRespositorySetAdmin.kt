/*
 * Forwards the map as given to apiService.setAdmin, returning its untyped ApiResponse.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.https.ApiResponse

suspend fun setAdmin(parm: Map<String, Any>): ApiResponse<Any> = BaseRepository.apiService.setAdmin(parm)
