/*
 * Wraps one suspend request for the full FAQ list, made through the inherited apiService inside
 * apiCall. It takes no paging arguments and keeps no state between calls.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.GuildOperateBean
import com.lanrenia.baselib.https.ApiResponse

class CommanQuestionRespository : BaseRepository() {

    /**
     * 获取所有FAQ列表
     * @return ApiResponse<List<GuildOperateBean>>
     */
    suspend fun questionList(): ApiResponse<List<GuildOperateBean>> {
        return apiCall {
            apiService.questionList()
        }

    }

}
