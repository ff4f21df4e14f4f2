/*
 * Forwards the parameter map like getHouseList but calls the V2 endpoint method; both return a
 * HomeDataBean response.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.HomeDataBean
import com.lanrenia.baselib.https.ApiResponse

/**
 * 首页房间列表(新房间列表)
 */
suspend fun getHouseListV2(parm: Map<String, Any>): ApiResponse<HomeDataBean> {
    return BaseRepository.apiService.getHouseListV2(parm)
}
