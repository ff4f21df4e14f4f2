package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.UserSettingBean
import com.lanrenia.baselib.https.ApiResponse

/**
 * 设置模块的数据
 */
class SettingRespository : BaseRepository() {
    /**
     * 修改个人设置
     */
    suspend fun setUserSetting(parm: Map<String, Any>): ApiResponse<Any> =
        apiCall { apiService.setUserSetting(parm) }

    /**
     * 获取个人设置
     */
    suspend fun getUserSetting(): ApiResponse<UserSettingBean> =
        apiCall { apiService.getUserSetting() }


}
