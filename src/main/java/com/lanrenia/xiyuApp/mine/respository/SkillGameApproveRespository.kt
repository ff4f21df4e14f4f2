/*
 * Suspending lookups for game categories and for the games in one category. Each passes straight
 * through the inherited apiCall to apiService, returns its ApiResponse and keeps no state.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.CategorySkillBean
import com.lanrenia.baselib.bean.GameCategoryBean
import com.lanrenia.baselib.https.ApiResponse

class SkillGameApproveRespository : BaseRepository() {

    suspend fun gameCategory(): ApiResponse<List<CategorySkillBean>> {
        return apiCall {
            apiService.gameCategory()
        }
    }

    suspend fun gameGetList(categoryId: String): ApiResponse<List<GameCategoryBean>> {
        return apiCall {
            apiService.gameGetList(categoryId)
        }
    }
}
