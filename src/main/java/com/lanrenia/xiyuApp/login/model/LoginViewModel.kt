/*
 * Keeps the screen's checkbox state and sends WeChat or QQ login requests through the repository,
 * with both paths delivering their response into the same loginLiveData that observers read. Each
 * login method builds an identical five-field map and passes a repository call plus a result
 * callback to launchApiCall.
 */
package com.lanrenia.xiyuApp.login.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.UserPhoneLoginBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.login.respository.LoginRepository
import kotlinx.coroutines.launch

class LoginViewModel(application: Application) : BaseAndroidViewModel<LoginRepository>(application) {
    // 将选中状态暴露给布局
    val isChecked = MutableLiveData(false)

    // 创建LiveData来存储登录结果
    val loginLiveData = MutableLiveData<ApiResponse<UserPhoneLoginBean>>()
    //复选框点击事件
    fun onCheckedChanged(checked: Boolean) {
        // Assigning value is only allowed on the main thread, so this handler must be called from
        // there.
        isChecked.value = checked
        LogUtil.d("选中状态: $checked ${isChecked.value}")
    }

    /**
     * 微信登录
     */
    fun wxUserLogin(openid:String,accessToken:String,name:String,iconurl:String,gender:String){
        val map = mapOf(
            "openid" to openid,
            "accessToken" to accessToken,
            "name" to name,
            "iconurl" to iconurl,
            "gender" to gender
        )
        launchApiCall(
            { repository.wxUserLogin(map) },{
                // viewModelScope runs on the main dispatcher, so the result is assigned on the
                // main thread, where setting value is permitted.
                viewModelScope.launch {
                    loginLiveData.value = it
                }
            })
    }

    /**
     * QQ登录
     */
    fun qqUserLogin(openid:String,accessToken:String,name:String,iconurl:String,gender:String){
        val map = mapOf(
            "openid" to openid,
            "accessToken" to accessToken,
            "name" to name,
            "iconurl" to iconurl,
            "gender" to gender
        )
        launchApiCall(
            { repository.qqUserLogin(map) },{
                // Shares loginLiveData with the WeChat path, so whichever response arrives last
                // replaces the earlier one.
                viewModelScope.launch {
                    loginLiveData.value = it
                }
            })
    }
}
