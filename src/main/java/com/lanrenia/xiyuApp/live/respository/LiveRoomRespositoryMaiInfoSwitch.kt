/*
 * Hands the map unchanged to apiService.maiInfoSwitch, suspending until its ApiResponse<Any> comes
 * back.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.https.ApiResponse

suspend fun maiInfoSwitch(parm: Map<String, Any>): ApiResponse<Any> =
    BaseRepository.apiService.maiInfoSwitch(parm)
