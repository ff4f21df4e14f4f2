/*
 * Passes the map to apiService.checkHousePass and returns its response, typed with a String
 * payload.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.https.ApiResponse

//房间验证密码
suspend fun BaseRepository.checkHousePass(parm: Map<String, Any>): ApiResponse<String> {
    return BaseRepository.apiService.checkHousePass(parm)
}
