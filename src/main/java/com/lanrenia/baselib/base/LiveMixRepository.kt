/*
 * Sends two server calls, leaving a mic seat and leaving a room; each passes its map unchanged to
 * apiService inside apiCall and returns the result as an ApiResponse.
 */
package com.lanrenia.baselib.base

import com.lanrenia.baselib.https.ApiResponse

/**
 * 直播模块的仓库层，继承自基础仓库类，封装了与API服务的交互
 */
class LiveMixRepository : BaseRepository() {

    /**
     * 执行下麦操作，通过网络请求与服务器交互
     * @param parm 包含下麦所需参数的map，如房间ID、用户ID、麦位号
     * @return 返回一个ApiResponse对象，封装了操作结果
     */
    suspend fun downMai(parm:Map<String,Any>): ApiResponse<Any>{
        return apiCall {
            apiService.downMai(parm)
        }
    }

    /**
     * This follows the same path as downMai, so the map's keys must match what apiService.quitRoom
     * reads.
     */
    suspend fun quitRoom(parm:Map<String,Any>): ApiResponse<Any>{
        return apiCall {
            apiService.quitRoom(parm)
        }
    }
}
