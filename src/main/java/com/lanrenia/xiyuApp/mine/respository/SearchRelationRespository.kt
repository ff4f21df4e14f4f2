/*
 * Exposes two suspend calls that fetch FollowBean results from apiService, either paged with a
 * search input or from a parameter map, each wrapped by the inherited apiCall.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.FollowBean
import com.lanrenia.baselib.https.ApiResponse

/**
 * Holds no state of its own, so its methods must be called from a coroutine.
 */
class SearchRelationRespository : BaseRepository() {
    /**
     * 搜索用户
     */
    suspend fun getMyFollowList(
        pageNo: String,
        pageSize: String,
        input: String
    ): ApiResponse<FollowBean> =
        apiCall { apiService.getMyFollowList(pageNo, pageSize, input) }
    //索引搜索
    suspend fun indexSearch(parm: Map<String, Any>): ApiResponse<FollowBean> =
        apiCall { apiService.indexSearch2(parm) }

}
