/*
 * Runs the phone's part of a QR-code PC login by scanning, confirming or cancelling. Each call
 * puts the login id and QR token into a map, sends it through the repository with launchApiCall,
 * and on success posts the response to its own LiveData. Nothing here enforces an order among the
 * three calls.
 */
package com.lanrenia.xiyuApp.home.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.home.respository.PcLoginRespository
import kotlinx.coroutines.launch

class PcLoginViewModel(application: Application) :
    BaseAndroidViewModel<PcLoginRespository>(application) {

    //PC版登录  移动端确定
    val qrLoginConfirmLiveData = MutableLiveData<ApiResponse<Any?>>()

    fun qrLoginConfirm(loginId: String, qrToken: String) {
        // The keys qrToken and loginId are the request fields, and all three calls build the same
        // map.
        val ext = mapOf("qrToken" to qrToken, "loginId" to loginId)
        // Only a success callback is passed, so a failed call posts nothing to
        // qrLoginConfirmLiveData.
        launchApiCall(
            { repository.qrLoginConfirm(ext) },
            successCallBack = { viewModelScope.launch { qrLoginConfirmLiveData.postValue(it) } },
        )
    }

    //PC版登录  移动端取消
    val qrLoginCancelLiveData = MutableLiveData<ApiResponse<Any?>>()

    fun qrLoginCancel(loginId: String, qrToken: String) {
        val ext = mapOf("qrToken" to qrToken, "loginId" to loginId)
        launchApiCall(
            { repository.qrLoginCancel(ext) },
            successCallBack = { viewModelScope.launch { qrLoginCancelLiveData.postValue(it) } },
        )
    }

    // PC版登录  移动端扫码
    val qrLoginScanLiveData = MutableLiveData<ApiResponse<Any?>>()

    /**
     * This follows the same path as confirm and cancel and differs only in the repository method
     * it calls.
     */
    fun qrLoginScan(loginId: String, qrToken: String) {
        val ext = mapOf("qrToken" to qrToken, "loginId" to loginId)
        launchApiCall(
            { repository.qrLoginScan(ext) },
            successCallBack = { viewModelScope.launch { qrLoginScanLiveData.postValue(it) } },
        )
    }
}
