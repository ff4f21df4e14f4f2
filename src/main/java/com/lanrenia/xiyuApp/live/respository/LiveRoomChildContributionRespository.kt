/*
 * Provides one suspend request, contributeHouse, which hands its parameter map unchanged to
 * apiService through the inherited apiCall, typed GlobalBean.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.GlobalBean
import com.lanrenia.baselib.https.ApiResponse

class LiveRoomChildContributionRespository : BaseRepository() {

    suspend fun contributeHouse(parm:Map<String,Any>): ApiResponse<GlobalBean> = apiCall { apiService.contributeHouse(parm) }

}
