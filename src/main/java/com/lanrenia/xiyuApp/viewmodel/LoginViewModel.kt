/*
 * Performs the one-key phone login as a single POST of the phone number, tagged with the ViewModel
 * so onCleared cancels it. A "200" reply is parsed into a LoginBean for liveData, and other codes
 * become ErrorBean messages on errorLiveData.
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

class LoginViewModel : ViewModel() {

    /**
     * The getter creates this field lazily. Until it has been read, or after onCleared nulls it,
     * the callback's `?.` write is skipped.
     */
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

    override fun onCleared() {
        super.onCleared()
        OkGo.getInstance().cancelTag(this)
        _liveData = null
        _errorLiveData = null
    }

    /**
     * 手机号一键登录
     */
    fun login(phone: String) {
        val json =UploadParamsUtils.oneKeyLogin(phone)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/userPhoneLogin")
                .tag(this)
                .upJson(json)
                .execute(object : StringCallback() {
                    // Network failures are not handled here, and a null body or missing code posts
                    // nothing. In those cases the observer receives neither a value nor an error.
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

}
