/*
 * Fetches one page of ShouYiDataBean data, passing the page number and page size as strings,
 * unchanged, through apiCall to apiService.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.ShouYiDataBean
import com.lanrenia.baselib.https.ApiResponse

class MingXiRespository : BaseRepository() {

    suspend fun getColorList(pageNo: String, pageSize: String): ApiResponse<ShouYiDataBean> = apiCall {
        apiService.getColorList(pageNo, pageSize)
    }
}
