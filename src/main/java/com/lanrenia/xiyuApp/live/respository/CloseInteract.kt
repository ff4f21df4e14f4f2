/*
 * Forwards the map to apiService.closeInteract and returns the response, whose payload is typed as
 * OpenInteractBean.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.OpenInteractBean
import com.lanrenia.baselib.https.ApiResponse

//关闭互动
suspend fun BaseRepository.closeInteract(parm: Map<String, Any>):ApiResponse<OpenInteractBean> {
    return BaseRepository.apiService.closeInteract(parm)
}
