/*
 * Passes the map as given to apiService.maiLock and returns its ApiResponse<Any>.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.https.ApiResponse

suspend fun maiLock(parm: Map<String, Any>): ApiResponse<Any> = BaseRepository.apiService.maiLock(parm)
