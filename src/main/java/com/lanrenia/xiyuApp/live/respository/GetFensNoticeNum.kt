/*
 * Takes no arguments and returns apiService.getFensNoticeNum's String-typed ApiResponse as is;
 * coroutine-only.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.https.ApiResponse

suspend fun getFensNoticeNum():ApiResponse<String> {

    return BaseRepository.apiService.getFensNoticeNum()

}
