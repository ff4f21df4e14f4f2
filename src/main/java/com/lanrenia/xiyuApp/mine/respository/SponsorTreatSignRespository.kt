/*
 * Gives one suspend call that fetches a page of sign-send data through the inherited apiCall
 * wrapper.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.SignReceivedBean
import com.lanrenia.baselib.https.ApiResponse

/**
 * @Description: 发起请客签名
 */
class SponsorTreatSignRespository : BaseRepository() {

    /**
     * pageNo and pageSize stay Strings and reach signSendList unchanged and in that order, so any
     * paging rules come from the service.
     */
    suspend fun signSendList(
        pageNo: String,
        pageSize: String
    ): ApiResponse<SignReceivedBean> {
        return apiCall { apiService.signSendList( pageNo,pageSize) }
    }
}
