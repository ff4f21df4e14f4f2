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
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.UploadParamsUtils

class LiveViewModel : ViewModel() {

    /**
     * Starts null, and every write below goes through ?., so results are silently dropped until a
     * caller assigns it. It carries successes as well as failures: success posts add a second tag
     * such as "lockMaiSuc" for observers to tell them apart.
     */
    internal var errorLiveData: MutableLiveData<ErrorBean>? = null//错误信息
    /**
     * Posted only on a "200" reply, with the whole parsed response. Failures go to errorLiveData
     * instead.
     */
    val downLiveData = MutableLiveData<BaseResponse>()//下麦结果


    /**
     * 上麦
     * */
    fun upMain(
        houseId: String,
        uid: String,
        mai: String,
        type: String = "",
        ishuan: String = "",
        dqmai: String = ""
    ) {
        // The type argument is not sent to the server. It is only echoed back as the ErrorBean tag
        // on a "200" reply, so the caller can tell which action succeeded.
        OkGo.post<String>("${BaseUrl.BASE_ADDRESS}/houseShangmai")
            .tag(this)
            .upJson(UploadParamsUtils.upMain(houseId, uid, mai, ishuan, dqmai))
            .execute(object : StringCallback() {
                // These callbacks assign LiveData.value, which must run on the main thread. They
                // rely on OkGo delivering onSuccess there.
                override fun onSuccess(response: Response<String>?) {
                    // A body that fails to parse ends the callback with nothing posted. A parsed
                    // reply without a code (the null branch) is ignored in the same way.
                    val result = JsonUtils.getSuccessJsonBean(response?.body()) ?: return
                    when (result.code) {
                        null -> {}
                        "200" -> errorLiveData?.value = ErrorBean(result.msg, type)
                        else -> errorLiveData?.value = ErrorBean(result.msg)
                    }

                }
            })
    }

