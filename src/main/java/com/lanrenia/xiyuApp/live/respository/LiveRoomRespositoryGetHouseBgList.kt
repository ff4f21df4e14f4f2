/*
 * Passes the caller's parameter map straight to the shared apiService to fetch room background
 * entries, adding nothing.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.HouseBgListBean
import com.lanrenia.baselib.https.ApiResponse

/**
 * 房间背景列表
 */
suspend fun getHouseBgList(parm: Map<String, Any>): ApiResponse<List<HouseBgListBean>> {
    return BaseRepository.apiService.getHouseBgList(parm)
}
