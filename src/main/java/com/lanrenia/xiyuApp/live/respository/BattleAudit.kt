/*
 * Passes the parameter map straight to apiService.battleAudit and returns its untyped response.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.https.ApiResponse

suspend fun BaseRepository.battleAudit(parm: Map<String, Any>):ApiResponse<Any> {
    return BaseRepository.apiService.battleAudit(parm)
}
