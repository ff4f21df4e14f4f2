/*
 * Fetches anchor grade data (current grade, grade task list, grade state) through three suspend
 * functions, each passing one parameterless apiService request to the inherited apiCall and
 * returning its ApiResponse. No state is kept, so calls can come in any order.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.AnchorGradeCurrentBean
import com.lanrenia.baselib.bean.AnchorGradeState
import com.lanrenia.baselib.bean.AnchorGradeTaskBean
import com.lanrenia.baselib.https.ApiResponse

/**
 * @title ：AnchorTaskRespository
 * @package com.lanrenia.xiyuApp.mine.respository
 * @description 主播任务等级
 */

class AnchorTaskRespository : BaseRepository() {

    suspend fun anchorGradeCurrent(): ApiResponse<AnchorGradeCurrentBean> = apiCall { apiService.anchorGradeCurrent() }
    suspend fun anchorGradeList(): ApiResponse<AnchorGradeTaskBean> = apiCall { apiService.anchorGradeList() }
    suspend fun anchorGradeState(): ApiResponse<AnchorGradeState> = apiCall { apiService.anchorGradeState() }
}
