/*
 * Each suspend method passes its parameter map unchanged to the apiService method of the same
 * name, inside the inherited apiCall wrapper, and returns the resulting ApiResponse.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.DynamicBean
import com.lanrenia.baselib.https.ApiResponse

class UserDynamicRespository : BaseRepository() {

    suspend fun forumUserList(parm: Map<String,Any?>): ApiResponse<DynamicBean> =
        apiCall { apiService.forumUserList(parm) }

    suspend fun forumLike(parm: Map<String,Any?>): ApiResponse<Any> =
        apiCall { apiService.forumLike(parm) }

    /**
     * The response here is typed as Boolean, whereas forumLike leaves its payload as Any.
     */
    suspend fun followUser(parm: Map<String,Any?>): ApiResponse<Boolean> =
        apiCall { apiService.followUser(parm) }
}
