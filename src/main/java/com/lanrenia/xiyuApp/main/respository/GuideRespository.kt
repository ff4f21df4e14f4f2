/*
 * Wraps the base-config request from apiService in apiCall so callers get an
 * ApiResponse<BaseConfigBean> from a suspend function.
 */
package com.lanrenia.xiyuApp.main.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.BaseConfigBean
import com.lanrenia.baselib.https.ApiResponse

class GuideRespository : BaseRepository(){
    suspend fun getBaseConfig(): ApiResponse<BaseConfigBean> {
        return apiCall { apiService.getBaseConfig() }
    }
}
