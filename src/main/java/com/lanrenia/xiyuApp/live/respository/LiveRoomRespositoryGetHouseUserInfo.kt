/*
 * Forwards the parameter map unchanged to apiService to fetch a user's info inside the live room.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.HouseUserInfoBean
import com.lanrenia.baselib.https.ApiResponse

/**
 * 直播间用户信息
 */
suspend fun getHouseUserInfo(parm: Map<String, Any>): ApiResponse<HouseUserInfoBean> {
    return BaseRepository.apiService.getHouseUserInfo(parm)
}
