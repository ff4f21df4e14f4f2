/*
 * Fetches wealth data through apiService.getUserWealth inside the inherited apiCall block, passing
 * no arguments and keeping no state.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.WealthBean
import com.lanrenia.baselib.https.ApiResponse

class WealthRespository : BaseRepository() {
    /**
     * 获取财富信息
     */
    suspend fun getUserWealth(): ApiResponse<WealthBean> {
        return apiCall { apiService.getUserWealth() }
    }

}
