/*
 * Fetches paged diamond lists, inbound and outbound, by handing page number and page size as
 * strings to apiService through the inherited apiCall wrapper.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.DiamondBean
import com.lanrenia.baselib.https.ApiResponse

class DiamondRespository : BaseRepository() {

    suspend fun getDiamondInList(pageNo: String, pageSize: String): ApiResponse<DiamondBean> {
       return apiCall { apiService.getDiamondInList(pageNo,pageSize) }

    }

    /**
     * Takes the same string paging arguments as getDiamondInList.
     */
    suspend fun getDiamondOutList(pageNo: String, pageSize: String): ApiResponse<DiamondBean> {
        return apiCall { apiService.getDiamondOutList(pageNo,pageSize) }

    }
}
