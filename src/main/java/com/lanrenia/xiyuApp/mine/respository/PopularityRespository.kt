/*
 * Exposes one suspend call that runs apiService.getUserPopularity inside the inherited apiCall
 * wrapper and returns its WealthBean response.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.WealthBean
import com.lanrenia.baselib.https.ApiResponse

class PopularityRespository : BaseRepository() {

    suspend fun getUserPopularity(): ApiResponse<WealthBean> = apiCall { apiService.getUserPopularity() }
}
