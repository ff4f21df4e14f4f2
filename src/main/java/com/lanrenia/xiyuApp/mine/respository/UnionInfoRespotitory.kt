/*
 * Exposes three guild-related apiService calls as suspend functions, each wrapped in apiCall and
 * meant to be called from a coroutine.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository

class UnionInfoRespotitory :BaseRepository() {
    suspend fun getGuildInfo() = apiCall {
        apiService.getGuildInfo()
    }

    /**
     * Paging values stay strings and are forwarded without any checks.
     */
    suspend fun getGuildCustList(pageNo:String, pageSize: String) = apiCall {
        apiService.getGuildCustList(pageNo,pageSize)
    }

    suspend fun contractView(params:Map<String,Any>) = apiCall {
        apiService.contractView(params)
    }
}
