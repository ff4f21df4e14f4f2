/*
 * Sends call-related requests through the repository and publishes each successful response on its
 * own LiveData for the UI to observe. Each method builds a string map of request parameters,
 * passes a suspend repository call to launchApiCall, and handles the response in the success
 * callback. The three methods share no state except their separate LiveData fields, and the code
 * requires no call order.
 */
package com.lanrenia.xiyuApp.home.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.home.respository.TimberCallRespository
import kotlinx.coroutines.launch

class TimberCallViewModel(application: Application) : BaseAndroidViewModel<TimberCallRespository>(application) {

    /*** 通话挂断 */
    val callHangupV2LiveData = MutableLiveData<ApiResponse<Any>>()

    /*** 关注 */
    val followLiveData = MutableLiveData<ApiResponse<Boolean>>()

    /*** 续期 */
    val callProlongV2LiveData = MutableLiveData<ApiResponse<Any>>()

    /**
     * Map keys are the request parameter names, so renaming one changes what the repository
     * receives.
     */
    fun callProlongV2(fromUid: String, strRoomId: String, houseId: String) {
        val map = mapOf(
            "strRoomId" to strRoomId,
            "fromUid" to fromUid,
            "houseId" to houseId
        )
        launchApiCall(
            apiCall = {
                repository.callProlongV2(map)
            }, successCallBack = {
                viewModelScope.launch {
                    // postValue hands the value to the main thread, and observers see only the
                    // latest if several posts arrive first.
                    callProlongV2LiveData.postValue(it)
                }
            })
    }

    /**
     * 通话挂断
     *
     * @param strRoomId 通话房编号
     * @param type 通话类型
     */
    fun callHangupV2(strRoomId: String, type: String) {
        val map = mapOf("strRoomId" to strRoomId, "type" to type)
        launchApiCall(
            apiCall = {
                repository.callHangupV2(map)
            }, successCallBack = {
                viewModelScope.launch {
                    callHangupV2LiveData.postValue(it)
                }
            })
    }

    fun followUser(uId: String) {
        val map = mapOf("uid" to uId)
        launchApiCall(
            apiCall = {
                repository.followUser(map)
            }, successCallBack = {
                viewModelScope.launch {
                    // Responses whose data is null are dropped, so observers only receive follow
                    // results that carry a Boolean. Assigning value directly works because
                    // viewModelScope runs on the main dispatcher.
                    when (it.data) {
                        null -> {}
                        else -> followLiveData.value = it
                    }
                }
            })
    }
}
