/*
 * Passes the parameter map straight to apiService.songApplyAudit, returning its untyped
 * ApiResponse without inspecting it.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.https.ApiResponse

suspend fun songApplyAudit(parm: Map<String, Any>): ApiResponse<Any> {
    return BaseRepository.apiService.songApplyAudit(parm)
}
