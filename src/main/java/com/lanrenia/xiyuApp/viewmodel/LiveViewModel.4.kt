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

// This file is one part of a larger class: the live-room view model that sends gifts,
// updates play info, and loads fishing, top-three and wheat-position data over HTTP.
// Members declared in other parts and used here:
//   val xwyLiveData: MutableLiveData<CommonResultBean>
//   val fhdLiveData: MutableLiveData<CommonResultBean>
//   val topThreeLiveData: MutableLiveData<CommonDataListBean>
//   val maiWeiListLiveData: MutableLiveData<CommonDataListBean>
//   val getFishLiveData: MutableLiveData<CommonDataListBean>
//   val sendAllGiftLiveData: MutableLiveData<BaseResponse>
//   val maiWeiListLiveData2: MutableLiveData<CommonDataListBean>
//   val sendAllGiftLiveData100: MutableLiveData<BaseResponse>
class LiveViewModel : ViewModel() {

    /**
     * Both failures and some successes are reported through this one LiveData, and a success is
     * marked by the second ErrorBean argument. While it is null, every post below is dropped
     * silently.
     */
    var errorLiveData: MutableLiveData<ErrorBean>? = null

    /**
     * 礼物赠送给全麦
     */
    fun sendAllGift(
        uid: String,
        houseId: String,
        ghId: String,
        maino: String
    ) {
        val param = UploadParamsUtils.sendAll(uid, houseId, ghId, maino)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/beibaoGiftAll")//全麦
            .tag(this)
            .upJson(param)
            .execute(object : StringCallback() {
                // Setting value directly, rather than postValue, relies on OkGo delivering
                // onSuccess on the main thread.
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val baseResponse = JsonUtils.getSuccessJsonBean(body)
                    // Nothing is posted when the body is missing, does not parse, or has no code.
                    // Observers therefore never receive a result for those responses.
                    if (baseResponse != null && baseResponse.code != null) {
                        // The code is compared as a string, so a numeric 200 in the reply only
                        // matches if JsonUtils turns it into the text "200".
                        if (baseResponse.code == "200") {
                            // Success goes to the error channel tagged "sendAllGiftSuc". Observers
                            // must check that tag to tell it apart from a failure message.
                            errorLiveData?.value =
                                ErrorBean(baseResponse.msg, "sendAllGiftSuc")
                        } else {
                            errorLiveData?.value = ErrorBean(baseResponse.msg)
                        }
                    }
                }
            })
    }

    /**
     * 修改直播间玩法数据
     */
    fun updatePlayInfo(houseId: String, info: String) {
        val param = UploadParamsUtils.updatePlayInfo(houseId, info)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/editHouseWanInfo")
            .tag(this)
            .upJson(param)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val baseResponse = JsonUtils.getSuccessJsonBean(body)
                    if (baseResponse != null && baseResponse.code != null) {
                        // A successful edit posts nothing, so callers learn only about failures.
                        if (baseResponse.code != "200") {
                            errorLiveData?.value = ErrorBean(baseResponse.msg)
                        }
                    }
                }
            })
    }

    /**
     * 全麦飞机礼物
     */
    fun sendAllMai(
        giftId: String,
        type: String,
        num: String,
        houseId: String,
        ghId: String
    ) {
        val param = UploadParamsUtils.sendAllMai(giftId, type, num, houseId, ghId)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/maiAllGivingGifts")
            .tag(this)
            .upJson(param)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val baseResponse = JsonUtils.getSuccessJsonBean(body)
                    if (baseResponse != null && baseResponse.code != null) {
                        // On success the whole parsed response goes to sendAllGiftLiveData, which
                        // is shared with sendAllMai2. Observers cannot tell which call produced
                        // it.
                        if (baseResponse.code == "200") {
                            val json = JsonUtils.getSuccessJsonBean(body)
                            if (json != null) {
                                sendAllGiftLiveData.value = json
                            }

                        } else {
                            errorLiveData?.value = ErrorBean(baseResponse.msg)
                        }
                    }
                }
            })
    }

    /**
     * 全麦飞机礼物
     */
    fun sendAllMai2(
        giftId: String,
        type: String,
        num: String,
        houseId: String,
        ghId: String,
        sendUserList: ArrayList<String>
    ) {
        // sendUserList is the only input that differs from sendAllMai. This call also posts to a
        // different endpoint.
        val param = UploadParamsUtils.sendAllMai2(giftId, type, num, houseId, ghId, sendUserList)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/maiAllGivingGifts2")
            .tag(this)
            .upJson(param)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val baseResponse = JsonUtils.getSuccessJsonBean(body)
                    if (baseResponse != null && baseResponse.code != null) {
                        if (baseResponse.code == "200") {
                            val json = JsonUtils.getSuccessJsonBean(body)
                            if (json != null) {
                                sendAllGiftLiveData.value = json
                            }
                        } else {
                            errorLiveData?.value = ErrorBean(baseResponse.msg)
                        }
                    }
                }
            })
    }

    /**
     * 送背包礼物
     */
    fun sendXianShi(
        type: String,
        suid: String,
        maino: String,
        giftId: String,
        num: String,
        houseId: String
    ) {
        val param = UploadParamsUtils.xianshi(type, suid, maino, giftId, num, houseId)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/v4/song_beibao")
            .tag(this)
            .upJson(param)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val baseResponse = JsonUtils.getSuccessJsonBean(body)
                    if (baseResponse != null && baseResponse.code != null) {
                        if (baseResponse.code == "200") {
                            val json = JsonUtils.getSuccessJsonBean(body)
                            if (json != null) {
                                // Backpack sends go to sendAllGiftLiveData100, not
                                // sendAllGiftLiveData. Observers of the whole-mic sends are
                                // therefore not triggered by this call.
                                sendAllGiftLiveData100.value = json
                            }

                        } else {
                            errorLiveData?.value = ErrorBean(baseResponse.msg)
                        }
                    }
                }
            })
    }

    /**
     * 送礼包
     */
    fun sendLiBao(
        id: String,
        num: String,
        houseId: String,
        isqm: String,
        hcIdArray: ArrayList<String>
    ) {
        val param = UploadParamsUtils.sendLiBao(id, num, houseId, isqm, hcIdArray)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/v4/song_libao")
            .tag(this)
            .upJson(param)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val baseResponse = JsonUtils.getSuccessJsonBean(body)
                    if (baseResponse != null && baseResponse.code != null) {
                        if (baseResponse.code == "200") {
                            // Success is signalled on the error channel with the tag
                            // "sendLiBaoSuc". Failures carry no tag.
                            errorLiveData?.value =
                                ErrorBean(baseResponse.msg, "sendLiBaoSuc")
                        } else {
                            errorLiveData?.value = ErrorBean(baseResponse.msg)
                        }
                    }
                }
            })
    }

    /**
     * 保存自定义hd
     */
    fun hd(
        hdId: String,
        num: String,
        suid: String,
        maino: String,
        houseId: String
    ) {
        val param = UploadParamsUtils.livehd(hdId, num, suid, maino, houseId)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/saveCustHd")
            .tag(this)
            .upJson(param)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val baseResponse = JsonUtils.getSuccessJsonBean(body)
                    if (baseResponse != null && baseResponse.code != null) {
                        if (baseResponse.code == "200") {
                            // Success is signalled on the error channel with the tag "HDSuc".
                            errorLiveData?.value = ErrorBean(baseResponse.msg, "HDSuc")
                        } else {
                            errorLiveData?.value = ErrorBean(baseResponse.msg)
                        }
                    }
                }
            })
    }

    /**
     * 获取房间游戏配置，type 为 "1" 时发往 xwyLiveData，否则发往 fhdLiveData
     */
    fun getFishConfig(type: String) {
        // type is sent to the server and also picks the target LiveData below. For example, "1"
        // goes to xwyLiveData, while "2" or any other value goes to fhdLiveData.
        val param = UploadParamsUtils.fishConfig(type)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/getHouseGameSet")
            .tag(this)
            .upJson(param)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val baseResponse = JsonUtils.getSuccessJsonBean(body)
                    if (baseResponse != null && baseResponse.code != null) {
                        if (baseResponse.code == "200") {
                            val bean1 = JsonUtils.getCommonResultBean(body)
                            // If the body fails to parse as a CommonResultBean, neither LiveData
                            // is updated and no error is posted.
                            if (bean1 != null){
                                if (type == "1") {
                                    xwyLiveData.value = bean1
                                } else {
                                    fhdLiveData.value = bean1
                                }
                            }
                        } else {
                            errorLiveData?.value = ErrorBean(baseResponse.msg)
                        }
                    }
                }
            })
    }

    /**
     * 获取钓鱼结果
     */
    fun getFish(
        gameId: String,
        type: String
    ) {
        val param = UploadParamsUtils.getFish(gameId, type)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/gofishing")
            .tag(this)
            .upJson(param)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val baseResponse = JsonUtils.getSuccessJsonBean(body)
                    if (baseResponse != null && baseResponse.code != null) {
                        if (baseResponse.code == "200") {
                            // The fishing result is read as a list bean. If parsing returns null,
                            // observers get no update and no error.
                            val bean1 = JsonUtils.getCommonDataListBean(body)
                            if (bean1 != null){
                                getFishLiveData.value = bean1
                            }

                        } else {
                            errorLiveData?.value = ErrorBean(baseResponse.msg)
                        }
                    }
                }
            })
    }


    /**
     * 获取top3
     */
    fun getLiveTopThree(houseId: String) {
        // The request body carries only houseId, built with the same helper used for the room
        // basic info request.
        val param = UploadParamsUtils.getRoomBasicInfo(houseId)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/getHousePeoplimit3")
            .tag(this)
            .upJson(param)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val baseResponse = JsonUtils.getSuccessJsonBean(body)
                    if (baseResponse != null && baseResponse.code != null) {
                        if (baseResponse.code == "200") {
                            val bean = JsonUtils.getCommonDataListBean(body)
                            if (bean != null){
                                topThreeLiveData.value = bean
                            }

                        } else {
                            errorLiveData?.value = ErrorBean(baseResponse.msg)
                        }
                    }
                }
            })
    }

    /**
     * 获取麦位列表
     */
    fun getMaiWeiList(houseId: String) {
        val param = UploadParamsUtils.getRoomBasicInfo(houseId)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/getMaiUserInfoList")
            .tag(this)
            .upJson(param)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val baseResponse = JsonUtils.getSuccessJsonBean(body)
                    if (baseResponse != null && baseResponse.code != null) {
                        if (baseResponse.code == "200") {
                            val bean = JsonUtils.getCommonDataListBean(body)
                            if (bean != null){
                                maiWeiListLiveData.value = bean
                            }

                        } else {
                            errorLiveData?.value = ErrorBean(baseResponse.msg)
                        }
                    }
                }
            })
    }

    /**
     * 获取麦位列表
     */
    fun getMaiWeiList2(houseId: String) {
        // Same endpoint and parameters as getMaiWeiList. The result goes to maiWeiListLiveData2,
        // so two observers can refresh the mic list independently.
        val param = UploadParamsUtils.getRoomBasicInfo(houseId)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/getMaiUserInfoList")
            .tag(this)
            .upJson(param)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val baseResponse = JsonUtils.getSuccessJsonBean(body)
                    if (baseResponse != null && baseResponse.code != null) {
                        if (baseResponse.code == "200") {
                            val bean =
                                JsonUtils.getCommonDataListBean(body)
                            // A null list bean leaves the previous value of maiWeiListLiveData2 in
                            // place.
                            if (bean!=null){
                                maiWeiListLiveData2.value = bean
                            }
                        } else {
                            errorLiveData?.value = ErrorBean(baseResponse.msg)
                        }
                    }
                }
            })
    }


}
