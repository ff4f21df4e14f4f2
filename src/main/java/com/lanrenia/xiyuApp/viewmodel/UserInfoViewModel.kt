/*
 * Backs a user profile screen with one LiveData for the fetched profile and one for ErrorBean
 * messages. Of the five request methods, only getUserInfo writes the profile holder. The other
 * four report both success and failure through the error holder: success adds a second ErrorBean
 * argument ("roomPsCheckSuc", the caller's isFollow, "addBlackSuc", "deleteqiyueqiangSuc"), while
 * failure passes only the server message. Every request is tagged with this instance and cancelled
 * in onCleared. Results reach only holders already created through getLiveData or
 * getErrorLiveData.
 */
package com.lanrenia.xiyuApp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.baselibrary.http.Url
import com.lanrenia.xiyuApp.bean.BaseResponse
import com.lanrenia.xiyuApp.bean.ErrorBean
import com.lanrenia.xiyuApp.bean.OtherUserInfoBean
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.UploadParamsUtils

class UserInfoViewModel :ViewModel(){


    private var liveDataField: MutableLiveData<OtherUserInfoBean>? = null
    private var errorLiveDataField: MutableLiveData<ErrorBean>? = null

    override fun onCleared() {
        super.onCleared()
        // Drops any still-pending request from the five methods so its callback does not run after
        // clearing.
        OkGo.getInstance().cancelTag(this)
        // With the fields nulled, a callback that still arrives finds no holder and posts nothing.
        liveDataField = null
        errorLiveDataField = null
    }

    fun roomPSCheck(houseId:String,passwd:String){
        val body:String = UploadParamsUtils.roomPSCheck(houseId,passwd)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/checkHousePass").tag(this)?.upJson(body)?.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val result = response?.body()
                val base: BaseResponse? = JsonUtils.getSuccessJsonBean(result)
                // When the parsed base or its code is null, neither holder is updated, so the
                // caller gets no signal.
                base?.code?.let {
                    if (it == "200"){
                        // Success shares the error channel and is told apart only by the
                        // "roomPsCheckSuc" tag.
                        errorLiveDataField?.value = ErrorBean(base.msg,"roomPsCheckSuc")
                    }else{
                        errorLiveDataField?.value = ErrorBean(base.msg)
                    }
                }
            }
        })
    }


    fun getLiveData():MutableLiveData<OtherUserInfoBean>{
        // The holder is created lazily and the same instance is kept until onCleared nulls it.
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

    fun getUserInfo(id:String){
        val body:String = UploadParamsUtils.getOtherUserInfo(id)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/getUserDetailById").tag(this)?.upJson(body)?.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val result = response?.body()
                val base: BaseResponse? = JsonUtils.getSuccessJsonBean(result)
                base?.code?.let {
                    if (it == "200"){
                        val dataField = JsonUtils.getOtherUserInfoBean(result)
                        // A 200 reply that does not parse into OtherUserInfoBean is dropped
                        // without posting an error.
                        dataField?.let {
                            liveDataField?.value = dataField
                        }
                    }else{
                        errorLiveDataField?.value = ErrorBean(base.msg)
                    }
                }
            }
        })
    }

    /**
     * 关注或取关
     */
    fun attentionOrCancle(guid:String, isFollow:String){
        // isFollow is not sent to the server. It is only echoed back as the success tag, so a call
        // with isFollow "1" posts ErrorBean(msg, "1") when the server answers 200.
        val body:String = UploadParamsUtils.attentionOrCancel(guid)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/saveUserFollow").tag(this)?.upJson(body)?.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val result = response?.body()
                val base: BaseResponse? = JsonUtils.getSuccessJsonBean(result)
                base?.code?.let {
                    if (it == "200"){
                        errorLiveDataField?.value = ErrorBean(base.msg,isFollow)
                    }else{
                        errorLiveDataField?.value = ErrorBean(base.msg)
                    }
                }
            }
        })
    }

    fun addBlack(buid:String){
        val body:String = UploadParamsUtils.addBlack(buid)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/saveUserBlace").tag(this)?.upJson(body)?.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val result = response?.body()
                val base: BaseResponse? = JsonUtils.getSuccessJsonBean(result)
                base?.code?.let {
                    if (it == "200"){
                        // The observer must check for the "addBlackSuc" tag to tell a successful
                        // block from a server error message.
                        errorLiveDataField?.value = ErrorBean(base.msg,"addBlackSuc")
                    }else{
                        errorLiveDataField?.value = ErrorBean(base.msg)
                    }
                }
            }
        })
    }

    fun deleteqiyueqiang(id:String){
        val body:String = UploadParamsUtils.deleteqiyueqiang(id)
        // The URL comes from the Url constant, not from BaseUrl.BASE_ADDRESS plus a path as in the
        // other four calls.
        OkGo.post<String>(Url.deleteqiyueqiang).tag(this)?.upJson(body)?.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val result = response?.body()
                val base: BaseResponse? = JsonUtils.getSuccessJsonBean(result)
                base?.code?.let {
                    if (it == "200"){
                        errorLiveDataField?.value = ErrorBean(base.msg,"deleteqiyueqiangSuc")
                    }else{
                        errorLiveDataField?.value = ErrorBean(base.msg)
                    }
                }
            }
        })
    }
}
