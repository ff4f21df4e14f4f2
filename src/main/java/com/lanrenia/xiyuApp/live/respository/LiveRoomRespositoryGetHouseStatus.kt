/*
 * Forwards the parameter map unchanged to apiService to get the enter and leave state of a room.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.HouseStatusBean
import com.lanrenia.baselib.https.ApiResponse

/**
 * 进出房间状态
 */
suspend fun getHouseStatus(parm: Map<String, Any>): ApiResponse<HouseStatusBean> {
    return BaseRepository.apiService.getHouseStatus(parm)
}
