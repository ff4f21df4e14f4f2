/*
 * Forwards the map to apiService.openGameInteract and returns its response, whose body is typed as
 * OpenInteractBean.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.OpenInteractBean
import com.lanrenia.baselib.https.ApiResponse

suspend fun openGameInteract(parm: Map<String, Any>): ApiResponse<OpenInteractBean> =
    BaseRepository.apiService.openGameInteract(parm)
