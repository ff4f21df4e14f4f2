/*
 * Wraps four suspend server calls for dynamic notice messages: marking messages read, listing
 * them, and refusing or agreeing to relation requests. Each method passes the caller's parameter
 * map unchanged to apiService inside apiCall and returns the resulting ApiResponse.
 */
package com.lanrenia.xiyuApp.msg.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.NoticeMsgBean
import com.lanrenia.baselib.https.ApiResponse

class DyanimicMsgRespository : BaseRepository() {
    /**
     * 设置消息为已读
     */
    suspend fun setRead(parm: Map<String, Any>): ApiResponse<Any> {
        return apiCall { apiService.setRead(parm) }
    }

    /**
     * 动态信息消息列表
     */
    suspend fun dynamicMsgList(parm: Map<String, Any>): ApiResponse<NoticeMsgBean> {
        // Only this call has a typed NoticeMsgBean payload; the other three return
        // ApiResponse<Any>.
        return apiCall { apiService.dynamicMsgList(parm) }
    }

    /**
     * 拒绝关系请求
     */
    suspend fun relationRefuse(parm: Map<String, Any>): ApiResponse<Any> {
        return apiCall { apiService.relationRefuse(parm) }
    }

    /**
     * 同意关系请求
     */
    suspend fun relationAgree(parm: Map<String, Any>): ApiResponse<Any> {
        return apiCall { apiService.relationAgree(parm) }
    }
}
