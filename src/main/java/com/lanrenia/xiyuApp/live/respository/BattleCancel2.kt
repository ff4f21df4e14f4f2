/*
 * Forwards the map unchanged to apiService.battleCancel2, and the ApiResponse comes back with no
 * processing.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.https.ApiResponse

suspend fun BaseRepository.battleCancel2(parm: Map<String, Any>):ApiResponse<Any> {
    return BaseRepository.apiService.battleCancel2(parm)
}
