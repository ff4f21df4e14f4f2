/*
 * Sends voice-call connect, hang-up and prolong requests for a room through the repository. Each
 * method builds a map from the caller's uid and the room id and passes it to launchApiCall. On
 * success it stores the response in its own LiveData field, so observers watch the field that
 * matches their call.
 */
package com.lanrenia.xiyuApp.mate.model

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mate.respository.MateVoiceInviteRespository

import kotlinx.coroutines.launch

class MateVoiceInviteViewModel(application: Application) : BaseAndroidViewModel<MateVoiceInviteRespository>(application) {

    // --- LiveData for API responses ---
    val callConnectLiveData = MutableLiveData<ApiResponse<Any?>>()
    val callHangupLiveData = MutableLiveData<ApiResponse<Any?>>()
    val callProlongLiveData = MutableLiveData<ApiResponse<Any?>>()

    /**
     * 与用户连线
     * @param roomId 房间id
     */
    fun callConnect(fromUid: String, roomId: String) {
        // The room id is sent under the key strRoomId, not roomId.
        val params: Map<String, String> = mapOf(
            "fromUid" to fromUid,
            "strRoomId" to roomId
        )
        // Setting value needs the main thread, which viewModelScope's dispatcher provides. Only
        // success responses reach the LiveData.
        launchApiCall(
            apiCall = { repository.callConnect(params) },
            successCallBack = { response -> viewModelScope.launch { callConnectLiveData.value = response } },
            shouldShowLoading = false
        )
    }

    /**
     * 语音挂断
     * @param roomId 房间id
     */
    fun callHangup(fromUid: String, roomId: String, type: String) {
        // type is passed through unchecked, together with the same two keys that callConnect
        // sends.
        val params: Map<String, String> = mapOf(
            "fromUid" to fromUid,
            "strRoomId" to roomId,
            "type" to type
        )
        launchApiCall(
            apiCall = { repository.callHangup(params) },
            successCallBack = { response -> viewModelScope.launch { callHangupLiveData.value = response } },
            shouldShowLoading = false
        )
    }

    /**
     * 语音延时
     * @param roomId 房间id
     */
    fun callProlong(fromUid: String, roomId: String) {
        val params: Map<String, String> = mapOf(
            "fromUid" to fromUid,
            "strRoomId" to roomId
        )
        // Unlike the other two calls, this one leaves out shouldShowLoading, so launchApiCall's
        // default applies.
        launchApiCall(
            apiCall = { repository.callProlong(params) },
            successCallBack = { response -> viewModelScope.launch { callProlongLiveData.value = response } }
        )
    }
}
