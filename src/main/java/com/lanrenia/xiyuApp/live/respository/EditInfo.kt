/*
 * Hands the parameter map directly to apiService.editInfo and returns its untyped ApiResponse;
 * coroutine-only.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.https.ApiResponse

suspend fun editInfo(
    parm: Map<String, Any>
):ApiResponse<Any> {

    return BaseRepository.apiService.editInfo(parm)

}
