/*
 * Hands the map untouched to apiService.clearMaiMeiLi and returns the Any-typed ApiResponse
 * without inspection.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.https.ApiResponse

//清空麦上魅力值
suspend fun BaseRepository.clearMaiMeiLi(parm: Map<String, Any>):ApiResponse<Any> {
    return BaseRepository.apiService.clearMaiMeiLi(parm)
}
