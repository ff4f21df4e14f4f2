/*
 * Passes the map to apiService.pageList; despite the name, the body is a single ApplyMaiBean.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.ApplyMaiBean
import com.lanrenia.baselib.https.ApiResponse

suspend fun pageList(parm: Map<String, Any>): ApiResponse<ApplyMaiBean> = BaseRepository.apiService.pageList(parm)
