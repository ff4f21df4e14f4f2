/*
 * Runs account login and WeChat login requests over OkGo and feeds the results into LiveData that
 * the screen observes. Each request is tagged with the ViewModel so onCleared can cancel it. Each
 * reply passes through JsonUtils.getSuccessJsonBean. A "200" code leads to a typed parse posted to
 * liveData or wxLiveData, and any other code becomes an ErrorBean posted to the shared
 * errorLiveData.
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

class LoginPsViewModel : ViewModel() {

    /**
     * The getter creates this field on first read. Callbacks write with `?.`, so replies that
     * arrive before that read are discarded.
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
     * Cancels tagged requests, then nulls liveData and errorLiveData so late writes through `?.`
     * are skipped. wxLiveData is not reset here.
     */
    override fun onCleared() {
        super.onCleared()
        OkGo.getInstance().cancelTag(this)
        _liveData = null
        _errorLiveData = null
    }



    fun login(phone : String, code : String)   {
        val json = UploadParamsUtils.login(phone, code)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/pwdUserLogin")
                .tag(this)
                .upJson(json)
                .execute(object : StringCallback() {
                    // Only success is handled. A null body, a missing code or a null parse result
                    // leaves every LiveData unchanged, and network failures are not reported.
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
     * 微信登录
     */

    fun wxLogin(code: String,wxName:String, wxAvatar : String) {
        // Uses the same helper, endpoint and parse as LoginCodeViewModel.wxLogin, but the result
        // goes only to this ViewModel's wxLiveData.
        val json = UploadParamsUtils.wxLogin(code, wxName, wxAvatar)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+ "/wxUserLogin")
                .tag(this)
                .upJson(json)
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>?) {
                        val resultStr = response?.body()
                        val bean = JsonUtils.getSuccessJsonBean(resultStr)
                        bean?.code?.let { code: String ->
                            if (code == "200") {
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
