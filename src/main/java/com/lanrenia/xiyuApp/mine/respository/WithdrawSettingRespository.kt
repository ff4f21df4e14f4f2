/*
 * Gives suspend calls for a paged list of guild cashout applications and for submitting an
 * approval, each passing its arguments unchanged to apiService inside the inherited apiCall
 * wrapper.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.HouseCashoutListBean
import com.lanrenia.baselib.https.ApiResponse

class WithdrawSettingRespository : BaseRepository() {

    suspend fun guildCashoutApplyList(pageNo: String, pageSize: String): ApiResponse<HouseCashoutListBean> = apiCall {
        apiService.guildCashoutApplyList(pageNo, pageSize)
    }

    suspend fun guildCashoutApplyApproval(parm: Map<String, Any>): ApiResponse<Any> = apiCall {
        apiService.guildCashoutApplyApproval(parm)
    }
}
