/*
 * Wraps three apiService calls for guild application status and signing years, each passed through
 * the inherited apiCall into a typed ApiResponse.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.GuildApplyStatusBean
import com.lanrenia.baselib.https.ApiResponse

/**
 *@描述 公会申请状态与签约年份
 */
class SignCenterRespository : BaseRepository() {
    suspend fun guildApplyStatus(): ApiResponse<String> = apiCall { apiService.guildApplyStatus() }
    /**
     * Returns the status as a GuildApplyStatusBean rather than the plain String that
     * guildApplyStatus returns.
     */
    suspend fun guildApplyStatusV2(): ApiResponse<GuildApplyStatusBean> = apiCall { apiService.guildApplyStatusV2() }
    suspend fun guildSignYearList(userType: String): ApiResponse<List<Int>> =
        apiCall { apiService.guildSignYearList(userType) }
}