    /**
     * 查询是否私聊
     * */
    fun checkIm(uid: String) {
        OkGo.post<String>("${BaseUrl.BASE_ADDRESS}/v2/faxiaoxi")
            .tag(this)
            .upJson(
                UploadParamsUtils.imCheck(uid)
            )
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val result = JsonUtils.getSuccessJsonBean(response?.body()) ?: return
                    when (result.code) {
                        null -> {}
                        "200" -> {
                            // The body is parsed again and uid is stored on the new bean.
                            // Observers of checkImLiveData can then see which user the check was
                            // for.
                            JsonUtils.getSuccessJsonBean(response?.body())?.let {
                                it.imUId = uid
                                checkImLiveData.value = it
                            }

                        }
                        else -> errorLiveData?.value = ErrorBean(result.msg)
                    }
                }
            })
    }

    /**
     * 保存麦位设置
     * */
    fun bMaiPos(houseId: String, maiNo: String,type:String) {
        OkGo.post<String>("${BaseUrl.BASE_ADDRESS}/houseBimaisave")
            .tag(this)
            .upJson(
                UploadParamsUtils.bMaiPos(houseId, maiNo,type)
            )
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val result = JsonUtils.getSuccessJsonBean(response?.body()) ?: return
                    when (result.code) {
                        null -> {}
                        "200" -> {
                            errorLiveData?.value = ErrorBean(result.msg, "bMaiPosSuc")
                        }
                        else -> errorLiveData?.value = ErrorBean(result.msg)
                    }

                }
            })
    }

    /**
     * 更新麦位魅力值
     * maiNo 麦位号
     * */
    fun updateMaiMeili(houseId: String, maiNo: Int,type:String) {
        // Unlike the other calls, this one sends form parameters rather than a JSON body. The type
        // argument is not sent. It is only used as the success tag.
        OkGo.post<String>(Url.updateMaiMeili)
            .tag(this)
            .params("houseId", houseId)
            .params("maiNo", maiNo)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val result = JsonUtils.getSuccessJsonBean(response?.body()) ?: return
                    when (result.code) {
                        null -> {}
                        "200" -> errorLiveData?.value = ErrorBean(result.msg,type)
                        else -> errorLiveData?.value = ErrorBean(result.msg)
                    }

                }
            })
    }

    /**
     * 下麦
     * */
    fun downMain(houseId: String, uid: String, maiNo: Int) {
        OkGo.post<String>("${BaseUrl.BASE_ADDRESS}/houseXiaomai")
            .tag(this)
            .upJson(
                UploadParamsUtils.downMain(houseId, uid, maiNo)
            )
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val result = JsonUtils.getSuccessJsonBean(response?.body()) ?: return
                    when (result.code) {
                        null -> {}
                        "200" -> {
                            // The body is parsed a second time rather than reusing result, so the
                            // posted bean is a separate instance.
                            downLiveData.value = JsonUtils.getSuccessJsonBean(response?.body())
                        }
                        else -> errorLiveData?.value = ErrorBean(result.msg)
                    }
                }
            })
    }

    /**
     * 关闭直播
     * */
    fun closeLive(houseId: String) {
        // The request body is built with the same helper used for room basic info, so only houseId
        // is sent.
        OkGo.post<String>("${BaseUrl.BASE_ADDRESS}/dissolutionHouse")
            .tag(this)
            .upJson(
                UploadParamsUtils.getRoomBasicInfo(houseId)
            )
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val result = JsonUtils.getSuccessJsonBean(response?.body()) ?: return
                    when (result.code) {
                        null -> {}
                        "200" -> {
                            errorLiveData?.value = ErrorBean(result.msg, "closeLiveSuc")
                        }
                        else -> errorLiveData?.value = ErrorBean(result.msg)
                    }
                }
            })
    }

    /**
     * 修改禁麦
     * */
    fun muteMai(uid: String, type: String) {
        OkGo.post<String>("${BaseUrl.BASE_ADDRESS}/saveHouseMaiJin")
            .tag(this)
            .upJson(
                UploadParamsUtils.muteLive(uid, type, "")
            )
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val result = JsonUtils.getSuccessJsonBean(response?.body()) ?: return
                    when (result.code) {
                        null -> {}
                        "200" -> {
                            errorLiveData?.value = ErrorBean(result.msg, "muteLiveSuc")
                        }
                        else -> errorLiveData?.value = ErrorBean(result.msg)
                    }
                }
            })
    }

    /**
     * 更新房间公告
     * */
    fun updateNotice(houseId: String, notice: String) {
        OkGo.post<String>("${BaseUrl.BASE_ADDRESS}/editHouseNoticeInfo")
            .tag(this)
            .upJson(
                UploadParamsUtils.updateNotice(houseId, notice)
            )
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val result = JsonUtils.getSuccessJsonBean(response?.body()) ?: return
                    when (result.code) {
                        null -> {}
                        "200" -> {
                            errorLiveData?.value = ErrorBean(result.msg, "updateNoticeSuc")
                        }
                        else -> errorLiveData?.value = ErrorBean(result.msg)
                    }
                }
            })
    }

    /**
     * 锁麦
     * */
    fun lockMai(houseId: String, maiNo: String) {
        OkGo.post<String>("${BaseUrl.BASE_ADDRESS}/suoHouseMai")
            .tag(this)
            .upJson(
                UploadParamsUtils.lockMai(houseId, maiNo)
            )
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val result = JsonUtils.getSuccessJsonBean(response?.body()) ?: return
                    when (result.code) {
                        null -> {}
                        "200" -> {
                            errorLiveData?.value = ErrorBean(result.msg, "lockMaiSuc")
                        }
                        else -> errorLiveData?.value = ErrorBean(result.msg)
                    }
                }
            })
    }

    /**
     * 创建群聊
     * */
    fun createGroup(houseId: String) {
        OkGo.post<String>("${BaseUrl.BASE_ADDRESS}/createGroup")
            .tag(this)
            .upJson(
                UploadParamsUtils.createGroup(houseId)
            )
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val result = JsonUtils.getSuccessJsonBean(response?.body()) ?: return
                    when (result.code) {
                        null -> {}
                        "200" -> {
                            errorLiveData?.value = ErrorBean(result.msg, "createGroupSuc")
                        }
                        else -> errorLiveData?.value = ErrorBean(result.msg, "createGroupFail")
                    }
                }
            })
    }

    /**
     * 价格配置
     * */
    fun priceConfig() {
        OkGo.post<String>("${BaseUrl.BASE_ADDRESS}/v2/platformset")
            .tag(this)
            .upJson("{}")
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val result = JsonUtils.getSuccessJsonBean(response?.body()) ?: return
                    when (result.code) {
                        null -> {}
                        "200" -> {
                            // The payload is read with getNoResultBean, not the success bean used
                            // for the code check. If it yields null, nothing is posted, even on
                            // "200".
                            val s = JsonUtils.getNoResultBean(response?.body())
                            s?.let {
                                priceConfigLiveData.value = s
                            }
                        }
                        else -> errorLiveData?.value = ErrorBean(result.msg)
                    }
                }
            })
    }

    /**
     * 购买麦位
     * */
    fun buyMai(houseId: String, id: String) {
        OkGo.post<String>("${BaseUrl.BASE_ADDRESS}/v2/buyMaiwei")
            .tag(this)
            .upJson(UploadParamsUtils.buyMai(houseId, id))
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val result = JsonUtils.getSuccessJsonBean(response?.body()) ?: return
                    when (result.code) {
                        null -> {}
                        "200" -> {
                            errorLiveData?.value = ErrorBean(result.msg, "buyMaiSuc")
                        }
                        else -> errorLiveData?.value = ErrorBean(result.msg)
                    }
                }
            })
    }

    /**
     * 发布世界消息
     * */
    fun publicWorldMsg(type: String, houseId: String, content: String) {
        OkGo.post<String>("${BaseUrl.BASE_ADDRESS}/v2/publishworld")
            .tag(this)
            .upJson(UploadParamsUtils.publicWorldMsg(type, houseId, content))
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val result = JsonUtils.getSuccessJsonBean(response?.body()) ?: return
                    when (result.code) {
                        null -> {}
                        "200" -> {
                            errorLiveData?.value = ErrorBean(result.msg, "publicWorldMsgSuc")
                        }
                        else -> errorLiveData?.value = ErrorBean(result.msg)
                    }
                }
            })
    }

}
