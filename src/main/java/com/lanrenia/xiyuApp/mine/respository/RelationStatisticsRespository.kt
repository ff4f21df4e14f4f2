/*
 * Forwards the caller's parameter map unchanged to apiService.relationIntimacyPageList inside the
 * inherited apiCall block.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository

class RelationStatisticsRespository:BaseRepository() {
    suspend fun relationIntimacyPageList(parm: Map<String, Any>)=apiCall { apiService.relationIntimacyPageList(parm) }
}
