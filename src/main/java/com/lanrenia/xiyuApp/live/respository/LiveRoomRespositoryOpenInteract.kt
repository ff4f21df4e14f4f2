/*
 * Same shape as openGameInteract but calls apiService.openInteract; both return
 * ApiResponse<OpenInteractBean>.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.OpenInteractBean
import com.lanrenia.baselib.https.ApiResponse

suspend fun openInteract(parm: Map<String, Any>): ApiResponse<OpenInteractBean> =
    BaseRepository.apiService.openInteract(parm)
