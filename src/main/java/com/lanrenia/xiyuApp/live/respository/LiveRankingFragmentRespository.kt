/*
 * Forwards house ranking queries: rankHouse passes its parameter map unchanged to apiService
 * inside apiCall, typed as GlobalBean.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.GlobalBean
import com.lanrenia.baselib.https.ApiResponse

class LiveRankingFragmentRespository : BaseRepository() {

    suspend fun rankHouse(parm:Map<String,Any>): ApiResponse<GlobalBean> = apiCall { apiService.rankHouse(parm) }

}
