/*
 * Forwards the caller's parameter map unchanged to apiService for the nobility list, which shares
 * LineAudienceListBean with the queue list.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.LineAudienceListBean
import com.lanrenia.baselib.https.ApiResponse

/**
 * 获取贵族列表
 */
suspend fun getHouseNobilityList(parm: Map<String, Any>): ApiResponse<LineAudienceListBean> {
    return BaseRepository.apiService.getHouseNobilityList(parm)
}
