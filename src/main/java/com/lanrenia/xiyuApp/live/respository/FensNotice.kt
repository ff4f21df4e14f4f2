/*
 * Hands the parameter map directly to apiService.fensNotice and returns its String-typed
 * ApiResponse; coroutine-only.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.https.ApiResponse

suspend fun fensNotice(
    parm: Map<String, Any>
):ApiResponse<String> {

    return BaseRepository.apiService.fensNotice(parm)

}
