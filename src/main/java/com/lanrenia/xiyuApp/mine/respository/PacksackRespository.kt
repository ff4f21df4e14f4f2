/*
 * Wraps the bag requests as suspend calls that pass the parameter map unchanged through apiCall to
 * apiService and return the resulting ApiResponse.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.UserBagBean
import com.lanrenia.baselib.https.ApiResponse

class PacksackRespository : BaseRepository() {

    /**
     * Only this listing call has a typed body, UserBagBean.
     */
    suspend fun bagList(parm: Map<String,Any>): ApiResponse<UserBagBean> {
        return apiCall { apiService.bagList(parm) }
    }


    suspend fun bagPutOn(parm: Map<String,Any>): ApiResponse<Any> {
        return apiCall { apiService.bagPutOn(parm) }
    }

    suspend fun bagGiveToUser(parm: Map<String,Any>): ApiResponse<Any> {
        return apiCall { apiService.bagGiveToUser(parm) }
    }

}
