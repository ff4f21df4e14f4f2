/*
 * Wraps three API service calls in suspend functions, passing each to the inherited apiCall so
 * every result comes back as an ApiResponse. Callers must run them from a coroutine.
 */
package com.lanrenia.xiyuApp.commounity.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.ForumTypeBean
import com.lanrenia.baselib.bean.TopicTypeBean
import com.lanrenia.baselib.https.ApiResponse

class TopicTypeRespository : BaseRepository() {

    /**
     * 分类列表
     */
    suspend fun topicTypeList(): ApiResponse<List<TopicTypeBean>> {
        return apiCall { apiService.topicTypeList() }
    }

    /**
     * 分类页面列表
     */
    suspend fun forumTypeListByTypeId(
        pageNo: String,
        pageSize: String,
        typeId: String
    ): ApiResponse<ForumTypeBean> {
        // Paging values and the type id go to the service as strings, unchanged.
        return apiCall { apiService.forumTypeListByTypeId(pageNo, pageSize, typeId) }
    }

    /**
     * 帖子列表
     */
    suspend fun forumTypePageList(
        pageNo: String,
        pageSize: String,
        keyword: String
    ): ApiResponse<ForumTypeBean> {
        // Returns the same ForumTypeBean shape as forumTypeListByTypeId, but filters by keyword
        // instead of type id.
        return apiCall { apiService.forumTypePageList(pageNo, pageSize, keyword) }
    }
}
