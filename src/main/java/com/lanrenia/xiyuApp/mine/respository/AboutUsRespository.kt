/*
 * Exposes one suspending call that fetches version update data from apiService, wrapped by the
 * inherited apiCall into an ApiResponse.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.VersionBean
import com.lanrenia.baselib.https.ApiResponse

class AboutUsRespository: BaseRepository(){

    /**
     * 获取版本更新数据
     */
    suspend fun checkVersion(): ApiResponse<VersionBean>{
        return apiCall {
            apiService.getVersionUpdate()
        }
    }
}
