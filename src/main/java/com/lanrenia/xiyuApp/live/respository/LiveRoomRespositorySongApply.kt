/*
 * Passes the parameter map straight to apiService.songApply and returns its untyped ApiResponse as
 * is.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.https.ApiResponse

suspend fun songApply(parm: Map<String, Any>): ApiResponse<Any> {
    return BaseRepository.apiService.songApply(parm)
}
