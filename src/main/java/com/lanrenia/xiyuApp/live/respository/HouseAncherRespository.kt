/*
 * Fetches a room's anchor list by handing the caller's parameter map to apiService inside apiCall.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository

class HouseAncherRespository : BaseRepository() {

    //获取房间主播列表
    suspend fun getRoomAnchorList(parm: Map<String, Any>) =
        apiCall { apiService.getRoomAnchorList(parm) }

}
