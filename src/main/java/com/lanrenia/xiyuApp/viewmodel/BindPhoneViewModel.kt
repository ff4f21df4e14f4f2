/*
 * Handles the phone-binding login, sending a verification code, changing the phone, setting a
 * password and toggling the balance setting. Each call is tagged with this ViewModel and cancelled
 * in onCleared. Only login publishes a parsed bean on liveData. Every other call reports through
 * errorLiveData, with a call-specific second argument on success. As in the other list ViewModels,
 * callbacks write through nullable fields, so a result is lost unless the getter was read first.
 */
package com.lanrenia.xiyuApp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.xiyuApp.bean.ErrorBean
import com.lanrenia.xiyuApp.bean.LoginBean
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.UploadParamsUtils

class BindPhoneViewModel: ViewModel(){
    private var _liveData: MutableLiveData<LoginBean>? = null
    private var _errorLiveData: MutableLiveData<ErrorBean>? = null
    override fun onCleared() {
        super.onCleared()
        // Cancels all requests tagged with this instance, so no callback fires after the UI is
        // gone.
        OkGo.getInstance().cancelTag(this)
        _liveData=null
        _errorLiveData=null
    }

    val liveData: MutableLiveData<LoginBean>
        get() {
            if (_liveData == null) {
                _liveData = MutableLiveData()
            }
            return _liveData!!
        }

    val errorLiveData: MutableLiveData<ErrorBean>
        get() {
            if (_errorLiveData == null) {
                _errorLiveData = MutableLiveData()
            }
            return _errorLiveData!!
        }
    /**
     * Sends phone, verification code and the openId, nickName and avatar values in one JSON body
     * built by UploadParamsUtils.bindPhone.
     */
    fun login(phone:String,code:String,openId:String,nickName:String,avatar:String) {
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+ "/userWxBangPhone")?.tag(this)?.apply {
            upJson(UploadParamsUtils.bindPhone(phone,code,openId,nickName,avatar))
        }?.execute(object :
            StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var s = response?.body()
                JsonUtils.getSuccessJsonBean(s)?.apply {
                    // this.code is needed because the code parameter would otherwise shadow the
                    // bean's field inside apply. Plain code here would compare the SMS code with
                    // "200".
                    this.code?.let {
                        if (it == "200") {
                            // The body is re-parsed as LoginBean; a null parse leaves liveData
                            // untouched.
                            JsonUtils.getLoginBean(s)?.let { m ->
                                _liveData?.value = m
                            }
                        } else {
                            _errorLiveData?.value = ErrorBean(msg)
                        }
                    }
                }
            }
        })
    }

    fun getVcode(phone:String) {
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+ "/sendCode")?.tag(this)?.apply {
            upJson(UploadParamsUtils.getVCode(phone))
        }?.execute(object :
            StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var s = response?.body()
                JsonUtils.getSuccessJsonBean(s)?.apply {
                    // No code parameter exists here, so the bare name resolves to the bean's
                    // field.
                    code?.let {
                        if (it == "200") {
                            // "getVCodeSuc" lets the observer start its resend countdown or
                            // similar only on a confirmed send.
                            _errorLiveData?.value = ErrorBean(msg,"getVCodeSuc")
                        } else {
                            _errorLiveData?.value = ErrorBean(msg)
                        }
                    }
                }
            }
        })
    }

    fun updatePhone(phone:String,code:String) {
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+ "/updCustPhone")?.tag(this)?.apply {
            upJson(UploadParamsUtils.changePhone(phone,code))
        }?.execute(object :
            StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var s = response?.body()
                JsonUtils.getSuccessJsonBean(s)?.apply {
                    this.code?.let {
                        if (it == "200") {
                            // Success is signalled by the "changePhoneSuc" marker on the error
                            // stream; liveData is not touched.
                            _errorLiveData?.value = ErrorBean(msg,"changePhoneSuc")
                        } else {
                            _errorLiveData?.value = ErrorBean(msg)
                        }
                    }
                }
            }
        })
    }
    fun setPs(passwd:String,code:String) {
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+ "/updCustPasswd")?.tag(this)?.apply {
            upJson(UploadParamsUtils.setPs(passwd,code))
        }?.execute(object :
            StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var s = response?.body()
                JsonUtils.getSuccessJsonBean(s)?.apply {
                    this.code?.let {
                        if (it == "200") {
                            // Marker "setPsSuc"; the password itself is never echoed back.
                            _errorLiveData?.value = ErrorBean(msg,"setPsSuc")
                        } else {
                            _errorLiveData?.value = ErrorBean(msg)
                        }
                    }
                }
            }
        })
    }
    fun balanceSafe(isbao:String,code:String) {
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+ "/updCustIsBao")?.tag(this)?.apply {
            upJson(UploadParamsUtils.balanceSafe(isbao,code))
        }?.execute(object :
            StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var s = response?.body()
                JsonUtils.getSuccessJsonBean(s)?.apply {
                    this.code?.let {
                        if (it == "200") {
                            // The marker is whatever isbao value was sent. For example, a call
                            // with isbao "1" that succeeds emits ErrorBean(msg, "1"), letting the
                            // observer learn the new state without another request.
                            _errorLiveData?.value = ErrorBean(msg,isbao)
                        } else {
                            _errorLiveData?.value = ErrorBean(msg)
                        }
                    }
                }
            }
        })
    }

}
