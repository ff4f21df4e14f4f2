/*
 * Wraps each startup endpoint of apiService in apiCall and returns its typed ApiResponse.
 * MainViewModel calls these through launchApiCall. The names of some functions differ from the
 * endpoints they call: checkVersion calls getVersionUpdate, and getEffectInfo calls getEffectList.
 */
package com.lanrenia.xiyuApp.main.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.ActivityBean
import com.lanrenia.baselib.bean.EffectInfo
import com.lanrenia.baselib.bean.RoomRandBean
import com.lanrenia.baselib.bean.UnreadNumBean
import com.lanrenia.baselib.bean.UserInfoBean
import com.lanrenia.baselib.bean.VersionBean
import com.lanrenia.baselib.https.ApiResponse

/**
 * 首页启动时的请求
 */
class MainRespository : BaseRepository() {

    /**
     * As a suspend function, this is called from a coroutine; MainViewModel calls it through
     * launchApiCall.
     */
    suspend fun checkVersion(): ApiResponse<VersionBean> = apiCall { apiService.getVersionUpdate() }

    suspend fun weekcard(): ApiResponse<Boolean> = apiCall { apiService.weekcard() }

    suspend fun recommendRoomRand(): ApiResponse<RoomRandBean> = apiCall { apiService.recommendRoomRand() }

    suspend fun getYoungMode(): ApiResponse<Boolean> = apiCall { apiService.getYoungMode() }

    suspend fun getUserInfo(): ApiResponse<UserInfoBean> = apiCall { apiService.getUserInfo() }

    suspend fun getEffectInfo(): ApiResponse<List<EffectInfo>> = apiCall { apiService.getEffectList() }

    suspend fun available(): ApiResponse<List<ActivityBean>> = apiCall { apiService.available() }

    suspend fun unreadNum(): ApiResponse<UnreadNumBean> = apiCall { apiService.unreadNum() }
}
