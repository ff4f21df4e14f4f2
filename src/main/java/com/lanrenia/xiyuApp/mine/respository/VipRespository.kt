/*
 * Fetches the VIP list by running apiService.vipList inside the inherited apiCall block; the class
 * keeps no state.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.VipBean
import com.lanrenia.baselib.https.ApiResponse

class VipRespository : BaseRepository() {
    /**
     * 获取Vip列表
     */
    suspend fun vipList(): ApiResponse<List<VipBean>> {
        return apiCall { apiService.vipList() }
    }
}
