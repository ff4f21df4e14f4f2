/*
 * Each suspend function forwards its arguments unchanged to the same-named apiService request
 * through the inherited apiCall.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository

class MineContractRespository:BaseRepository() {
    /**
     * Paging values are passed on without any checks.
     */
    suspend fun signAnchorMySign(pageNo: Int,pageSize: Int)= apiCall { apiService.signAnchorMySign(pageNo,pageSize) }
    suspend fun anchorSignApproval(parm: Map<String, Any>)= apiCall { apiService.anchorSignApproval(parm) }
    suspend fun signContract(parm: Map<String, Any>)= apiCall { apiService.signContract(parm) }
}
