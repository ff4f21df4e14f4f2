/*
 * Requests gifts by type by handing the caller's parameter map to apiService inside apiCall.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository

class LiveGiftRespository : BaseRepository() {

    //按类型获取礼物列表
    suspend fun getGiftsListByType(parm: Map<String, Any>) =
        apiCall { apiService.getGiftsListByType(parm) }

}
