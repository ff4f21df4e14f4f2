/*
 * Each suspend method sends its request to the matching apiService method through the inherited
 * apiCall wrapper and returns that ApiResponse.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.GiftGuildBean
import com.lanrenia.baselib.bean.GiftTuJianBean
import com.lanrenia.baselib.https.ApiResponse

class UserGiftRespository : BaseRepository() {

    /**
     * This is the only method here that takes a bare uid string instead of a parameter map, and it
     * yields a list of strings.
     */
    suspend fun getApprove(uid: String): ApiResponse<List<String>> = apiCall { apiService.getApprove(uid) }

    suspend fun giftList(parm: Map<String,Any?>): ApiResponse<GiftTuJianBean> = apiCall { apiService.giftList(parm) }

    suspend fun getGiftGuildList(parm: Map<String,Any?>): ApiResponse<GiftGuildBean> = apiCall { apiService.getGiftGuildList(parm) }
}
