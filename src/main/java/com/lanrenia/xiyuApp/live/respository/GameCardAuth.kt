/*
 * Takes no arguments and returns apiService.gameCardAuth's ApiResponse of GameCardAuthBean as is;
 * callable only from a coroutine.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.GameCardAuthBean
import com.lanrenia.baselib.https.ApiResponse

suspend fun gameCardAuth():ApiResponse<GameCardAuthBean> {

    return BaseRepository.apiService.gameCardAuth()

}
