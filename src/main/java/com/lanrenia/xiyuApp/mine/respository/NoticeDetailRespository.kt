/*
 * Fetches a guild notice by its id and deletes guild notices, with each suspend call forwarded to
 * apiService through the inherited apiCall wrapper.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.GuildNoticeBean
import com.lanrenia.baselib.https.ApiResponse

class NoticeDetailRespository: BaseRepository() {

    /**
     * 公告详情
     */
    suspend fun guildNoticeDetail(noticeId: String): ApiResponse<GuildNoticeBean> {
        return apiCall { apiService.guildNoticeDetail(noticeId) }
    }

    /**
     * 删除公会公告
     */
    suspend fun guildDeleteNotice(parm: Map<String, Any?>): ApiResponse<Any> {
        // The delete response body is typed only as Any.
        return apiCall { apiService.guildDeleteNotice(parm) }
    }
}
