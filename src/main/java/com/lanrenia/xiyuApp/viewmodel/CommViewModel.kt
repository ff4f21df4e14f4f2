/*
 * Loads paged user lists from the server and publishes them to the UI through LiveData. Each of
 * the three loaders builds a JSON body from the page number and posts it through one shared
 * OKGoHelper with the loading indicator off. On success each writes the parsed CommonDataListBean
 * into the same haoyouListLiveData, so an observer cannot tell which loader produced a page.
 * Failure messages go to errorLiveData, wrapped in ErrorBean.
 */
package com.lanrenia.xiyuApp.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lanrenia.xiyuApp.bean.BaseResponse
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.bean.ErrorBean
import com.lanrenia.xiyuApp.utils.OKGoHelper

class CommViewModel : ViewModel() {

    private val okGoHelper = OKGoHelper()

    /**
     * All three loaders write here, so when calls overlap, observers keep whichever response
     * arrives last.
     */
    var haoyouListLiveData: MutableLiveData<CommonDataListBean> = MutableLiveData()
    var errorLiveData: MutableLiveData<ErrorBean> = MutableLiveData()

    fun getFriendList(context: Context?, pageNo: String) {
        // Page size is fixed at 10. The extra "ish" flag of "1" is the only difference between
        // this request and getGuanZhuList, which posts to the same path.
        val params= mutableMapOf<String, String>("pageNo" to pageNo, "pageSize" to "10", "ish" to "1")
        val jsonString = org.json.JSONObject(params).toString()
        okGoHelper.post(context, "/findMyFollowList", jsonString, CommonDataListBean(), showLoading = false, callBack = object : OKGoHelper.RequestCallBack{
            override fun onSuccess(bean: BaseResponse) {
                // The callback hands back a plain BaseResponse, so this type check drops any
                // response that was not parsed as CommonDataListBean, without notifying observers.
                if (bean is CommonDataListBean) {
                    haoyouListLiveData.value = bean
                }
            }

            // Failures are published to errorLiveData.
            override fun onFail(bean: BaseResponse) {
                errorLiveData.value = ErrorBean(bean.msg)
            }
        })
    }

    fun getGuanZhuList(context: Context?, pageNo: String) {
        val params= mutableMapOf<String, String>("pageNo" to pageNo, "pageSize" to "10")
        val jsonString = org.json.JSONObject(params).toString()
        okGoHelper.post(context, "/findMyFollowList", jsonString, CommonDataListBean(), showLoading = false, callBack = object : OKGoHelper.RequestCallBack{
            override fun onSuccess(bean: BaseResponse) {
                if (bean is CommonDataListBean) {
                    haoyouListLiveData.value = bean
                }
            }

            override fun onFail(bean: BaseResponse) {
                errorLiveData.value = ErrorBean(bean.msg)
            }
        })
    }

    fun getFensiList(context: Context?, pageNo: String) {
        val params= mutableMapOf<String, String>("pageNo" to pageNo, "pageSize" to "10")
        val jsonString = org.json.JSONObject(params).toString()
        okGoHelper.post(context, "/findMyFensiList", jsonString, CommonDataListBean(), showLoading = false, callBack = object : OKGoHelper.RequestCallBack{
            override fun onSuccess(bean: BaseResponse) {
                if (bean is CommonDataListBean) {
                    haoyouListLiveData.value = bean
                }
            }

            override fun onFail(bean: BaseResponse) {
                errorLiveData.value = ErrorBean(bean.msg)
            }
        })
    }

}
