/*
 * Extension on BaseRepository that hands the caller's parameter map unchanged to
 * apiService.backgroundImg.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.https.ApiResponse

suspend fun BaseRepository.backgroundImg(parm: Map<String, Any>):ApiResponse<Any> {
    return BaseRepository.apiService.backgroundImg(parm)
}
