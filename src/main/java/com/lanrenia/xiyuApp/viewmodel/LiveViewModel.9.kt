package com.lanrenia.xiyuApp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.xiyuApp.bean.ErrorBean
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.UploadParamsUtils

class LiveViewModel : ViewModel() {
    /**
     * Carries failures and also success notices: clearMaiMeiLi, starRoomPk and agreeOrNotRoomPk
     * post a "200" reply here with a second tag ("clearMaiMeiLiSuc", "startRoomPkSuc",
     * "roomPkOPeraSuc"). Observers must check that tag before treating a value as an error.
     */
    val errorLiveData by lazy {
        MutableLiveData<ErrorBean>()
    }

    /**
     * 结束直播
     */
    fun endLive(houseId: String) {
        val upJson = UploadParamsUtils.endLive(houseId)
        val request = OkGo.post<String>("${BaseUrl.BASE_ADDRESS}/houseEndInfo")?.apply {
            // Tagging every request with this ViewModel lets OkGo cancel all of them together by
            // that tag.
            tag(this@LiveViewModel)
            upJson(upJson)
        }
        // Only onSuccess is overridden, so a transport failure or a non-2xx response posts nothing
        // to any LiveData. The same holds in every method below.
        request?.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val json = response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                jsonBean?.let {
                    // The code is compared as a string, so only the exact text "200" counts as
                    // success.
                    when(it.code) {
                        // A reply without a code posts nothing, so observers get neither data nor
                        // error. The same holds for a body that getSuccessJsonBean cannot parse,
                        // since the let is then skipped.
                        null -> {}
                        "200" -> {
                            // The body is parsed a second time into the typed bean. A null result
                            // here is dropped silently even though the code was "200".
                            val endLiveBean = JsonUtils.getCommonResultBean(json)
                            endLiveBean?.let {
                                // setValue must run on the main thread. This relies on OkGo
                                // delivering onSuccess there; it would throw if the callback were
                                // moved off it.
                                endLiveData.value = it
                            }
                        }
                        else -> {
                            errorLiveData?.value = ErrorBean(it.msg)
                        }
                    }
                }
            }
        })
    }

    /**
     * 更新房间信息
     */
    fun updateRoomInfo(houseId: String, title: String, houseImg: String, bgImg: String, isSuo: String, pass: String) {
        val upJson = UploadParamsUtils.updateRoomInfo2(houseId, title, houseImg, bgImg, isSuo, pass)
        val request = OkGo.post<String>("${BaseUrl.BASE_ADDRESS}/editGhHouseInfo")?.apply {
            tag(this@LiveViewModel)
            upJson(upJson)
        }
        request?.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val json = response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                jsonBean?.let {
                    when(it.code) {
                        // A successful update posts nothing, so callers only hear about failures.
                        null -> {}
                        "200" -> {}
                        else -> {
                            errorLiveData?.value = ErrorBean(it.msg)
                        }
                    }
                }
            }
        })
    }

    /**
     * 获取房间的流水信息
     */
    fun getRoomBill(houseId: String, startTime: String, endTime: String) {
        val upJson = UploadParamsUtils.getRoomBill(houseId, startTime, endTime)
        val request = OkGo.post<String>("${BaseUrl.BASE_ADDRESS}/v2/roomliushui")?.apply {
            tag(this@LiveViewModel)
            upJson(upJson)
        }
        request?.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val json = response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                jsonBean?.let {
                    when(it.code) {
                        null -> {}
                        "200" -> {
                            val roomBillBean = JsonUtils.getNoResultBean(json)
                            roomBillBean?.let {
                                // The bean is posted as parsed. An empty list still counts as a
                                // "200" result and is delivered.
                                rooBillLiveData.value = it
                            }
                        }
                        else -> {
                            errorLiveData?.value = ErrorBean(it.msg)
                        }
                    }
                }
            }
        })
    }

    /**
     * 获取成员流水单
     */
    fun getRoomMemberBill(uid: String, startTime: String, endTime: String) {
        val upJson = UploadParamsUtils.getRoomMemberBill(uid, startTime, endTime)
        val request = OkGo.post<String>("${BaseUrl.BASE_ADDRESS}/v2/roomGerenliushui")?.apply {
            tag(this@LiveViewModel)
            upJson(upJson)
        }
        request?.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val json = response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                jsonBean?.let {
                    when(it.code) {
                        null -> {}
                        "200" -> {
                            val memberBillBean = JsonUtils.getNoResultBean(json)
                            memberBillBean?.let {
                                // getRoomBill, getRoomMemberBill and getGHBill all post to
                                // rooBillLiveData. When more than one is in flight, the observer
                                // sees whichever reply arrives last and cannot tell which request
                                // produced it.
                                rooBillLiveData.value = memberBillBean
                            }
                        }
                        else -> {
                            errorLiveData?.value = ErrorBean(it.msg)
                        }
                    }
                }
            }
        })
    }

    /**
     * 获取公会流水单
     */
    fun getGHBill(ghid: String, startTime: String, endTime: String) {
        val upJson = UploadParamsUtils.getGHBill(ghid, startTime, endTime)
        val request = OkGo.post<String>("${BaseUrl.BASE_ADDRESS}/v2/gonghuiliushui2")?.apply {
            tag(this@LiveViewModel)
            upJson(upJson)
        }
        request?.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val json = response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                jsonBean?.let {
                    when(it.code) {
                        null -> {}
                        "200" -> {
                            val memberBillBean = JsonUtils.getNoResultBean(json)
                            memberBillBean?.let {
                                rooBillLiveData.value = memberBillBean
                            }
                        }
                        else -> {
                            errorLiveData?.value = ErrorBean(it.msg)
                        }
                    }
                }
            }
        })
    }

    /**
     * 清空魅力值
     */
    fun clearMaiMeiLi(houseId: String, ids: String) {
        val upJson = UploadParamsUtils.clearMaiMeiLi(houseId, ids)
        val request = OkGo.post<String>("${BaseUrl.BASE_ADDRESS}/v2/qingchumeilizhi")?.apply {
            tag(this@LiveViewModel)
            upJson(upJson)
        }
        request?.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val json = response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                jsonBean?.let {
                    when(it.code) {
                        null -> {}
                        "200" -> {
                            // The server's message is passed on together with the success tag, so
                            // the observer can show it as a confirmation.
                            errorLiveData?.value = ErrorBean(it.msg, "clearMaiMeiLiSuc")
                        }
                        else -> {
                            errorLiveData?.value = ErrorBean(it.msg)
                        }
                    }
                }
            }
        })
    }

    /**
     * 抽奖
     */
    fun zaJD(cishu: String, type: String, houseId: String) {
        val upJson = UploadParamsUtils.zaJD(cishu, type, houseId)
        val request = OkGo.post<String>("${BaseUrl.BASE_ADDRESS}/v2/xindongxinyuanMhChoujiang")?.apply {
            tag(this@LiveViewModel)
            upJson(upJson)
        }
        request?.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val json = response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                jsonBean?.let {
                    when(it.code) {
                        null -> {}
                        "200" -> {
                            val zajdBean = JsonUtils.getCommonDataListBean(json)
                            zajdBean?.let {
                                // The draw result and the config list share one parser but post to
                                // separate LiveData. This keeps a draw from replacing the config
                                // list.
                                zaJDLiveData.value = zajdBean
                            }
                        }
                        else -> {
                            errorLiveData?.value = ErrorBean(it.msg)
                        }
                    }
                }
            }
        })
    }

    /**
     * 抽奖配置列表
     */
    fun getJDConfigList(type: String) {
        val upJson = UploadParamsUtils.zaJDConfig(type)
        val request = OkGo.post<String>("${BaseUrl.BASE_ADDRESS}/v2/xindongxinyuanMh")?.apply {
            tag(this@LiveViewModel)
            upJson(upJson)
        }
        request?.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val json = response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                jsonBean?.let {
                    when(it.code) {
                        null -> {}
                        "200" -> {
                            val zajdBean = JsonUtils.getCommonDataListBean(json)
                            zajdBean?.let {
                                jdConfigListLiveData.value = zajdBean
                            }
                        }
                        else -> {
                            errorLiveData?.value = ErrorBean(it.msg)
                        }
                    }
                }
            }
        })
    }

    /**
     * Sends hid1, hid2, time and content to /v2/faqiRoomPk. A "200" reply goes to errorLiveData
     * tagged startRoomPkSuc; any other code goes as a plain error.
     */
    fun starRoomPk(hid1: String, hid2: String, time: String, content: String) {
        val upJson = UploadParamsUtils.startRoomPK(hid1, hid2, time, content)
        val request = OkGo.post<String>("${BaseUrl.BASE_ADDRESS}/v2/faqiRoomPk")?.apply {
            tag(this@LiveViewModel)
            upJson(upJson)
        }
        request?.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val json = response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                jsonBean?.let {
                    when (it.code) {
                        null -> {}
                        "200" -> {
                            errorLiveData?.value = ErrorBean(it.msg, "startRoomPkSuc")
                        }
                        else -> {
                            errorLiveData?.value = ErrorBean(it.msg)
                        }
                    }

                }
            }
        })
    }

    /**
     * Sends pkid and state unchanged to /v2/faqiRoomPkAudit. A "200" reply goes to errorLiveData
     * tagged roomPkOPeraSuc; any other code goes as a plain error.
     */
    fun agreeOrNotRoomPk(pkid: String, state: String) {
        val upJson = UploadParamsUtils.agreeOrNotRoomPk(pkid, state)
        val request = OkGo.post<String>("${BaseUrl.BASE_ADDRESS}/v2/faqiRoomPkAudit")?.apply {
            tag(this@LiveViewModel)
            upJson(upJson)
        }
        request?.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val json = response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                jsonBean?.let {
                    when (it.code) {
                        null -> {}
                        "200" -> {
                            // The same tag is posted whether state accepted or refused the PK, so
                            // the observer cannot tell the outcome from the tag alone.
                            errorLiveData?.value = ErrorBean(it.msg, "roomPkOPeraSuc")
                        }
                        else -> {
                            errorLiveData?.value = ErrorBean(it.msg)
                        }
                    }

                }
            }
        })
    }

    /**
     * Fetches the details for pkid and posts the parsed bean to roomPKDetailLiveData; other codes
     * go to errorLiveData.
     */
    fun getPKDetail(pkid: String) {
        val upJson = UploadParamsUtils.getPKDetail(pkid)
        val request = OkGo.post<String>("${BaseUrl.BASE_ADDRESS}/v2/roomPkDetails")?.apply {
            tag(this@LiveViewModel)
            upJson(upJson)
        }
        request?.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val json = response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                jsonBean?.let {
                    when(it.code) {
                        null -> {}
                        "200" -> {
                            val maiweiBean = JsonUtils.getMaiWeiBean(json)
                            maiweiBean?.let {
                                roomPKDetailLiveData.value = maiweiBean
                            }
                        }
                        else -> {
                            errorLiveData?.value = ErrorBean(it.msg)
                        }
                    }
                }
            }
        })
    }
}
