/*
 * Forwards the parameter map unchanged to the shared apiService to load the home page room list.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.HomeDataBean
import com.lanrenia.baselib.https.ApiResponse

/**
 * 首页房间列表
 */
suspend fun getHouseList(parm: Map<String, Any>): ApiResponse<HomeDataBean> {
    return BaseRepository.apiService.getHouseList(parm)
}
