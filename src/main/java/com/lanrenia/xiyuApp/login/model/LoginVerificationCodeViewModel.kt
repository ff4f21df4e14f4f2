/*
 * Runs the phone-verification login flow: it sends verification codes, logs in with phone and
 * code, cancels or requests account logoff, and fetches the young-mode flag. Each public method
 * builds a small string map and passes a repository call to the base class's launchApiCall.
 * Results are posted to a dedicated LiveData inside viewModelScope, which dispatches on the main
 * thread, where assigning `value` is allowed.
 */
package com.lanrenia.xiyuApp.login.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hjq.toast.Toaster
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.UserPhoneLoginBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.login.respository.LoginVerificationCodeRespository
import kotlinx.coroutines.launch

class LoginVerificationCodeViewModel(application: Application):BaseAndroidViewModel<LoginVerificationCodeRespository>(application) {

    /**
     * Both getVcode overloads set this to null on success, so observers must react to the emission
     * itself rather than to its content.
     */
    val codeLiveData = MutableLiveData<ApiResponse<String>>()
    val liveData = MutableLiveData<ApiResponse<UserPhoneLoginBean>>()
    val youngModeliveData = MutableLiveData<ApiResponse<Boolean>>()
    val logOffLiveData = MutableLiveData<ApiResponse<Any>>()
    //登录失败且code为10100时的结果
    val codeLogoutLiveData = MutableLiveData<ApiResponse<UserPhoneLoginBean>>()
    //取消注销的结果
    val cancelLogoutLiveData = MutableLiveData<ApiResponse<String>>()


    /**
     * Type "1" sends only the phone to sendLoginCode. Any other type, including null (which
     * becomes ""), sends phone and busType to sendCode; for example type "3" gives {"phone": p,
     * "busType": "3"}.
     */
    fun codeClick(phone:String?,type:String?){
        if (type == "1"){
//            登录验证码发送接口
            getVcode(phone?:"")
        }else{
            getVcode(phone?:"",type?:"")
        }
    }

    //获取登录验证码
    fun getVcode(phone:String){
        val map = mapOf("phone" to phone)
        launchApiCall(
            apiCall = { repository.sendLoginCode(map) },
            successCallBack = {
                viewModelScope.launch {
                    // Emitting null still notifies active observers, which is the only success
                    // signal for this request.
                    codeLiveData.value = null
                }
            },
            errorCallBack = {

            },
            exceptionCallBack = {

            }
        )
    }

    //获取验证码
    fun getVcode(phone:String,busType:String){
        val map = mapOf("phone" to phone,"busType" to busType)
        launchApiCall(
            apiCall = { repository.sendCode(map) },
            successCallBack = {
            viewModelScope.launch {
                codeLiveData.value = null
            }
        },
        errorCallBack = {

        },
        exceptionCallBack = {

        }
        )
    }

    /***
     * 快捷登录（手机验证码登录）
     */
    fun login(phone: String, code: String) {
        val map = mapOf("phone" to phone, "code" to code)
        launchApiCall(
            apiCall = { repository.phoneCodeLogin(map) },
            successCallBack = {
                viewModelScope.launch {
                    liveData.value = it
                }
            },
            errorCallBack = {
                viewModelScope.launch {
                    // Error code 10100 is passed whole to its own LiveData, and no toast is shown
                    // for it; every other error's message is shown as a toast.
                    if(it.code == 10100){
                        codeLogoutLiveData.value = it

                    }else{
                        Toaster.show(it.message)
                    }

                }
            },
            exceptionCallBack = {
            },
            false
        )

    }
    //取消注销
    fun cancelLogout(uid:String){
        // The request body carries only the uid; the outcome reaches observers through
        // cancelLogoutLiveData.
        val map = mapOf("uid" to uid)
        launchApiCall(
            apiCall = { repository.cancelLogout(map) },
            successCallBack = {
                viewModelScope.launch {
                    cancelLogoutLiveData.value = it
                }
            },
            errorCallBack = {

            },
            exceptionCallBack = {

            }
        )

    }
    /**
     * Only a success callback is given, so errors and exceptions fall back to the base class's
     * defaults for launchApiCall.
     */
    fun getYoungMode(){
        launchApiCall(
            apiCall = { repository.getYoungMode() },
            successCallBack = {
                viewModelScope.launch {
                    youngModeliveData.value = it
                }
            }
        )
    }

    //注销
    fun logOff(phone:String,code:String){
        // Sends the same phone and code payload as login, but to the logOff endpoint.
        val map = mapOf("phone" to phone,"code" to code)
        launchApiCall(
            apiCall = { repository.logOff(map) },
            successCallBack = {
                viewModelScope.launch {
                    logOffLiveData.value = it

                }
            },
            errorCallBack = {

            },
            exceptionCallBack = {

            }
        )
    }
}
