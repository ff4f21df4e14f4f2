/*
 * Fetches VIP configuration lists and a VIP info reply over OkGo and exposes them as LiveData.
 * Both getVIPConfig overloads call the same endpoint. The one without arguments fills liveData and
 * the one with jueName fills liveData2, so the two lists can be observed side by side. vipInfo
 * fills vipInfoLive, and all three calls report non-"200" codes to the shared errorLiveData.
 * Requests carry the ViewModel as tag so onCleared cancels them.
 */
package com.lanrenia.xiyuApp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.xiyuApp.bean.ErrorBean
import com.lanrenia.xiyuApp.bean.NoResultBean
import com.lanrenia.xiyuApp.bean.VipConfigListBean
import com.lanrenia.xiyuApp.utils.JsonUtils

class NovelLevelViewModel : ViewModel() {
    /**
     * The getter creates this field lazily. A reply that arrives before the first read is dropped
     * by the `?.` write.
     */
    private var _liveData: MutableLiveData<VipConfigListBean>? = null
    val liveData: MutableLiveData<VipConfigListBean>
        get() {
            if (_liveData == null) _liveData = MutableLiveData()
            return _liveData!!
        }

    private var _liveData2: MutableLiveData<VipConfigListBean>? = null
    val liveData2: MutableLiveData<VipConfigListBean>
        get() {
            if (_liveData2 == null) _liveData2 = MutableLiveData()
            return _liveData2!!
        }

    private var _errorLiveData: MutableLiveData<ErrorBean>? = null
    val errorLiveData: MutableLiveData<ErrorBean>
        get() {
            if (_errorLiveData == null) _errorLiveData = MutableLiveData()
            return _errorLiveData!!
        }

    /**
     * This field is created eagerly, so unlike the lazy fields it receives a reply even if nobody
     * has read it yet. onCleared does not reset it.
     */
    var vipInfoLive = MutableLiveData<NoResultBean>()

    /**
     * Requests are cancelled first. Nulling the lazy fields afterwards turns any remaining `?.`
     * writes into no-ops.
     */
    override fun onCleared() {
        super.onCleared()
        OkGo.getInstance().cancelTag(this)
        _liveData = null
        _liveData2 = null
        _errorLiveData = null
    }
    fun getVIPConfig() {
        OkGo.get<String>(BaseUrl.BASE_ADDRESS + "/getVipSetInfoList")
                .tag(this)
                .execute(object : StringCallback() {
                    // Only success is handled. A null body, a missing code or a null parse result
                    // posts nothing.
                    override fun onSuccess(response: Response<String>?) {
                        val resultStr = response?.body()
                        val bean = JsonUtils.getSuccessJsonBean(resultStr)
                        bean?.code?.let { code: String ->
                            if (code == "200") {
                                JsonUtils.getVipConfigListBean(resultStr)?.let { mData ->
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
     * jueName is sent as a query parameter on the GET. The result goes to liveData2, so it never
     * overwrites the list that the no-argument call puts in liveData.
     */
    fun getVIPConfig(jueName:String) {
        OkGo.get<String>(BaseUrl.BASE_ADDRESS + "/getVipSetInfoList")
                .tag(this)
                .params("jueName",jueName)
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>?) {
                        val resultStr = response?.body()
                        val bean = JsonUtils.getSuccessJsonBean(resultStr)
                        bean?.code?.let { code: String ->
                            if (code == "200") {
                                JsonUtils.getVipConfigListBean(resultStr)?.let { mData ->
                                    _liveData2?.value = mData
                                }
                            } else {
                                _errorLiveData?.value = ErrorBean(bean.msg)
                            }
                        }
                    }
                })
    }
    fun vipInfo() {
        // The request body is an empty JSON object, and the reply is parsed with getNoResultBean.
        OkGo.post<String>(BaseUrl.BASE_ADDRESS +"/getVIpInfoShuom")
                .tag(this)
                .upJson("{}")
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>?) {
                        val resultStr = response?.body()
                        val bean = JsonUtils.getSuccessJsonBean(resultStr)
                        bean?.code?.let { code: String ->
                            if (code == "200") {
                                JsonUtils.getNoResultBean(resultStr)?.let { mData ->
                                    vipInfoLive.value = mData
                                }
                            } else {
                                _errorLiveData?.value = ErrorBean(bean.msg)
                            }
                        }
                    }
                })
    }
}
