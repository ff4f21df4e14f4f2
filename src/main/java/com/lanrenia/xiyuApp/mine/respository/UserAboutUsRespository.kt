/*
 * Two suspend calls query a house's status and check a house password, each passing parm unchanged
 * to its apiService method through the inherited apiCall.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.HouseStatusBean
import com.lanrenia.baselib.https.ApiResponse

/**
 * Description:关于我们
 */
class UserAboutUsRespository : BaseRepository() {

    suspend fun getHouseStatus(parm: Map<String, Any>): ApiResponse<HouseStatusBean> {
        return apiCall { apiService.getHouseStatus(parm) }
    }

    suspend fun checkHousePass(parm: Map<String, Any>): ApiResponse<String> {
        return apiCall { apiService.checkHousePass(parm) }
    }

}
