/*
 * Wraps three server calls: listing relations, fetching the money value as a String, and binding a
 * relation. Each is suspending and goes through the inherited apiCall, which returns an
 * ApiResponse.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.RelationBean
import com.lanrenia.baselib.https.ApiResponse

class AffirmRelationRespository: BaseRepository() {

    /**
     * 关系列表
     */
    suspend fun relationList() : ApiResponse<List<RelationBean>>{
        return apiCall {
            apiService.relationList()
        }
    }

    suspend fun getMyMoney() : ApiResponse<String>{
        return apiCall {
            apiService.getMyMoney()
        }
    }

    /**
     * The parm map is handed straight to apiService.relationBind without any checks here.
     */
    suspend fun relationBind(parm: Map<String, Any>) : ApiResponse<Any>{
        return apiCall {
            apiService.relationBind(parm)
        }
    }
}
