/*
 * Fetches the scrolling activity notice items, with no parameters, and returns the shared
 * apiService's response unchanged.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.NoticeMsgBean
import com.lanrenia.baselib.https.ApiResponse

/**
 * 获取活动滚动条
 */
suspend fun getHouseActivity(): ApiResponse<List<NoticeMsgBean.NoticeMsgItemBean>> {
    return BaseRepository.apiService.getHouseActivity()
}
