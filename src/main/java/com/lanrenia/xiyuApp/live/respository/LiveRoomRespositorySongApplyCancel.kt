/*
 * Forwards the parameter map unchanged to apiService.songApplyCancel, and the untyped ApiResponse
 * comes back unchecked.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.https.ApiResponse

suspend fun songApplyCancel(parm: Map<String, Any>): ApiResponse<Any> {
    return BaseRepository.apiService.songApplyCancel(parm)
}
