/*
 * Sends the phone-plus-code login, phone registration, code request and WeChat login calls over
 * OkGo and hands each parsed reply to a LiveData that the screen observes. Every request is tagged
 * with the ViewModel, so onCleared cancels whatever is still in flight. Each reply first goes
 * through JsonUtils.getSuccessJsonBean. A code of "200" leads to the type-specific parse, and any
 * other code turns the server's msg into an ErrorBean. Login and registration share liveData,
 * WeChat login has wxLiveData, and every failure plus the code-sent notice share errorLiveData.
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
import com.lanrenia.xiyuApp.bean.WxLoginBean
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.UploadParamsUtils

class LoginCodeViewModel : ViewModel() {
    /**
     * The getter creates this backing field on first read. Callbacks write through `?.`, so a
     * reply is dropped if it arrives before any getter has been read, or after onCleared has set
     * the field back to null.
     */
    private var _wxLiveData: MutableLiveData<WxLoginBean>? = null
    val wxLiveData: MutableLiveData<WxLoginBean>
        get() {
            if (_wxLiveData == null) _wxLiveData = MutableLiveData()
            return _wxLiveData!!
        }

    private var _liveData: MutableLiveData<LoginBean>? = null
    val liveData: MutableLiveData<LoginBean>
        get() {
            if (_liveData == null) _liveData = MutableLiveData()
            return _liveData!!
        }

    private var _errorLiveData: MutableLiveData<ErrorBean>? = null
    val errorLiveData: MutableLiveData<ErrorBean>
        get() {
            if (_errorLiveData == null) _errorLiveData = MutableLiveData()
            return _errorLiveData!!
        }

    /**
     * Cancelling by tag stops pending callbacks. liveData and errorLiveData are then nulled so a
     * late `?.` write does nothing, while wxLiveData is left as it is.
     */
    override fun onCleared() {
        super.onCleared()
        OkGo.getInstance().cancelTag(this)
        _liveData = null
        _errorLiveData = null
    }


    /**
     * 登录
     */
    fun login(phone: String, code: String) {
        val json = UploadParamsUtils.loginCode(phone, code)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/phoneCodeLogin")
            .tag(this)
            .upJson(json)
            .execute(object : StringCallback() {
                // Only onSuccess is overridden, so transport failures post nothing to any
                // LiveData. If the body is null or has no code, the let block is skipped and
                // nothing is posted either.
                override fun onSuccess(response: Response<String>?) {
                    val resultStr = response?.body()
                    val bean = JsonUtils.getSuccessJsonBean(resultStr)
                    bean?.code?.let { code: String ->
                        if (code == "200") {
                            // On "200", a null result from getLoginBean also leaves liveData
                            // unchanged and posts no error.
                            JsonUtils.getLoginBean(resultStr)?.let { mData ->
                                _liveData?.value = mData
                            }
                        } else {
                            _errorLiveData?.value = ErrorBean(bean.msg)
                        }
                    }
                }
            })
    }

    /**
     * 手机号验证码注册
     */
    fun register(phone: String, code: String) {
        // Builds the body with the same helper as login, and the result lands in the same
        // liveData, so an observer sees a registration and a login alike.
        val json = UploadParamsUtils.loginCode(phone, code)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/v4/register_phone")
            .tag(this)
            .upJson(json)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val resultStr = response?.body()
                    val bean = JsonUtils.getSuccessJsonBean(resultStr)
                    bean?.code?.let { code: String ->
                        if (code == "200") {
                            JsonUtils.getLoginBean(resultStr)?.let { mData ->
                                _liveData?.value = mData
                            }
                        } else {
                            _errorLiveData?.value = ErrorBean(bean.msg)
                        }
                    }
                }
            })
    }

    /**
     * 获取验证码
     * phone ：电话
     */
    fun getVcode(phone: String) {
        val json = UploadParamsUtils.getVCode(phone)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/sendCode")
            .tag(this)
            .upJson(json)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val resultStr = response?.body()
                    val bean = JsonUtils.getSuccessJsonBean(resultStr)
                    bean?.code?.let { code: String ->
                        if (code == "200") {
                            // A sent code is reported on the error channel with "getVCodeSuc" as
                            // the second argument. Observers must check that argument to tell this
                            // notice from a real failure.
                            _errorLiveData?.value =  ErrorBean(bean.msg, "getVCodeSuc")
                        } else {
                            _errorLiveData?.value = ErrorBean(bean.msg)
                        }
                    }
                }
            })
    }

    /**
     * 微信登录
     */

    fun wxLogin(code: String, wxName: String, wxAvatar: String) {
        val json = UploadParamsUtils.wxLogin(code, wxName, wxAvatar)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/wxUserLogin")
            .tag(this)
            .upJson(json)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val resultStr = response?.body()
                    val bean = JsonUtils.getSuccessJsonBean(resultStr)
                    bean?.code?.let { code: String ->
                        if (code == "200") {
                            // The WeChat reply is parsed as a WxLoginBean and posted to
                            // wxLiveData, not liveData.
                            JsonUtils.getWxLoginBean(resultStr)?.let { mData ->
                                _wxLiveData?.value = mData
                            }
                        } else {
                            _errorLiveData?.value = ErrorBean(bean.msg)
                        }
                    }
                }
            })
    }


}
