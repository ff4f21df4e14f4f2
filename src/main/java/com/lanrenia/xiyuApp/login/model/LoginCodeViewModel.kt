/*
 * Backs a phone login screen: edits to the phone field re-enable or dim the action button through
 * a property callback, and both click handlers end in the same code request. codeClick requires
 * the agreement checkbox to be ticked, while loginClick requires only a non-blank phone. The
 * request result is posted to codeLiveData.
 */
package com.lanrenia.xiyuApp.login.model

import android.app.Application
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hjq.toast.Toaster
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.UserPhoneLoginBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.login.respository.LoginCodeRespository
import kotlinx.coroutines.launch

class LoginCodeViewModel(application: Application) : BaseAndroidViewModel<LoginCodeRespository>(application){

    //用户手机号
    val phone = ObservableField<String>()
    //是否同意用户协议
    val isChecked = MutableLiveData(false)

    //发送验证码success
    val codeLiveData = MutableLiveData<ApiResponse<String>>()

    //登录成功 处理页面 数据
    val liveData = MutableLiveData<ApiResponse<UserPhoneLoginBean>>()

    //发送验证码按钮enable
    val btnLoginEnable = ObservableBoolean(false)

    //发送验证码按钮透明度
    val btnLoginAlpha = ObservableFloat(0.5F)

    /**
     * Runs on every phone.set, so the button state always follows the current text.
     */
    private val observableCallBack: Observable.OnPropertyChangedCallback =
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                setLoginBtnEnable()
            }
        }

    init {
        // Registering here means the callback is in place before any input; until the first change
        // the defaults hold (disabled, alpha 0.5).
        phone.addOnPropertyChangedCallback(observableCallBack)
    }

    private fun setLoginBtnEnable() {
        // Whitespace-only text such as "  " counts as blank, so the button stays disabled and half
        // transparent.
        if (phone.get().isNullOrBlank()) {
            btnLoginEnable.set(false)
            btnLoginAlpha.set(0.5f)
        } else {
            btnLoginEnable.set(true)
            btnLoginAlpha.set(1f)
        }

    }

    fun onCheckedChanged(isChecked: Boolean){
        this.isChecked.value = isChecked
    }

    //发送验证码
    fun codeClick() {
        val phone = phone.get()
        // isChecked starts false, so this blocks the request until onCheckedChanged(true) has been
        // called.
        if (isChecked.value == false){
            Toaster.show(getString(R.string.phone_agree_tip))
            return
        }
        // A null phone is sent as an empty string; this path does no blank check.
        getVcode(phone?:"")
    }

    /**
     * 发送验证码
     * @param phone String
     */
    fun getVcode(phone : String) {
        val params = mapOf(
            "phone" to phone,
        )
        // Of the four lambdas, only the first two have bodies: the request and the handler that
        // stores its response.
        launchApiCall(
            {
                repository.sendLoginCode(params)
            },
            {
                viewModelScope.launch {
                    codeLiveData.value = it
                }
            },
            {
            },
            {
            }
        )
    }

    //手机号登录
    fun loginClick(){
        val phone = phone.get()
        // Unlike codeClick, this path checks only the phone and skips the agreement check.
        if (phone.isNullOrBlank()){
            Toaster.show(getString(R.string.login_error_tip2))
            return
        }
        getVcode(phone)
    }



}
