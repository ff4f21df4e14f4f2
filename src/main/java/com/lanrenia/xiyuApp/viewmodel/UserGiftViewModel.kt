/*
 * Fetches one page of a user's gifts from the server and hands the parsed result, or the server's
 * message, to observers through two lazily created LiveData holders. giftList builds a JSON body
 * from its four string arguments and posts it with this view model as the request tag, so
 * onCleared can cancel anything still pending. Callbacks write with `?.value`, so a holder that
 * was never requested through its getter receives nothing.
 */
package com.lanrenia.xiyuApp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.xiyuApp.bean.BaseResponse
import com.lanrenia.xiyuApp.bean.ErrorBean
import com.lanrenia.xiyuApp.bean.GiftTuJianBean
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.UploadParamsUtils

class UserGiftViewModel :ViewModel(){

    private var liveDataField: MutableLiveData<GiftTuJianBean>? = null
    private var errorLiveDataField: MutableLiveData<ErrorBean>? = null

    override fun onCleared() {
        super.onCleared()
        // Cancels every request tagged with this instance, which includes each giftList call.
        OkGo.getInstance().cancelTag(this)
        liveDataField = null
        errorLiveDataField = null
    }

    fun getLiveData():MutableLiveData<GiftTuJianBean>{
        // The holder is created on first request and the same instance is returned until onCleared
        // drops it.
        if (liveDataField == null){
            liveDataField = MutableLiveData()
        }
        return liveDataField!!
    }

    fun getErrorLiveData():MutableLiveData<ErrorBean>{
        if (errorLiveDataField == null){
            errorLiveDataField = MutableLiveData()
        }
        return errorLiveDataField!!
    }


    fun giftList(pageNo: String, pageSize: String, uid: String, type: String) {
        val body:String = UploadParamsUtils.giftTUjIAN(pageNo,pageSize,uid,type)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/getGiftListByUser").tag(this)?.upJson(body)?.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val result = response?.body()
                val base: BaseResponse? = JsonUtils.getSuccessJsonBean(result)
                // When the parsed base or its code is null, neither holder is updated. The code is
                // compared as the string "200", not a number.
                base?.code?.let {
                    if (it == "200"){
                        val dataField = JsonUtils.getGiftTuJianBean(result)
                        // A 200 reply whose body does not parse into GiftTuJianBean is dropped
                        // without any error being posted.
                        dataField?.let {
                            liveDataField?.value = dataField
                        }
                    } else {
                        errorLiveDataField?.value = ErrorBean(base.msg)
                    }
                }
            }
        })
    }
}
