/*
 * Exposes four suspend calls, each passing one apiService request through the inherited apiCall
 * wrapper and returning its ApiResponse; the methods share no state and can be called in any
 * order.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.HouseStartInformationBean
import com.lanrenia.baselib.bean.RealAuthAnchorBean
import com.lanrenia.baselib.bean.RealInfoBean
import com.lanrenia.baselib.https.ApiResponse

class MineRespository: BaseRepository(){

    /**
     * Suspend function, so callers must invoke it from a coroutine.
     */
    suspend fun houseStartInformation(): ApiResponse<HouseStartInformationBean> = apiCall {
        apiService.houseStartInformation()
    }

    /**
     * 个人中心获取真实信息认证信息
     */
    suspend fun getRealInfo():ApiResponse<RealInfoBean> = apiCall {
        apiService.getRealInfo()
    }
    /**
     * 获取主播真人认证信息
     */
    suspend fun getRealAuthStatus(): ApiResponse<RealAuthAnchorBean> = apiCall {
        apiService.getRealAuthStatus()
    }
    /**
     * The payload here is a plain String rather than a typed bean.
     */
    suspend fun kefuUid():ApiResponse<String> = apiCall {
        apiService.kefuUid()
    }
}
