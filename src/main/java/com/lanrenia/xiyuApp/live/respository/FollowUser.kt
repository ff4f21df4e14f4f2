/*
 * Hands the parameter map directly to apiService.followUser and returns its Boolean-typed
 * ApiResponse; coroutine-only.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.https.ApiResponse

suspend fun followUser(
    parm: Map<String, Any>
):ApiResponse<Boolean> {

    return BaseRepository.apiService.followUser(parm)

}
