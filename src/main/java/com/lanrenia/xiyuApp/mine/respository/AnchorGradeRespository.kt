/*
 * Fetches the anchor grade deploy list from apiService in one suspending call, wrapped by the
 * inherited apiCall in an ApiResponse.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.AnchorGradeDeployBean
import com.lanrenia.baselib.https.ApiResponse

class AnchorGradeRespository : BaseRepository() {

    suspend fun anchorGradeDeployList(): ApiResponse<List<AnchorGradeDeployBean>> {
        return apiCall {
            apiService.anchorGradeDeployList()
        }
    }
}
