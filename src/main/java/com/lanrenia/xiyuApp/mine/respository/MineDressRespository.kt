/*
 * Wraps the apiService category request in the inherited apiCall, passing from unchanged.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository

class MineDressRespository : BaseRepository() {
    suspend fun getCategory(from: String) = apiCall { apiService.getCategory(from) }
}
