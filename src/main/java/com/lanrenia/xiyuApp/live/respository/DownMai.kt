/*
 * Hands the parameter map directly to apiService.downMai and returns its untyped ApiResponse;
 * coroutine-only.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.https.ApiResponse

suspend fun downMai(
    parm: Map<String, Any>
):ApiResponse<Any> {

    return BaseRepository.apiService.downMai(parm)

}
