/*
 * Sends a call-confirmation request for one user id through the repository and publishes the
 * wrapped response in callConfirmLiveData for observers, with launchApiCall taking the request
 * block and the result callback.
 */
package com.lanrenia.xiyuApp.mate.model

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.CallConfirmBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mate.respository.MateVoiceResultRespository

import kotlinx.coroutines.launch

class MateVoiceResultViewModel(application: Application) :
    BaseAndroidViewModel<MateVoiceResultRespository>(application) {
    val callConfirmLiveData = MutableLiveData<ApiResponse<CallConfirmBean>>()

    fun callConfirm(uid: String) {
        // The id is sent as the only request parameter under the key "uid", with no check for
        // empty input.
        val map = mapOf(
            "uid" to uid,
        )

        return launchApiCall(
            {
                repository.callConfirm(
                    map
                )
            }, {
                // LiveData.value may only be set on the main thread, and viewModelScope launches
                // on the main dispatcher, so the assignment runs there.
                viewModelScope.launch {
                    callConfirmLiveData.value = it
                }
            }
        )
    }

}
