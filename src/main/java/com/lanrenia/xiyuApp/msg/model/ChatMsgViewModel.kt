/*
 * Backs the chat screen by turning repository requests into LiveData that the UI observes. Each
 * method builds its request arguments, often as a map keyed by server field names, and hands a
 * repository call to the inherited launchApiCall. In the success callback it writes the result
 * into one LiveData field. The methods share no state and need no call order, but the house status
 * and password checks are tied together only by the ids they carry.
 */
package com.lanrenia.xiyuApp.msg.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.EmojiItemBean
import com.lanrenia.baselib.bean.HouseStatusBean
import com.lanrenia.baselib.bean.PassStatusBean
import com.lanrenia.baselib.bean.QuickChatBean
import com.lanrenia.baselib.bean.UserDetailIMBean
import com.lanrenia.baselib.bean.UserDetailIMCardBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.msg.respository.ChatMsgRespository
import kotlinx.coroutines.launch

class ChatMsgViewModel(application: Application) : BaseAndroidViewModel<ChatMsgRespository>(application) {

    //客服小助手 提示是否回复了 数据
    val kefuTipLiveData = MutableLiveData<ApiResponse<Any>>()

    //聊天匹配校验 数据
    val matchCheckLiveData = MutableLiveData<ApiResponse<Any>>()

    //检查订单是否进行中 数据
    val checkInProgressLiveData = MutableLiveData<ApiResponse<Any>>()

    //聊天界面 用户信息
    val userDetailIMLiveData = MutableLiveData<ApiResponse<UserDetailIMBean>>()

    //聊天界面 用户IM卡片详情信息
    val userDetailIMCardLiveData = MutableLiveData<ApiResponse<UserDetailIMCardBean>>()

    //聊天表情
    val mEmojiLiveData = MutableLiveData<ApiResponse<List<EmojiItemBean>>>()

    //常用语
    val quickLiveData = MutableLiveData<ApiResponse<List<QuickChatBean>>>()

    //主页 & 房间 状态
    val homeRStatusLiveData = MutableLiveData<ApiResponse<HouseStatusBean>>()

    //主页 & 房间 密码
    val homeRPassStatus = MutableLiveData<PassStatusBean>()

    //常用语
    fun quickChat(type: String) {
        // The callback re-enters viewModelScope, whose default dispatcher is the main thread, so
        // the plain value setter can be used here.
        launchApiCall({ repository.quickChat(type) }, {
            viewModelScope.launch {
                quickLiveData.value = it
            }
        })
    }

    //客服小助手 提示是否回复了
    fun kefuTip(keFuUid: String) {
        // The map keys are server field names, so renaming one changes the request that is sent.
        val map = mapOf(Pair("keFuUid", keFuUid))
        launchApiCall({ repository.kefuTip(map) }, {
            viewModelScope.launch {
                kefuTipLiveData.value = it
            }
        })
    }

    //聊天匹配校验
    fun matchCheck(gameType: String, roomId: String) {
        val map = mapOf(Pair("gameType", gameType), Pair("roomId", roomId))
        launchApiCall({ repository.matchCheck(map) }, {
            viewModelScope.launch {
                matchCheckLiveData.value = it
            }
        })
    }

    //检查订单是否进行中
    fun checkInProgress(orderId: String) {
        val map = mapOf(Pair("orderId", orderId))
        launchApiCall({ repository.checkInProgress(map) }, {
            viewModelScope.launch {
                checkInProgressLiveData.value = it
            }
        })
    }

    //用户信息
    fun userDetailIM(userId: String) {
        // showToast = false is passed for the user info, card and emoji loads, while the other
        // requests keep launchApiCall's default.
        launchApiCall({ repository.userDetailIM(userId) }, {
            viewModelScope.launch {
                userDetailIMLiveData.value = it
            }
        }, showToast = false)
    }

    //用户IM卡片详情信息
    fun userIMCardDetail(userId: String) {
        launchApiCall({ repository.userIMCardDetail(userId) }, {
            viewModelScope.launch {
                // postValue queues the update, so if several calls finish quickly, only the last
                // posted value may reach observers.
                userDetailIMCardLiveData.postValue(it)
            }
        }, showToast = false)
    }


    fun getEmojiList() {
        launchApiCall({ repository.getUserEmojiList() }, {
            viewModelScope.launch {
                mEmojiLiveData.postValue(it)
            }
        }, showToast = false)
    }


    fun getHouseStatus(houseId: String, typeId: String) {
        val map = mapOf(Pair("houseId", houseId))
        launchApiCall({ repository.getHouseStatus(map) }, {
            viewModelScope.launch {
                // The request sends only houseId, so both ids are copied onto the response data to
                // show observers which house and type it answers. When data is null, the copy is
                // skipped and the response is still published.
                it.data?.houseId = houseId
                it.data?.typeId = typeId
                homeRStatusLiveData.value = it
            }
        })
    }

    /**
     * 校验密码
     */
    fun checkHousePass(houseId: String, passwd: String, typeId: String) {
        // typeId is not sent to the server; it is only carried into the PassStatusBean.
        val map = mapOf(Pair("houseId", houseId), Pair("password", passwd))
        launchApiCall({ repository.checkHousePass(map) }, {
            viewModelScope.launch {
                // The bean is built from the arguments and a fixed true, not from any field of the
                // response.
                homeRPassStatus.postValue(PassStatusBean(true, houseId, typeId))
            }
        })
    }

}
