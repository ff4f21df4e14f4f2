/*
 * Forwards the caller's parameter map unchanged to apiService.guildAddNotice inside apiCall, and
 * the response body stays untyped.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.https.ApiResponse

class PublicNoticeRespository : BaseRepository() {

    suspend fun guildAddNotice(parm: Map<String,Any>): ApiResponse<Any> = apiCall { apiService.guildAddNotice(parm) }
}
