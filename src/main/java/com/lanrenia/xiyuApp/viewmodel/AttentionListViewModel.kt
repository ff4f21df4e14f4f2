/*
 * Sends the follow, fan, friend and visitor list queries, the follow toggle, the room-password
 * check and the house-lock query, and reports the results through two LiveData streams. Every
 * request is tagged with this ViewModel, and each callback writes only through the nullable
 * backing fields. A result is therefore delivered only if the UI has read the matching getter
 * first, and nothing is delivered after onCleared. The four list calls share one stream, so
 * whichever response arrives last wins. The error stream also carries success notices, marked by a
 * second ErrorBean argument.
 */
package com.lanrenia.xiyuApp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.baselibrary.http.Url
import com.lanrenia.xiyuApp.bean.AttentionFansListBean
import com.lanrenia.xiyuApp.bean.ErrorBean
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.UploadParamsUtils

class AttentionListViewModel : ViewModel() {
    /**
     * Both stay null until their getters are first read. Callbacks write through these with ?., so
     * a response for a stream nobody has read is silently dropped.
     */
    private var _liveData: MutableLiveData<AttentionFansListBean>? = null
    private var _errorLiveData: MutableLiveData<ErrorBean>? = null
    override fun onCleared() {
        super.onCleared()
        // Cancels every in-flight request built with tag(this). Nulling the fields afterwards
        // makes any callback that still runs a no-op.
        OkGo.getInstance().cancelTag(this)
        _liveData = null
        _errorLiveData = null
    }

    /**
     * Lazily creates and caches the stream, so repeated reads return the same instance that
     * observers are attached to.
     */
    val liveData: MutableLiveData<AttentionFansListBean>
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
     * Builds the body from the page values as strings and posts it as JSON. Only onSuccess is
     * overridden, so transport failures reach neither stream.
     */
    fun getList(pageNo: String, pageSize: String) {
        val list = UploadParamsUtils.getList(pageNo, pageSize)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/findMyFollowList")?.tag(this)?.apply {
            upJson(list)
        }?.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var s = response?.body()
                // The body is parsed twice. First it is read as a generic bean to check code,
                // then, only on "200", the same string is parsed as AttentionFansListBean. A null
                // code emits nothing, and a null second parse emits nothing. setValue is used,
                // which LiveData only accepts on the main thread.
                JsonUtils.getSuccessJsonBean(s)?.apply {
                    code?.let {
                        if (it == "200") {
                            JsonUtils.getAttentionFansListBean(s)?.let { m ->
                                _liveData?.value = m
                            }
                        } else {
                            // Any code other than "200", such as "500", sends the server's msg
                            // with no second argument, marking a failure.
                            _errorLiveData?.value = ErrorBean(msg)
                        }
                    }
                }
            }
        })
    }

    /**
     * Same flow as getList against the fans path. Results land on the same liveData, so observers
     * cannot tell a fans page from a follow page.
     */
    fun getFansList(pageNo: String, pageSize: String) {
        val list = UploadParamsUtils.getList(pageNo, pageSize)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/findMyFensiList")?.tag(this)?.apply {
            upJson(list)
        }?.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var s = response?.body()
                JsonUtils.getSuccessJsonBean(s)?.apply {
                    code?.let {
                        if (it == "200") {
                            JsonUtils.getAttentionFansListBean(s)?.let { m ->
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

    fun getFriendList(pageNo: String, pageSize: String) {
        // Posts to the same path as getList; only the body differs, since it is built with
        // getHYList instead of getList.
        val list = UploadParamsUtils.getHYList(pageNo, pageSize)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/findMyFollowList")?.tag(this)?.apply {
            upJson(list)
        }?.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var s = response?.body()
                JsonUtils.getSuccessJsonBean(s)?.apply {
                    code?.let {
                        if (it == "200") {
                            JsonUtils.getAttentionFansListBean(s)?.let { m ->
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

    /**
     * Visitor list; same parsing and shared stream as the other list calls.
     */
    fun getVistorList(pageNo: String, pageSize: String) {
        val list = UploadParamsUtils.getList(pageNo, pageSize)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/findMyFangkeList")?.tag(this)?.apply {
            upJson(list)
        }?.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var s = response?.body()
                JsonUtils.getSuccessJsonBean(s)?.apply {
                    code?.let {
                        if (it == "200") {
                            JsonUtils.getAttentionFansListBean(s)?.let { m ->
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

    fun attentionOrCancle(guid: String) {
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/saveUserFollow")?.tag(this)?.apply {
            upJson(UploadParamsUtils.attentionOrCancel(guid))
        }?.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var s = response?.body()
                JsonUtils.getSuccessJsonBean(s)?.apply {
                    code?.let {
                        if (it == "200") {
                            // On success the result goes to the error stream with the "suc"
                            // marker, so the observer must check that marker to tell success from
                            // failure.
                            _errorLiveData?.value = ErrorBean(msg, "suc")
                        } else {
                            _errorLiveData?.value = ErrorBean(msg)
                        }
                    }
                }
            }
        })
    }

    fun roomPSCheck(houseId: String, passwd: String) {
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/checkHousePass")?.tag(this)?.apply {
            upJson(UploadParamsUtils.roomPSCheck(houseId,passwd))
        }?.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var s = response?.body()
                JsonUtils.getSuccessJsonBean(s)?.apply {
                    code?.let {
                        if (it == "200") {
                            // "roomPsCheckSuc" marks a correct password; any other code arrives as
                            // a plain failure.
                            _errorLiveData?.value = ErrorBean(msg, "roomPsCheckSuc")
                        } else {
                            _errorLiveData?.value = ErrorBean(msg)
                        }
                    }
                }
            }
        })
    }

    fun getHouseIsSuo(fangNo: String) {
        // This is a GET to a full Url constant rather than a POST under BASE_ADDRESS, and fangNo
        // travels as a query parameter instead of a JSON body.
        OkGo.get<String>(Url.getHouseIsSuo)?.tag(this)?.apply {
            params("fangNo", fangNo)
        }?.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var s = response?.body()
                JsonUtils.getSuccessJsonBean(s)?.apply {
                    code?.let {
                        if (it == "200") {
                            // Reads the bean's message field, not msg as the other calls do; a
                            // "200" is tagged "HouseIsSuo".
                            _errorLiveData?.value = ErrorBean(message, "HouseIsSuo")
                        } else {
                            _errorLiveData?.value = ErrorBean(message)
                        }
                    }
                }
            }
        })
    }
}
