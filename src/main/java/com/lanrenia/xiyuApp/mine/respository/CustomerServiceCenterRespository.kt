/*
 * Wraps customer-service requests as suspend functions. Each passes one apiService call through
 * the inherited apiCall and returns its ApiResponse.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.CategoryIssueBean
import com.lanrenia.baselib.bean.KeFuCategoryBean
import com.lanrenia.baselib.https.ApiResponse

class CustomerServiceCenterRespository : BaseRepository() {
    suspend fun getKeFuCategory(): ApiResponse<MutableList<KeFuCategoryBean>> {
        return apiCall { apiService.getKeFuCategory() }
    }

    suspend fun listByCategory(parm: Map<String, Any>): ApiResponse<MutableList<CategoryIssueBean>> {
        return apiCall { apiService.listByCategory(parm) }
    }

    /**
     * Takes no arguments, and the response payload is a plain String.
     */
    suspend fun kefuUid(): ApiResponse<String> {
        return apiCall { apiService.kefuUid() }
    }
}
