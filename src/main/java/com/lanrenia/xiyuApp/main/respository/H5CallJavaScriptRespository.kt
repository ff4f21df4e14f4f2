/*
 * Passes two apiService requests through apiCall, an auth-info fetch and an authCode submission
 * with the parm map, each returning ApiResponse<String>.
 */
package com.lanrenia.xiyuApp.main.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.https.ApiResponse

class H5CallJavaScriptRespository : BaseRepository() {

    suspend fun getAuthInfoStr(): ApiResponse<String> {
        return apiCall { apiService.getAuthInfoStr() }
    }


    suspend fun authCode(parm:Map<String,Any>): ApiResponse<String> {
        return apiCall { apiService.authCode(parm) }
    }
}
