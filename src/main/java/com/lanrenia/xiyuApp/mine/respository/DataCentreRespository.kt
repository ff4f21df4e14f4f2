/*
 * Exposes one suspend call that sends the given parm map to getGuildDataCenter through the
 * inherited apiCall and returns its ApiResponse.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.HouseDataCenterBean
import com.lanrenia.baselib.https.ApiResponse

class DataCentreRespository : BaseRepository() {
    suspend fun getGuildDataCenter(parm: Map<String, Any>): ApiResponse<HouseDataCenterBean> {
        return apiCall { apiService.getGuildDataCenter(parm) }
    }
}
