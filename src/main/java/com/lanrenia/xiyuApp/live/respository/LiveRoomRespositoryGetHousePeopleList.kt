/*
 * Forwards the parameter map unchanged to apiService for the online queue list, typed with the
 * same LineAudienceListBean as nobility.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.LineAudienceListBean
import com.lanrenia.baselib.https.ApiResponse

/**
 * 获取队列在线列表
 */
suspend fun getHousePeopleList(parm: Map<String, Any>): ApiResponse<LineAudienceListBean> {
    return BaseRepository.apiService.getHousePeopleList(parm)
}
