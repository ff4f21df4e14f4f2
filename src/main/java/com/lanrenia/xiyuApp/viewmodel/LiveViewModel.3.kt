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

/**
 * Wraps the live-room endpoints. Every request is an OkGo JSON POST, and results reach the UI only
 * through LiveData. Nothing is returned to the caller.
 */
class LiveViewModel : ViewModel() {
    /**
     * Stays null until something assigns it. While it is null, every "errorLiveData?.value = ..."
     * below does nothing, so server failures are not seen.
     */
    private var errorLiveData: MutableLiveData<ErrorBean>? = null
    fun createGHRoom(
        title: String,
        houseImg: String,
        fangType: String,
        content: String,
        isSuo: String,
        pass: String,
        bgImg: String
    ) {
        val json = UploadParamsUtils.createGHRoom(title, houseImg, fangType, content, isSuo, pass,bgImg)
        // The request is tagged with this ViewModel so that all of its pending calls can be
        // cancelled together by that tag.
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/saveGhHouseInfo").tag(this).upJson(json)
            .execute(object : StringCallback() {
                // Only onSuccess is overridden, so transport errors and HTTP failures never reach
                // errorLiveData or any result LiveData.
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    // The body is parsed first as the common envelope, only to read code and msg.
                    // The typed bean is parsed from the same body afterwards.
                    val baseResponse=JsonUtils.getSuccessJsonBean(body)
                    baseResponse?.run {
                        // If the body is null or unparsable, or code is missing, neither branch
                        // runs and no observer is notified.
                        baseResponse.code?.run {
                            // The code is compared as the exact string "200". Any other value,
                            // including "0" or an empty string, is treated as a failure.
                            if (this == "200") {//成功
                                val bean = JsonUtils.getNoResultBean(body)
                                bean?.run {
                                    // LiveData.value may only be set on the main thread, so this
                                    // assignment depends on the callback being delivered there.
                                    getCreateRoomLiveData().value = bean
                                }
                            } else {//失败
                                errorLiveData?.value = ErrorBean(baseResponse.msg)
                            }
                        }

                    }
                }
            })
    }
    fun getLiveRoomInfo(houseId: String) {
        val json = UploadParamsUtils.getRoomBasicInfo(houseId)
        // This shares its parameter builder with getLiveStatus. Both send only houseId.
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/getHouseDetailById").tag(this)
            .upJson(json)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val baseResponse=JsonUtils.getSuccessJsonBean(body)
                    baseResponse?.run {
                        baseResponse.code?.run {
                            if (this == "200") {//成功
                                val bean = JsonUtils.getLiveRoomInfoBean(body)
                                bean?.run {
                                    getLiveRoomInfoLiveData().value = bean
                                }
                            } else {//失败
                                errorLiveData?.value = ErrorBean(baseResponse.msg)
                            }
                        }

                    }
                }
            })
    }
    /**
     * 获取礼物列表
     */
    fun getGiftList(
        pageNo: String,
        pageSize: String,
        type: String
    ) {
        val json= UploadParamsUtils.getLiveGiftList(pageNo,pageSize,type)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/getGiftsList")
            .tag(this)
            .upJson(json)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val baseResponse=JsonUtils.getSuccessJsonBean(body)
                    baseResponse?.run {
                        baseResponse.code?.run {
                            if (this == "200") {//成功
                                val bean = JsonUtils.getCommonDataListBean(body)
                                bean?.run {
                                    // The gift list, lucky gifts, timed gifts and packs all post
                                    // to this same LiveData. An observer cannot tell which request
                                    // produced a value, and if several are in flight the last
                                    // response to arrive wins.
                                    getGiftListLiveData().value = bean
                                }
                            } else {//失败
                                errorLiveData?.value = ErrorBean(baseResponse.msg)
                            }
                        }

                    }
                }
            })
    }

    /**
     * 获取直播间状态
     */
    fun getLiveStatus(houseId: String) {
        val json= UploadParamsUtils.getRoomBasicInfo(houseId)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/getHouseStatus")
            .tag(this)
            .upJson(json)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val baseResponse=JsonUtils.getSuccessJsonBean(body)
                    baseResponse?.run {
                        baseResponse.code?.run {
                            if (this == "200") {//成功
                                val bean = JsonUtils.getNoResultBean(body)
                                bean?.run {
                                    getLiveStatusLiveData().value = bean
                                }
                            } else {//失败
                                errorLiveData?.value = ErrorBean(baseResponse.msg)
                            }
                        }

                    }
                }
            })
    }

    /**
     * 获取幸运礼物
     */
    fun getLuckGiftList() {
        // "{}" is sent for endpoints that take no parameters, so the body is still valid JSON.
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/getManghList")
            .tag(this)
            .upJson("{}")
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val baseResponse=JsonUtils.getSuccessJsonBean(body)
                    baseResponse?.run {
                        baseResponse.code?.run {
                            if (this == "200") {//成功
                                // The bean has the same list shape as getGiftList's, which is why
                                // it can share the gift-list LiveData.
                                val bean = JsonUtils.getCommonDataListBean(body)
                                bean?.run {
                                    getGiftListLiveData().value = bean
                                }
                            } else {//失败
                                errorLiveData?.value = ErrorBean(baseResponse.msg)
                            }
                        }

                    }
                }
            })
    }

    /**
     * 获取限时礼物
     */
    fun getXianShi() {
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/v4/beibaiGiftList")
            .tag(this)
            .upJson("{}")
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val baseResponse=JsonUtils.getSuccessJsonBean(body)
                    baseResponse?.run {
                        baseResponse.code?.run {
                            if (this == "200") {//成功
                                val bean = JsonUtils.getCommonDataListBean(body)
                                bean?.run {
                                    getGiftListLiveData().value = bean
                                }
                            } else {//失败
                                errorLiveData?.value = ErrorBean(baseResponse.msg)
                            }
                        }

                    }
                }
            })
    }

    /**
     * 获取礼包
     */
    fun getLiBao() {
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/v4/libaoList")
            .tag(this)
            .upJson("{}")
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val baseResponse=JsonUtils.getSuccessJsonBean(body)
                    baseResponse?.run {
                        baseResponse.code?.run {
                            if (this == "200") {//成功
                                val bean = JsonUtils.getCommonDataListBean(body)
                                bean?.run {
                                    getGiftListLiveData().value = bean
                                }
                            } else {//失败
                                errorLiveData?.value = ErrorBean(baseResponse.msg)
                            }
                        }
                    }
                }
            })
    }

    /**
     * 获取世界广播设置
     */
    fun getWorldMsgConfig() {
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/v2/getShijieSet")
            .tag(this)
            .upJson("{}")
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val baseResponse=JsonUtils.getSuccessJsonBean(body)
                    baseResponse?.run {
                        baseResponse.code?.run {
                            if (this == "200") {//成功
                                val bean = JsonUtils.getNoResultBean(body)
                                bean?.run {
                                    getWorldConfigLiveData().value = bean
                                }
                            } else {//失败
                                errorLiveData?.value = ErrorBean(baseResponse.msg)
                            }
                        }
                    }
                }
            })
    }

    /**
     * The result is the parsed envelope itself, so observers get code and msg rather than a typed
     * gift result.
     */
    fun sendGift(
        giftId: String,
        suid: String,
        type: String,
        num: String,
        ghId: String,
        houseId: String,
        maino: String
    ) {
        val json = UploadParamsUtils.sendGift(giftId, suid, type, num, ghId, houseId, maino)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/GivingGiftsToUser").tag(this).upJson(json)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val baseResponse=JsonUtils.getSuccessJsonBean(body)
                    baseResponse?.run {
                        baseResponse.code?.run {
                            if (this == "200") {//成功
                                val bean = JsonUtils.getSuccessJsonBean(body)
                                bean?.run {
                                    getSendGiftLiveData().value = bean
                                }
                            } else {//失败
                                errorLiveData?.value = ErrorBean(baseResponse.msg)
                            }
                        }
                    }


                }
            })
    }

    /**
     * The result goes to getSendGiftLiveData100, not getSendGiftLiveData, so observers can tell
     * this send apart from sendGift.
     */
    fun sendXianShi2(
        type: String,
        suid: String,
        maino: String,
        giftId: String,
        num: String,
        houseId: String
    ) {
        val json = UploadParamsUtils.xianshi(type, suid, maino, giftId, num, houseId)
        // The parameter order here differs from sendGift's. The arguments are passed to
        // UploadParamsUtils.xianshi in the order this method receives them.
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/v4/song_beibao").tag(this).upJson(json)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val baseResponse=JsonUtils.getSuccessJsonBean(body)
                    baseResponse?.run {
                        baseResponse.code?.run {
                            if (this == "200") {//成功
                                val bean = JsonUtils.getSuccessJsonBean(body)
                                bean?.run {
                                    getSendGiftLiveData100().value = bean
                                }
                            } else {//失败
                                errorLiveData?.value = ErrorBean(baseResponse.msg)
                            }
                        }
                    }

                }
            })
    }

    /**
     * 信息推送异常
     */
    fun uploadImError(content: String) {
        // Reports an IM delivery problem to the server. The response is ignored.
        val json= UploadParamsUtils.uploadImError(content)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/addIMInfo")
            .tag(this)
            .upJson(json)
            .execute(object : StringCallback() {
                // Left empty on purpose. Neither success nor a server error code is reported to
                // observers.
                override fun onSuccess(response: Response<String>?) {
                }
            })
    }

    fun lockRoom(type: String, houseId: String, pass: String) {
        val json= UploadParamsUtils.lockRoom(type,houseId,pass)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/editHouseSuo").tag(this).upJson(json)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val baseResponse= JsonUtils.getSuccessJsonBean(body)
                    baseResponse?.run {
                        baseResponse.code?.run {
                            if (this == "200") {//成功
                                // Success is also delivered through errorLiveData, marked with
                                // "lockSuc". Observers must check that marker before treating the
                                // value as an error.
                                errorLiveData?.value = ErrorBean(baseResponse.msg,"lockSuc")
                            } else {//失败
                                errorLiveData?.value = ErrorBean(baseResponse.msg)
                            }
                        }
                    }
                }
            })
    }

    fun uploadIm(houseId: String, type: String, file: String) {
        val json= UploadParamsUtils.uploadIm(houseId,type,file)
        // The upload's outcome is ignored. Callers get no confirmation that the record was saved.
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/saveCustFliao").tag(this).upJson(json)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                }
            })
    }

}
