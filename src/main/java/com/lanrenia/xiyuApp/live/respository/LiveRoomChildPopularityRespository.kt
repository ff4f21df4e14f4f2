/*
 * Fetches the popularity ranking by passing the caller's parameter map to
 * apiService.popularityHouse inside the inherited apiCall, which returns an ApiResponse of
 * GlobalBean.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.GlobalBean
import com.lanrenia.baselib.https.ApiResponse

class LiveRoomChildPopularityRespository: BaseRepository() {
    //人气榜单
    suspend fun popularityHouse(parm: Map<String, Any>): ApiResponse<GlobalBean> = apiCall { apiService.popularityHouse(parm) }


}
