/*
 * Groups four broadcast and room endpoints, each a suspend function that forwards its argument
 * unchanged to the matching apiService call inside the inherited apiCall.
 */
package com.lanrenia.xiyuApp.game.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.GlobalBroadcastBean
import com.lanrenia.baselib.bean.GlobalBroadcastJumpBean
import com.lanrenia.baselib.bean.HouseStatusBean
import com.lanrenia.baselib.https.ApiResponse

class DanmaKuRespository : BaseRepository() {

    /**
     * 公屏上屏
     */
    suspend fun globalBroadcastList(parm: Map<String, Any>): ApiResponse<GlobalBroadcastBean> {
        return apiCall {
            apiService.globalBroadcastList(parm)
        }
    }
    /**
     * 公屏跳转
     */
    suspend fun globalBroadcastJump(id:String): ApiResponse<GlobalBroadcastJumpBean> {
        return apiCall {
            // Only this method takes a single id string instead of a parameter map.
            apiService.globalBroadcastJump(id)
        }
    }

    /**
     * 查询房间使用状态
     */
    suspend fun getHouseStatus(parm: Map<String, Any>): ApiResponse<HouseStatusBean> {
        return apiCall {
            apiService.getHouseStatus(parm)
        }
    }

    /**
     * 校验房间密码
     */
    suspend fun checkHousePass(parm: Map<String, Any>): ApiResponse<String> {
        // The password check result is typed as a plain String rather than a bean.
        return apiCall {
            apiService.checkHousePass(parm)
        }
    }

}
