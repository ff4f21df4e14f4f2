/*
 * Each suspend function sends one request to apiService through the inherited apiCall and returns
 * its ApiResponse unchanged. The functions share no state, so they can be called in any order.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.HouseDataCenterBean
import com.lanrenia.baselib.bean.HouseSettingBean
import com.lanrenia.baselib.https.ApiResponse

class TingDataCentreRespository : BaseRepository() {
    /**
     * The parm map goes to the service as given.
     */
    suspend fun getHouseDataCenter(parm: Map<String, Any>): ApiResponse<HouseDataCenterBean> {
        return apiCall { apiService.getHouseDataCenter(parm) }
    }

    suspend fun withdrawRatioList(): ApiResponse<List<String>> {
        return apiCall { apiService.withdrawRatioList() }
    }

    /**
     * The payload is typed Any, so callers get no typed result.
     */
    suspend fun houseCashoutApply(parm: Map<String, Any>): ApiResponse<Any> {
        return apiCall { apiService.houseCashoutApply(parm) }
    }
    suspend fun getHouseSetting(): ApiResponse<HouseSettingBean> {
        return apiCall { apiService.getHouseSetting() }
    }
}
