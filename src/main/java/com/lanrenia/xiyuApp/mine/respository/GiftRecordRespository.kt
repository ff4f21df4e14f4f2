/*
 * Fetches a gift list by passing the caller's parameter map to apiService.getMyGiftList inside
 * apiCall. It returns the ApiResponse typed as GiftListByUserBean, which callers must check before
 * reading its data.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.GiftListByUserBean
import com.lanrenia.baselib.https.ApiResponse

/**
 * 礼物记录
 */
class GiftRecordRespository : BaseRepository() {

    /**
     * A response may hold no GiftListByUserBean.
     */
    suspend fun getMyGiftList(parm: Map<String, Any>): ApiResponse<GiftListByUserBean> {
        return apiCall {
            apiService.getMyGiftList(parm)
        }
    }



}
