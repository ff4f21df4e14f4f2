/*
 * Backs a card-matching screen with three server requests: whether IM messages may be sent, a page
 * of matched users, and a call confirmation for one user. Each request runs through launchApiCall
 * against the repository, and its response is posted to its own LiveData for the screen to
 * observe.
 */
package com.lanrenia.xiyuApp.game.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.CallConfirmBean
import com.lanrenia.baselib.bean.MatchUserBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.game.respository.FanCardStackRespository
import kotlinx.coroutines.launch

class FanCardStackViewModel(application: Application) : BaseAndroidViewModel<FanCardStackRespository>(application) {


    /**
     * Each of these three holders is written only from the success callback of its matching
     * request below.
     */
    val matchUserLiveData = MutableLiveData<ApiResponse<List<MatchUserBean>>>()
    val callConfirmLiveData = MutableLiveData<ApiResponse<CallConfirmBean>>()
    val canSendImMessageLiveData = MutableLiveData<ApiResponse<Boolean>>()
    /**
     * 是否可以发送im消息
     */
    fun getCanSendImMessage() {
        launchApiCall(
            apiCall = { repository.getCanSendImMessage() },
            successCallBack = { response ->
                viewModelScope.launch {
                    // viewModelScope runs on the main dispatcher, where LiveData.value may be set
                    // directly.
                    canSendImMessageLiveData.value = response
                }
        }
        )
    }


    fun matchUserList(pageNo:String,pageSize:String) {
        // Both paging values are passed to the repository unchanged, as strings.
        val params = mapOf(
            "pageNo" to pageNo,
            "pageSize" to  pageSize,
        )
        launchApiCall(
            apiCall = { repository.matchUserList(params) },
            successCallBack = { response ->
                viewModelScope.launch {
                    matchUserLiveData.value = response
                }
            }
        )
    }

    fun callConfirm(uid: String) {
        // The card field is always sent as "1", whatever the uid.
        val params = mapOf(
            "uid" to uid,
            "card" to "1"
        )
        launchApiCall(
            apiCall = { repository.callConfirm(params) },
            successCallBack = { response ->
                viewModelScope.launch {
                    callConfirmLiveData.value = response
                }
            }
        )
    }

}
