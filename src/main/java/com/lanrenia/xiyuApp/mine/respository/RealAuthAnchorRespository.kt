/*
 * Pairs a status query returning RealAuthAnchorBean with a parameterless submit call, both run
 * inside the inherited apiCall wrapper, and nothing here enforces querying before submitting.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.RealAuthAnchorBean
import com.lanrenia.baselib.https.ApiResponse

class RealAuthAnchorRespository : BaseRepository() {


    suspend fun getRealAuthStatus(): ApiResponse<RealAuthAnchorBean> = apiCall { apiService.getRealAuthStatus() }

    suspend fun submitRealAuth(): ApiResponse<Any> = apiCall { apiService.submitRealAuth() }
}
