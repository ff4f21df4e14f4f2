/*
 * Requests the weekly relation ranking through the inherited apiCall; it takes no arguments.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository

class RelationRankRespository : BaseRepository() {
    suspend fun relationRankWeek() = apiCall { apiService.relationRankWeek() }
}
