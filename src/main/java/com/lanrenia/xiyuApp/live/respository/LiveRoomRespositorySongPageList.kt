/*
 * Hands the parameter map to apiService.songPageList and returns its ApplyMaiBean-typed
 * ApiResponse, leaving any error checks to callers.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.ApplyMaiBean
import com.lanrenia.baselib.https.ApiResponse

suspend fun songPageList(parm: Map<String, Any>): ApiResponse<ApplyMaiBean> {
    return BaseRepository.apiService.songPageList(parm)
}
