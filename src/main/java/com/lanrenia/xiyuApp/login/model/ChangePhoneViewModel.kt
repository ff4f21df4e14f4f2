/*
 * Holds the form state and server responses for binding a first phone number or replacing an
 * existing one. State flows carry the typed phones and codes, the ticket, the step and the mode.
 * verifyOld, securityPhoneBind and getVcode each build a request map from current values and pass
 * a repository call to launchApiCall. The result callback of each publishes the response into its
 * own LiveData for the screen to observe.
 */
package com.lanrenia.xiyuApp.login.model

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.login.mode.PhoneBindMode
import com.lanrenia.xiyuApp.login.respository.ChangePhoneRespository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ChangePhoneViewModel(application: Application) : BaseAndroidViewModel<ChangePhoneRespository>(application){
    // 页面输入数据
    val oldPhone = MutableStateFlow("")
    val oldCode = MutableStateFlow("")
    val newPhone = MutableStateFlow("")
    val newCode = MutableStateFlow("")
    /**
     * Sent with securityPhoneBind, but this class never writes it, so it stays empty unless a
     * caller sets it.
     */
    val changePhoneTicket = MutableStateFlow("")

    // 当前进行第几步
    val currentStep = MutableStateFlow(0)
    /**
     * Stays BIND until initMode is called.
     */
    val bindMode= MutableStateFlow(PhoneBindMode.BIND)

    // 接口响应数据结果
    val verifyOldLiveModel = MutableLiveData<ApiResponse<String>>()
    val securityPhoneBindLiveModel = MutableLiveData<ApiResponse<Any>>()
    val codeLiveData = MutableLiveData<ApiResponse<String>>()

    /**
     * Resetting currentStep to 0 makes each entry start from the first step, even when the same
     * ViewModel is reused with another mode.
     */
    fun initMode(mode:PhoneBindMode){
        bindMode.value = mode
        currentStep.value= 0
    }

    /**
     * 验证旧手机号
     */
    fun verifyOld() {
        // The map copies the flow values at call time, so edits made after the call do not change
        // this request.
        val map = mapOf("phone" to oldPhone.value, "code" to oldCode.value)
        launchApiCall(
            {
                repository.verifyOld(map)
            }, { data ->
                viewModelScope.launch {
                    // postValue hands the value to the main thread later; if several posts happen
                    // before delivery, observers see only the last one.
                    verifyOldLiveModel.postValue(data)
                }
            }
        )
    }

    /**
     * 换绑/绑定手机号
     */
    fun securityPhoneBind() {
        val map = mapOf(
            "phone" to newPhone.value,
            "code" to newCode.value,
            "changePhoneTicket" to changePhoneTicket.value
        )
        launchApiCall(
            {
                repository.securityPhoneBind(map)
            }, { data ->
                viewModelScope.launch {
                    securityPhoneBindLiveModel.postValue(data)
                }
            }
        )
    }

    /**
     * 发送验证码
     */
    fun getVcode(phone: String) {
        // The phone comes from the parameter rather than the state flows, so the caller chooses
        // which number gets the code; busType is always "5".
        val map = mapOf("phone" to phone, "busType" to "5")
        launchApiCall(
            {
                repository.sendCode(map)
            }, { data ->
                viewModelScope.launch {
                    // On success, observers of codeLiveData receive the response
                    // data.
                    codeLiveData.value = data
                }
            }, {},{})
    }
}
