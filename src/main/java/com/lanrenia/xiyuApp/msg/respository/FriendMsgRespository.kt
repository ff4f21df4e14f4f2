/*
 * Suspending network calls for the social side of messaging: follow, fan and friend lists, house
 * status, a house pass check, and whether private chat is allowed. Each method passes its
 * arguments unchanged to the matching apiService call inside apiCall and returns that ApiResponse.
 */
package com.lanrenia.xiyuApp.msg.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.FollowBean
import com.lanrenia.baselib.bean.HouseStatusBean
import com.lanrenia.baselib.https.ApiResponse

class FriendMsgRespository : BaseRepository() {
    /**
     * 我的关注列表
     */
    suspend fun getMyFollowList(
        pageNo: String,
        pageSize: String,
        input: String
    ): ApiResponse<FollowBean> {

        // Page number, page size and input stay strings; nothing here parses or range-checks them,
        // so the service receives them as given.
        return apiCall {
            apiService.getMyFollowList(pageNo, pageSize, input)
        }
    }

    /**
     * 我的粉丝列表
     */
    suspend fun getMyFansList(pageNo: String, pageSize: String, input: String): ApiResponse<FollowBean> {
        return apiCall {
            apiService.getMyFansList(pageNo, pageSize, input)
        }
    }

    /**
     * 我的好友列表
     */
    suspend fun getMyFriendList(parm: Map<String, Any>): ApiResponse<FollowBean> {
        return apiCall {
            apiService.getMyFriendList(parm)
        }
    }
    /**
     * Like getMyFriendList, this and checkHousePass take a map built by the caller, so its keys
     * must match what the service expects.
     */
    suspend fun getHouseStatus(parm: Map<String, Any>): ApiResponse<HouseStatusBean> {
        return apiCall {
            apiService.getHouseStatus(parm)
        }
    }
    suspend fun checkHousePass(parm: Map<String, Any>): ApiResponse<String> {
        return apiCall {
            apiService.checkHousePass(parm)
        }
    }

    /**
     * 获取用户是否可以私聊状态
     */
    suspend fun getCanSendImMessage(): ApiResponse<Boolean> {
        // No arguments are needed, and the Boolean in the response holds the answer.
        return apiCall {
            apiService.getCanSendImMessage()
        }
    }
}
