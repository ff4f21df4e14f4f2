/*
 * Exposes three account-security server calls to the UI: fetching security info, binding a
 * third-party account and unbinding one. Each method passes a repository call to launchApiCall
 * with only a success callback, which posts the whole ApiResponse to that flow's own LiveData for
 * observers.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.AccountSecurityBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.AccountSecurityRespository
import kotlinx.coroutines.launch

class AccountSecurityViewModel(application: Application) :
    BaseAndroidViewModel<AccountSecurityRespository>(application) {

    //账号安全信息
    val accountSecurityLiveData = MutableLiveData<ApiResponse<AccountSecurityBean>>()
    //第三方绑定
    val securityThirdBindLiveData = MutableLiveData<ApiResponse<Any>>()
    //第三方解绑
    val securityThirdUnBindLiveData = MutableLiveData<ApiResponse<Any>>()

    //账号安全信息
    fun getInfo(){
        launchApiCall(
            apiCall = { repository.getInfo() },
            successCallBack = {
                viewModelScope.launch {
                    // postValue may be called off the main thread; if several posts land before it
                    // runs, observers see only the last.
                    accountSecurityLiveData.postValue(it)
                }
            }
        )
    }

    /**
     * 第三方绑定
     */
    fun securityThirdBind(type:String,openid:String,name:String,accessToken:String){
        // These four keys form the bind request body handed unchanged to the repository.
        val map = mapOf(
            "type" to type,
            "openid" to openid,
            "name" to name,
            "accessToken" to accessToken
        )
        launchApiCall(
            apiCall = { repository.securityThirdBind(map) },
            successCallBack = {
                viewModelScope.launch {
                    securityThirdBindLiveData.postValue(it)
                }
            }
        )
    }

    /**
     * 第三方解绑
     */
    fun securityThirdUnBind(type:String){
        // Unbinding sends only the type, so the server must identify the binding from it alone.
        val map = mapOf(
            "type" to type,
        )
        launchApiCall(
            apiCall = { repository.securityThirdUnBind(map) },
            successCallBack = {
                viewModelScope.launch {
                    securityThirdUnBindLiveData.postValue(it)
                }
            }
        )
    }

}
