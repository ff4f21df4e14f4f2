/*
 * Holds state for completing user info. login sends avatar, name, birthday, sex and invite code to
 * the perfectUserInfo endpoint and reports the server message through errorLiveData. random
 * fetches random user info and publishes a parsed LoginBean in randomLiveData. Both requests are
 * tagged with this view model, so onCleared cancels any still running. Login results reach
 * observers only after errorLiveData has been read once, because the callback writes the backing
 * field through a safe call.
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

class ImproInfoViewModel : ViewModel() {
    /**
     * Backing field, created on the first read of liveData and set back to null in onCleared.
     */
    private var liveDataValue: MutableLiveData<LoginBean>? = null
    private var errorLiveDataValue: MutableLiveData<ErrorBean>? = null

    /*
    * 随机获取信息
    * */
    var randomLiveData = MutableLiveData<LoginBean>()


    /**
     * Cancels every OkGo request tagged with this view model, then drops both lazily built
     * LiveData holders.
     */
    override fun onCleared() {
        super.onCleared()
        OkGo.getInstance().cancelTag(this)
        liveDataValue = null
        errorLiveDataValue = null
    }

    val liveData: MutableLiveData<LoginBean>
        get() {
            // The first read allocates the holder, and later reads return that same instance until
            // onCleared nulls it.
            if (liveDataValue == null) {
                liveDataValue = MutableLiveData()
            }
            return liveDataValue!!
        }

    val errorLiveData: MutableLiveData<ErrorBean>
        get() {
            if (errorLiveDataValue == null) {
                errorLiveDataValue = MutableLiveData()
            }
            return errorLiveDataValue!!
        }

    /**
     * 完善登录信息
     */
    fun login(
        apptoken: String,
        avatar: String,
        name: String,
        birthday: String,
        sex: String,
        inviteCode: String
    ) {
        val uploadParams: String =
            UploadParamsUtils.improveInfo(apptoken, avatar, name, birthday, sex, inviteCode)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/perfectUserInfo")
            .tag(this).upJson(uploadParams).execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body: String? = response?.body()
                    val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                    if (successJsonBean?.code != null) {
                        if (successJsonBean.code == "200") {
                            // Code "200" posts the message with the "improSuc" tag. Other codes
                            // post it untagged, and a body without a code posts nothing.
                            errorLiveDataValue?.value =
                                ErrorBean(successJsonBean.msg, "improSuc")
                        } else {
                            errorLiveDataValue?.value = ErrorBean(successJsonBean.msg)
                        }
                    }
                }
            })
    }

    /**
     * 随机获取信息
     */
    fun random(
        type: String, apptoken: String
    ) {
        val uploadParams: String =
            UploadParamsUtils.random(type, apptoken)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/getRandomUserInfo")
            .tag(this).upJson(uploadParams).execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body: String? = response?.body()
                    val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                    if (successJsonBean?.code != null) {
                        if (successJsonBean.code == "200") {
                            // Only a "200" reply whose body parses to a LoginBean updates
                            // randomLiveData. Any other reply leaves its last value in place.
                            val loginBean: LoginBean? = JsonUtils.getLoginBean(body)
                            if (loginBean != null) {
                                randomLiveData.value = loginBean
                            }
                        }
                    }
                }
            })
    }
}
