/*
 * Loads the gift guild list by handing the given query map to apiService inside the inherited
 * apiCall wrapper.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.GiftGuildBean
import com.lanrenia.baselib.https.ApiResponse

class GuildRespository:BaseRepository() {
    /**
     * The map goes through unchanged, with no key checks.
     */
    suspend fun getGiftGuildList(parm:Map<String,Any>): ApiResponse<GiftGuildBean> {
        return apiCall {
            apiService.getGiftGuildList(parm)
        }
    }
}
