/*
 * Exposes the chat page's server requests as suspend functions, so they must be called from a
 * coroutine. Every method passes its arguments unchanged to one apiService call inside apiCall,
 * both inherited from BaseRepository, and returns apiCall's ApiResponse. The class keeps no state
 * of its own, so calls need no order.
 */
package com.lanrenia.xiyuApp.msg.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.EmojiItemBean
import com.lanrenia.baselib.bean.HouseStatusBean
import com.lanrenia.baselib.bean.QuickChatBean
import com.lanrenia.baselib.bean.UserDetailIMBean
import com.lanrenia.baselib.bean.UserDetailIMCardBean
import com.lanrenia.baselib.https.ApiResponse

/**
 *功能: 消息页面数据
 */
class ChatMsgRespository : BaseRepository() {

    /**
     * 获取聊天快捷语
     * */
    suspend fun quickChat(type: String): ApiResponse<List<QuickChatBean>> {
        // The type string is forwarded as given; nothing here checks it for empty values.
        return apiCall {
            apiService.quickChat(type)
        }
    }

    /**
     * 客服提示
     * */
    suspend fun kefuTip(parm: Map<String, String>): ApiResponse<Any> {
        return apiCall {
            apiService.kefuTip(parm)
        }
    }

    /**
     * 匹配检测
     * */
    suspend fun matchCheck(parm: Map<String, Any>): ApiResponse<Any> {
        // The map goes through untouched, so its keys must match what apiService.matchCheck
        // expects.
        return apiCall {
            apiService.matchCheck(parm)
        }
    }

    /**
     * 进入聊天室 通话检测接口
     * */
    suspend fun checkInProgress(parm: Map<String, Any>): ApiResponse<Any> {
        return apiCall {
            apiService.checkInProgress(parm)
        }
    }

    /**
     * 获取用户详情（IM）
     * */
    suspend fun userDetailIM(uid: String): ApiResponse<UserDetailIMBean> {
        return apiCall {
            apiService.userDetailIM(uid)
        }
    }

    /**
     * 获取用户IM名片详情
     * */
    suspend fun userIMCardDetail(uid: String): ApiResponse<UserDetailIMCardBean> {
        return apiCall {
            apiService.userIMCardDetail(uid)
        }
    }

    /**
     * 获取房间状态
     * */
    suspend fun getHouseStatus(parm: Map<String, Any>): ApiResponse<HouseStatusBean> {
        return apiCall {
            apiService.getHouseStatus(parm)
        }
    }

    /**
     * 校验房间密码
     * */
    suspend fun checkHousePass(parm: Map<String, Any>): ApiResponse<String> {
        // The result is typed as String, unlike the Any results of the other check methods.
        return apiCall {
            apiService.checkHousePass(parm)
        }
    }
    /**
     * 获取表情包
     * */
    suspend fun getUserEmojiList(): ApiResponse<List<EmojiItemBean>> {
        return apiCall {
            // Delegates to getUserEmojiList2, whose name differs from this method's.
            apiService.getUserEmojiList2()
        }
    }
}
