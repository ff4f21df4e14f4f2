/*
 * Fetches data center figures by passing the query map to apiService through the apiCall wrapper
 * inherited from BaseRepository.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.DataCenterBean
import com.lanrenia.baselib.https.ApiResponse

class InviterAwardRespository : BaseRepository() {

    /**
     * The parameter map is forwarded as-is, with no validation.
     */
    suspend fun getDataCenter(parm: Map<String, Any>): ApiResponse<DataCenterBean> {
        return apiCall {
            apiService.getDataCenter(parm)
        }
    }
}
