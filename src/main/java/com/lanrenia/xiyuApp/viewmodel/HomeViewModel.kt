/*
 * Loads a paged list and a banner list from the server and publishes each parsed reply through
 * LiveData. Both calls post tagged JSON requests, check the string code that JsonUtils extracts,
 * then parse the same body again into a typed bean. liveData and errorLiveData are created lazily
 * by their getters and fed through null-safe calls, while bannerLiveData exists from construction.
 * Non-"200" replies from either call land on errorLiveData as ErrorBean(msg).
 */
package com.lanrenia.xiyuApp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.xiyuApp.bean.BannerBean
import com.lanrenia.xiyuApp.bean.ErrorBean
import com.lanrenia.xiyuApp.bean.HomeBean
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.UploadParamsUtils

class HomeViewModel : ViewModel() {
    /**
     * Null until the liveData getter is read; getList's callback writes with ?. and drops its
     * result while this is null.
     */
    private var _liveData: MutableLiveData<HomeBean>? = null
    private var _errorLiveData: MutableLiveData<ErrorBean>? = null


    /**
     * Requests are tagged with this instance, so cancelTag here aborts both calls. The lazy fields
     * are then cleared, though bannerLiveData is left as is.
     */
    override fun onCleared() {
        super.onCleared()
        OkGo.getInstance().cancelTag(this)
        _liveData = null
        _errorLiveData = null
    }

    val liveData: MutableLiveData<HomeBean>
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

    fun getList(pageNum: String, pageSize: String) {
        // pageNum and pageSize go to UploadParamsUtils.getList as strings. For example, "1" and
        // "20" request the first page of twenty, assuming the server reads them that way.
        val setParamsJson = UploadParamsUtils.getList(pageNum, pageSize)
        OkGo.post<String>("${BaseUrl.BASE_ADDRESS}/findNavUserList").tag(this).upJson(setParamsJson)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                    successJsonBean?.let {
                        it.code?.let { code ->
                            when {
                                "200" == code -> {
                                    // A null HomeBean publishes nothing, so a "200" reply whose
                                    // body fails this parse produces neither data nor an error.
                                    val homeBean = JsonUtils.getHomeBean(body)
                                    homeBean?.let { it1 ->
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
     * Created eagerly, so getBanner's result is kept even when no observer is attached yet.
     */
    var bannerLiveData: MutableLiveData<BannerBean> = MutableLiveData()
    fun getBanner() {
        // Takes no parameters, so the body is the literal "{}".
        OkGo.post<String>("${BaseUrl.BASE_ADDRESS}/getBannerList").tag(this).upJson("{}")
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                    successJsonBean?.let {
                        it.code?.let { code ->
                            when {
                                "200" == code -> {
                                    // Parsed only after the code check passes; a null result
                                    // leaves bannerLiveData at its previous value.
                                    val bannerBean = JsonUtils.getBannerBean(body)
                                    bannerBean?.let { it1 ->
                                        bannerLiveData.setValue(it1)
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

}
