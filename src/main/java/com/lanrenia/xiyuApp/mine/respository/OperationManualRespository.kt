/*
 * Loads the guild operation list without request parameters, forwarding to apiService through the
 * inherited apiCall and returning its ApiResponse.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.GuildOperateBean
import com.lanrenia.baselib.https.ApiResponse

class OperationManualRespository : BaseRepository() {

    suspend fun guildOperateList(): ApiResponse<MutableList<GuildOperateBean>> {
        return apiCall { apiService.guildOperateList() }
    }
}
