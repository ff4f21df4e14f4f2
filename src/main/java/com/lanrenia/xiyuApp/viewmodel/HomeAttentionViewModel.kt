/*
 * Sends four server calls and turns each JSON reply into LiveData updates for the screen. Every
 * method posts a body built by UploadParamsUtils and tags the request with this instance. Its
 * onSuccess reads the string code through JsonUtils: on "200" it publishes a result or a success
 * marker, and otherwise it publishes the server message. List results go to liveData, while the
 * password check, like and follow outcomes and most errors share errorLiveData, told apart by the
 * ErrorBean's second argument. Callbacks write only through null-safe calls on lazily created
 * fields, so liveData or errorLiveData must be read before a reply lands or that reply is dropped.
 */
package com.lanrenia.xiyuApp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.xiyuApp.bean.DynamicListBean
import com.lanrenia.xiyuApp.bean.ErrorBean
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.UploadParamsUtils

class HomeAttentionViewModel:ViewModel() {
    /**
     * Stays null until the liveData getter is first read, and every callback writes to it with ?.
     * so a reply that arrives earlier is discarded.
     */
    private var _liveData: MutableLiveData<DynamicListBean>? = null
    private var _errorLiveData: MutableLiveData<ErrorBean>? = null


    /**
     * Each request carries tag(this), so cancelTag stops all calls still in flight; the fields are
     * nulled after that, so any late callback's ?.setValue does nothing.
     */
    override fun onCleared() {
        super.onCleared()
        OkGo.getInstance().cancelTag(this)
        _liveData = null
        _errorLiveData = null
    }

    val liveData: MutableLiveData<DynamicListBean>
        get() {
            if (_liveData == null) {
                _liveData =
                    MutableLiveData()
            }
            return _liveData!!
        }
    val errorLiveData: MutableLiveData<ErrorBean>
        get() {
            if (_errorLiveData == null) {
                _errorLiveData =
                    MutableLiveData()
            }
            return _errorLiveData!!
        }

    /**
     * On code "200" this emits ErrorBean(msg, "roomPsCheckSuc") on errorLiveData; any other code
     * emits the one-argument form, so observers must check the second field to tell success from
     * failure.
     */
    fun roomPSCheck(houseId:String,passwd:String){

        val checkJson = UploadParamsUtils.roomPSCheck(houseId,passwd)
        OkGo.post<String>("${BaseUrl.BASE_ADDRESS}/checkHousePass").tag(this).upJson(checkJson)
            .execute(object : StringCallback(){
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    // The body is parsed here only for code and msg. A null bean or a null code
                    // emits nothing, and because only onSuccess is overridden, a network failure
                    // emits nothing either.
                    val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                    successJsonBean?.let {
                        it.code?.let { code ->
                            when{
                                "200" == code -> {
                                    _errorLiveData?.setValue(ErrorBean(it.msg,"roomPsCheckSuc"))
                                }
                                else -> _errorLiveData?.setValue(ErrorBean(it.msg))
                            }
                        }
                    }
                }

            })
    }

    /**
     * Created eagerly, unlike the two lazy fields, and only like() writes to it, for non-200
     * replies.
     */
    var errorLiveData1:MutableLiveData<ErrorBean> = MutableLiveData()
    fun dynamicList(pageNo:String,pageSize:String,uid:String,typeId:String,isFollow:String){
        val setParamsJson = UploadParamsUtils.dynamicList(pageNo,pageSize,uid,typeId,isFollow)
        OkGo.post<String>("${BaseUrl.BASE_ADDRESS}/findForumListByUser").tag(this).upJson(setParamsJson)
            .execute(object : StringCallback(){
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                    successJsonBean?.let {
                        it.code?.let { code ->
                            when {
                                "200" == code -> {
                                    // The same body is parsed a second time into the typed list
                                    // bean; if that parse yields null, nothing is published even
                                    // though the code was "200".
                                    val dynamicListBean = JsonUtils.getDynamicListBean(body)
                                    dynamicListBean?.let { it1 ->
                                        _liveData?.setValue(it1)
                                    }
                                }
                                else -> {
                                    _errorLiveData?.setValue(ErrorBean(it.msg))
                                }
                            }
                        }
                    }

                }

            })

    }

    /**
     * 点赞
     */
    fun like(infoId:String,likeStatus:String){
        // Only infoId goes into the request; likeStatus is never sent and comes back only as the
        // second field of the success ErrorBean.
        val likeJson = UploadParamsUtils.likeDyanimic(infoId)
        OkGo.post<String>("${BaseUrl.BASE_ADDRESS}/saveForumZan").tag(this).upJson(likeJson)
            .execute(object : StringCallback(){
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                    successJsonBean?.let {
                        it.code?.let { code ->
                            when {
                                "200" == code -> {
                                    _errorLiveData?.setValue(ErrorBean(it.msg,likeStatus))

                                }
                                else -> {
                                    // Failures here go to errorLiveData1, not errorLiveData, so an
                                    // observer of errorLiveData alone never sees a failed like.
                                    errorLiveData1.setValue(ErrorBean(it.msg))
                                }
                            }
                        }
                    }

                }

            })
    }

    /**
     * 关注或取消
     */
    fun attentionOrCancle(guid:String,isFollow:String){
        // Only guid is sent. isFollow is echoed as the success marker, so calling with isFollow
        // "1" yields ErrorBean(msg, "1") when the code is "200".
        val likeJson = UploadParamsUtils.attentionOrCancel(guid)
        OkGo.post<String>("${BaseUrl.BASE_ADDRESS}/saveUserFollow").tag(this).upJson(likeJson)
            .execute(object : StringCallback(){
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                    successJsonBean?.let {
                        it.code?.let { code ->
                            when {
                                "200" == code -> {
                                    _errorLiveData?.setValue(ErrorBean(it.msg,isFollow))

                                }
                                else -> {
                                    _errorLiveData?.setValue(ErrorBean(it.msg))
                                }
                            }
                        }
                    }

                }

            })
    }

}
