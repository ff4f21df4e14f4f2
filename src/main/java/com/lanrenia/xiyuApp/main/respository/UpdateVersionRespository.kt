/*
 * Holds one suspend call, checkVersion, which runs apiService.getVersionUpdate through the
 * inherited apiCall and returns its ApiResponse.
 */
package com.lanrenia.xiyuApp.main.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.VersionBean
import com.lanrenia.baselib.https.ApiResponse

class UpdateVersionRespository : BaseRepository() {

    /**
     * 版本更新
     */
    suspend fun checkVersion(): ApiResponse<VersionBean> {
        return apiCall { apiService.getVersionUpdate() }
    }
}
