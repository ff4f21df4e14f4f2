/*
 * Fetches game playmate records by forwarding the caller's parameter map to apiService.recordList
 * within apiCall. It returns the ApiResponse typed as GamePlaymateRecordBean.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.GamePlaymateRecordBean
import com.lanrenia.baselib.https.ApiResponse

/**
 * 游戏陪玩记录
 */
class GamePlaymateRecordRespository : BaseRepository() {

    suspend fun recordList(parm: Map<String, Any>): ApiResponse<GamePlaymateRecordBean> {
        return apiCall {
            apiService.recordList(parm)
        }
    }


}
