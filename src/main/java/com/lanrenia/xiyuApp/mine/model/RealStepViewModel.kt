/*
 * Runs real-name verification: realName and idCard hold user input, realAuth sends them through
 * the repository and posts the response to realAuthLiveData, and realAuthResult submits the
 * verification result with a certifyId and posts it to realAuthResultLiveData. The UI observes
 * both LiveData fields.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.RealInfoBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.RealStepRespository
import kotlinx.coroutines.launch

/**
 * @Description 实名认证视图模型
 */
class RealStepViewModel(application: Application) : BaseAndroidViewModel<RealStepRespository>(application) {

    val realName: ObservableField<String> = ObservableField<String>()

    val idCard: ObservableField<String> = ObservableField<String>()

    val realAuthLiveData = MutableLiveData<ApiResponse<String>>()

    val realAuthResultLiveData = MutableLiveData<ApiResponse<RealInfoBean>>()

    //实人认证
    fun realAuth() {
        // get() returns null for a field that was never set, so the map can carry null values.
        val map = mapOf(
                "realName" to realName.get(),
                "idCard" to idCard.get()
        )
        launchApiCall(apiCall = { repository.realAuth(map) }, successCallBack = {
            viewModelScope.launch {
                // viewModelScope runs on the main dispatcher, which LiveData's value setter
                // requires.
                realAuthLiveData.value = it
            }
        })
    }

    //认证结果
    fun realAuthResult(realName: String, idcard: String, certifyId: String) {
        // Takes explicit arguments rather than reading the bound fields.
        val map = mapOf(
                "realName" to realName,
                "idCard" to idcard,
                "certifyId" to certifyId,
                "type" to "android"
        )
        launchApiCall(apiCall = { repository.realAuthResult(map) }, successCallBack = { response ->
            viewModelScope.launch {
                realAuthResultLiveData.value = response
            }
        })
    }
}
