/*
 * Requests one page of guild notices by passing the paging values to apiService inside the apiCall
 * wrapper inherited from BaseRepository.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.GuildNoticeListBean
import com.lanrenia.baselib.https.ApiResponse

class GuildNoticeRespository:BaseRepository() {
    /**
     * Page number and size go through as strings, with no range check here.
     */
    suspend fun guildNoticeList(pageNo:String,pageSize:String): ApiResponse<GuildNoticeListBean> {
        return apiCall {
            apiService.guildNoticeList(pageNo, pageSize)
        }
    }
}
