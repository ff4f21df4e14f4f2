/*
 * Asks the repository, through launchApiCall, to send a verification code for cancelling the
 * account. The phone and busType are passed as a map, and the response is published in
 * logOffSendCodeLiveData.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.DestyoryAcountRespository
import kotlinx.coroutines.launch

class DestyoryAcountViewModel (application: Application)
    : BaseAndroidViewModel<DestyoryAcountRespository>(application) {

    val logOffSendCodeLiveData = MutableLiveData<ApiResponse<String>>()//注销获取验证码

    fun sendCode(phone:String,busType:String){
        val map = mapOf("phone" to phone, "busType" to busType)
        // Only one outcome handler is given, so other outcomes never update the LiveData.
        launchApiCall(
            { repository.sendCode(map) },
            { response ->
                viewModelScope.launch {
                    // Assigned inside viewModelScope so the setter runs on the main thread.
                    logOffSendCodeLiveData.value = response
                }

            }
        )

    }


}
