/*
 * Passes a caller-built parameter map to apiService.sendCode through the inherited apiCall wrapper
 * and returns its string response.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.https.ApiResponse

class DestyoryAcountRespository : BaseRepository() {

    suspend fun sendCode(parm: Map<String, Any>): ApiResponse<String> {
        return apiCall { apiService.sendCode(parm) }

    }
}
