/*
 * Takes no arguments and returns apiService.getCanSendImMessage's Boolean-typed ApiResponse as is;
 * coroutine-only.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.https.ApiResponse

suspend fun getCanSendImMessage():ApiResponse<Boolean> {

    return BaseRepository.apiService.getCanSendImMessage()

}
