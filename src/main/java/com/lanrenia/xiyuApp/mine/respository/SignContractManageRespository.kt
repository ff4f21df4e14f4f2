/*
 * Exposes the guild signing endpoints (statistics, paged signing list, contract view, sign, cancel
 * and break) as suspend functions. Each one forwards its arguments unchanged to the matching
 * apiService call inside the inherited apiCall and returns its ApiResponse. The class holds no
 * state of its own.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.GuildHouseLeaderBean
import com.lanrenia.baselib.bean.GuildSignStatBean
import com.lanrenia.baselib.https.ApiResponse

class SignContractManageRespository : BaseRepository() {

    //查询公会签约统计
    suspend fun getGuildSignStat() : ApiResponse<GuildSignStatBean> {
        return apiCall {
            apiService.getGuildSignStat()
        }
    }

    //分页查询所有签约信息
    suspend fun guildHouseLeaderByPage(pageNo: String, pageSize: String, custNo: String , signStatus:String) : ApiResponse<GuildHouseLeaderBean> {
        return apiCall {
            // Paging values and filters go through as strings with no range or empty check here.
            apiService.guildHouseLeaderByPage(pageNo, pageSize, custNo , signStatus)
        }
    }

    //查看合同
    suspend fun guildContractView(parm: Map<String, Any>) : ApiResponse<String> {
        return apiCall {
            // The contract comes back as a String body.
            apiService.guildContractView(parm)
        }
    }

    //取消签约
    suspend fun guildCancelHouseLeader(parm: Map<String, Any>) : ApiResponse<Any> {
        return apiCall {
            apiService.guildCancelHouseLeader(parm)
        }
    }

    //签约
    suspend fun guildSetHouseLeader(parm: Map<String, Any>) : ApiResponse<Any> {
        return apiCall {
            apiService.guildSetHouseLeader(parm)
        }
    }

    //解约
    suspend fun guildBreakHouseLeader(parm: Map<String, Any>) : ApiResponse<Any> {
        return apiCall {
            // The body is typed Any, so only the response wrapper itself is meaningful to callers.
            apiService.guildBreakHouseLeader(parm)
        }
    }
}
