/*
 * Runs the splash screen's network calls and publishes each outcome through LiveData for the
 * screen to observe. Each public method builds any request parameters, passes a repository call to
 * the inherited launchApiCall, and writes the result from its callbacks inside
 * viewModelScope.launch. The one-key, WeChat and QQ logins all feed the same loginLiveData, so an
 * observer cannot tell which path produced a result. Base config publishes both its payload and a
 * separate success flag.
 */
package com.lanrenia.xiyuApp.main.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.AppAdPopupBean
import com.lanrenia.baselib.bean.BaseConfigBean
import com.lanrenia.baselib.bean.UserPhoneLoginBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.main.respository.SplashRespository
import kotlinx.coroutines.launch

/**
 * 启动页ViewModel
 */
class SplashViewModel(application: Application):BaseAndroidViewModel<SplashRespository>(application) {
    val loginLiveData = MutableLiveData<ApiResponse<UserPhoneLoginBean>>()
    val youngModeliveData = MutableLiveData<ApiResponse<Boolean>>()
    val appAdPopupLiveData = MutableLiveData<ApiResponse<AppAdPopupBean>>()
    val baseConfigLiveData = MutableLiveData<ApiResponse<BaseConfigBean>>()
    /**
     * Written only by appAdPopup: false from its error callback and true from its exception
     * callback.
     */
    val appAdStatusLiveData =  MutableLiveData<Boolean>()
    /**
     * Set to true when base config succeeds and to false on error or exception, so an observer
     * hears back on every outcome.
     */
    val baseLiveData = MutableLiveData<Boolean>()

    /**
     * Delegates straight to oneKeyLogin with the same token.
     */
    fun loginClick(token:String){
        oneKeyLogin(token)
    }

    fun oneKeyLogin(token:String){
        // The token is sent under the single key "token".
        val paramData = mapOf("token" to token)
        launchApiCall(apiCall = {
            repository.oneKeyLogin(paramData)
        }, successCallBack = {
            viewModelScope.launch {
                // viewModelScope runs on the main dispatcher, where assigning value directly is
                // allowed.
                loginLiveData.value  = it
            }
        }, errorCallBack = {

        }, exceptionCallBack = {

        })
    }

    fun getYoungMode(){
        launchApiCall(apiCall = {
            repository.getYoungMode()
        }, successCallBack = {
            viewModelScope.launch {
                youngModeliveData.value  = it
            }
        })
    }

    fun getBaseConfig(){
        // The trailing false is passed positionally as the argument after exceptionCallBack.
        launchApiCall(apiCall = {
            repository.getBaseConfig()
        }, successCallBack = {
            viewModelScope.launch {
                // The flag is set before the payload, so observers of baseLiveData see true before
                // baseConfigLiveData changes.
                baseLiveData.value = true
                baseConfigLiveData.value  = it
            }
        },errorCallBack = {
            viewModelScope.launch {
                baseLiveData.value = false
            }
        },exceptionCallBack = {
            viewModelScope.launch {
                baseLiveData.value = false
            }
        }, false)
    }

    /**
     * 闪屏页弹窗
     */
    fun appAdPopup(){
        launchApiCall(apiCall = {
            repository.appAdPopup()
        }, successCallBack = {
            viewModelScope.launch {
                // Unlike the other methods, this uses postValue, which hands delivery to the main
                // thread later.
                appAdPopupLiveData.postValue(it)
            }
        }, errorCallBack = {
            viewModelScope.launch {
                appAdStatusLiveData.postValue(false)
            }
        }, exceptionCallBack = {
            viewModelScope.launch {
                appAdStatusLiveData.postValue(true)
            }
        }, showToast = false)
    }

    fun wxUserLogin(openid:String,accessToken:String,name:String,iconurl:String,gender:String){
        // Each argument maps one-to-one onto a request key; qqUserLogin sends the same key set
        // through a different repository call.
        val paramData = mapOf(
            "openid" to openid,
            "accessToken" to accessToken,
            "name" to name,
            "iconurl" to iconurl,
            "gender" to gender
        )
        launchApiCall(apiCall = {
            repository.wxUserLogin(paramData)
        }, successCallBack = {
            viewModelScope.launch {
                loginLiveData.value  = it
            }
        })
    }

    fun qqUserLogin(openid:String,accessToken:String,name:String,iconurl:String,gender:String){
        val paramData = mapOf(
            "openid" to openid,
            "accessToken" to accessToken,
            "name" to name,
            "iconurl" to iconurl,
            "gender" to gender
        )
        launchApiCall(apiCall = {
            repository.qqUserLogin(paramData)
        }, successCallBack = {
            viewModelScope.launch {
                loginLiveData.value  = it
            }
        })
    }

}
