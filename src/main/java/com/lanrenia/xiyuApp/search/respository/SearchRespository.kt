/*
 * Two suspend calls, a user search and a follow, each pass their parameter map to apiService
 * inside the apiCall helper and return its ApiResponse.
 */
package com.lanrenia.xiyuApp.search.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.SearchUserBean
import com.lanrenia.baselib.https.ApiResponse

class SearchRespository : BaseRepository() {

    suspend fun indexSearch(parm: Map<String, Any>): ApiResponse<SearchUserBean> {
        return apiCall { apiService.indexSearch(parm) }
    }

    suspend fun followUser(parm: Map<String, Any>): ApiResponse<Boolean> {
        return apiCall { apiService.followUser(parm) }
    }


}
