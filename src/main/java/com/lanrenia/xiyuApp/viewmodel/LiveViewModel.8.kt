package com.lanrenia.xiyuApp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.bean.ErrorBean
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.UploadParamsUtils

// Live room requests: each posts to the server and pushes the result into live data
// or the error channel.
class LiveViewModel : ViewModel() {

    /**
     * A single error stream serves every request in this class. Successes from some calls also
     * pass through it, marked by a tag.
     */
    private var errorLiveData: MutableLiveData<ErrorBean>? = null

    fun agreeMaiAppy(type: String, houseId: String, data: CommonDataListBean.CommonBean) {
        val josnString: String =
            UploadParamsUtils.agreeMai(type, houseId, data)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/v2/maiweiApplyAudit")
            ?.tag(this)
            ?.upJson(josnString)
            ?.execute(object : StringCallback() {
                // Only onSuccess is overridden. Transport failures and HTTP errors reach
                // StringCallback's default onError, so nothing is posted for them.
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                    if (successJsonBean != null) {
                        val code = successJsonBean.code
                        if (code != null) {
                            // The server code is compared as a string. Any other non-null code
                            // sends msg to the error channel. A body that fails to parse, or has a
                            // null code, produces no event at all.
                            if (code == "200") {
                                val noResultBean = JsonUtils.getNoResultBean(body)
                                if (noResultBean != null) {
                                    // The audit response holds no payload of its own, so the
                                    // applicant and the decision from the request are copied onto
                                    // it. Observers of getAgreeMLiveData() can then tell which
                                    // application the result belongs to.
                                    noResultBean.data = data
                                    noResultBean.status = type
                                    getAgreeMLiveData().setValue(noResultBean)
                                }
                            } else {
                                // errorLiveData is a mutable property, so it is read into a local
                                // first. That lets Kotlin smart-cast it to non-null. If it is
                                // null, error messages are dropped.
                                val errorDate = errorLiveData
                                if (errorDate != null) {
                                    errorDate.value = ErrorBean(successJsonBean.msg)
                                }
                            }
                        }
                    }
                }
            })
    }

    fun ghRoomUserList(pageNo: String, pageSize: String, houseId: String, fromPage: String) {
        // fromPage picks the list. "1" loads the admin list and "2" loads the blacklist. Both
        // share the same request body and the same result live data.
        val postUrl: String = if (fromPage == "1") {//管理员列表
            "/findHouseGlList"
        } else if (fromPage == "2"){//黑名单列表
            "/findHouseBlackList"
        }else{
            ""
        }
        val josnString: String =
            UploadParamsUtils.ghRoomList(pageNo, pageSize, houseId)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS +postUrl)
            ?.tag(this)
            ?.upJson(josnString)
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                    if(successJsonBean!=null){
                        val code = successJsonBean.code
                        if (code != null) {
                            if (code == "200") {
                                val blackBean=JsonUtils.getCommonDataListBean(body)
                                if (blackBean != null) {
                                    getBlackLiveData().setValue(blackBean)
                                }
                            }else{
                                val errorDate = errorLiveData
                                if (errorDate != null) {
                                    errorDate.value= ErrorBean(successJsonBean.msg)
                                }
                            }
                        }
                    }
                }
            })
    }

    fun getOnlineAllUser(houseId: String) {
        val josnString: String =
            UploadParamsUtils.getRoomBasicInfo(houseId)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/getHousePeopList")
            ?.tag(this)
            ?.upJson(josnString)
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                    if(successJsonBean!=null){
                        val code = successJsonBean.code
                        if (code != null) {
                            if (code == "200") {
                                val blackBean=JsonUtils.getCommonDataListBean(body)
                                if (blackBean != null) {
                                    // Online users are published to getBlackLiveData(), the same
                                    // stream that ghRoomUserList fills. An observer of that stream
                                    // gets whichever of these requests answers last.
                                    getBlackLiveData().setValue(blackBean)
                                }
                            }else{
                                val errorDate = errorLiveData
                                if (errorDate != null) {
                                    errorDate.value= ErrorBean(successJsonBean.msg)
                                }
                            }
                        }
                    }
                }
            })
    }

    fun tAndBlack(houseId: String, uid: String, type: String) {
        val josnString: String = UploadParamsUtils.tAndBlack(houseId, uid, type)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/v2/roomTichulahei")?.tag(this)
            ?.upJson(josnString)
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                    if (successJsonBean != null) {
                        val code = successJsonBean.code
                        if (code != null) {
                            if (code == "200") {
                                // A successful kick or blacklist is reported on the error channel,
                                // not a result stream. The second argument "tAndBlack" is the only
                                // thing that tells observers it succeeded; a failure carries the
                                // message with no tag.
                                val errorDate = errorLiveData
                                if (errorDate != null) {
                                    errorDate.value = ErrorBean(successJsonBean.msg,"tAndBlack")
                                }
                            } else {
                                val errorDate = errorLiveData
                                if (errorDate != null) {
                                    errorDate.value = ErrorBean(successJsonBean.msg)
                                }
                            }
                        }
                    }
                }
            })
    }

    //修改麦位
    fun updateMaiNmae(houseId: String, maino: String, name: String) {
        val josnString: String =
            UploadParamsUtils.updateMaiNmse(houseId, maino, name)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/v2/updateRoomMaiweiname")
            ?.tag(this)
            ?.upJson(josnString)
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                    if(successJsonBean!=null){
                        val code = successJsonBean.code
                        if (code != null) {
                                // Any non-null code, including "200", posts the server message
                                // untagged to the error channel. Observers cannot tell success
                                // from failure by the event alone.
                                val errorDate = errorLiveData
                                if (errorDate != null) {
                                    errorDate.value= ErrorBean(successJsonBean.msg)
                                }
                            }
                        }
                    }
            })
    }

    fun agreeOrNot(id: String, type: String) {
        val josnString: String =
            UploadParamsUtils.agreeOrNot(id, type)
        // This is the same endpoint as agreeMaiAppy, but the body comes from agreeOrNot(id, type),
        // and the result goes to the error channel with a tag rather than to a live data of its
        // own.
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/v2/maiweiApplyAudit")
            ?.tag(this)
            ?.upJson(josnString)
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                    if(successJsonBean!=null){
                        val code = successJsonBean.code
                        if (code != null) {
                            if (code == "200") {
                                val errorDate = errorLiveData
                                if (errorDate != null) {
                                    // The "agreeOrNotMai" tag is the only mark of success here. An
                                    // observer has to check it to tell an approved or rejected
                                    // audit from a failed one.
                                    errorDate.value= ErrorBean(successJsonBean.msg,"agreeOrNotMai")
                                }
                            }else{
                                val errorDate = errorLiveData
                                if (errorDate != null) {
                                    errorDate.value= ErrorBean(successJsonBean.msg)
                                }
                            }
                        }
                    }
                }
            })
    }

    fun jinY(uid: String, houseId: String) {
        val josnString: String =
            UploadParamsUtils.setAdmin(uid, houseId)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/saveHouseJinyan")
            ?.tag(this)
            ?.upJson(josnString)
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                    if (successJsonBean != null) {
                        val code = successJsonBean.code
                        if (code != null) {
                            if (code == "200") {
                                val errorDate = errorLiveData
                                if (errorDate != null) {
                                    // A successful mute is likewise sent through the error
                                    // channel, marked by the "jinYanSuc" tag. Failures arrive
                                    // untagged.
                                    errorDate.value = ErrorBean(successJsonBean.msg,"jinYanSuc")
                                }
                            } else {
                                val errorDate = errorLiveData
                                if (errorDate != null) {
                                    errorDate.value = ErrorBean(successJsonBean.msg)
                                }
                            }
                        }
                    }
                }
            })
    }

    fun startPK(houseId: String, type: String) {
        val josnString: String =
            UploadParamsUtils.startPK(houseId, type)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/v2/setRoomPk")
            ?.tag(this)
            ?.upJson(josnString)
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                    if (successJsonBean != null) {
                        val code = successJsonBean.code
                        if (code != null) {
                            if (code == "200") {
                                val noResultBean1=JsonUtils.getNoResultBean(body)
                                if (noResultBean1!= null) {
                                    // The response does not echo the PK type, so the requested
                                    // type is attached for observers of getStartPKLiveData().
                                    noResultBean1.pktype=type
                                    getStartPKLiveData().setValue(noResultBean1)
                                }
                            }else{
                                val errorDate = errorLiveData
                                if (errorDate != null) {
                                    errorDate.value= ErrorBean(successJsonBean.msg)
                                }
                            }
                        }
                    }
                }
            })
    }

    // 送出自定义礼物
    fun sendDIYGift(
        giftId: String,
        suid: String,
        houseId: String,
        maino: String,
        id: String
    ) {
        val josnString: String =
            UploadParamsUtils.sendDIYGift(giftId, suid, houseId, maino, id)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/v2/songGiftDiy")?.tag(this)
            ?.upJson(josnString)
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                    if(successJsonBean!=null){
                        val code = successJsonBean.code
                        if (code != null) {
                            if (code == "200") {
                                // The body is parsed a second time into a success bean, and that
                                // bean is what observers of getSendDiyLiveData() receive.
                                val succBean= JsonUtils.getSuccessJsonBean(body)
                                if (succBean != null) {
                                    getSendDiyLiveData().setValue(succBean)
                                }
                            }else{
                                val errorDate = errorLiveData
                                if (errorDate != null) {
                                    errorDate.value= ErrorBean(successJsonBean.msg)
                                }
                            }
                        }
                    }
                }
            })
    }

    //发红包
    fun sendRedBag(hid: String, buytype: String, money: String, num: String, ht: String) {
        val josnString: String =
            UploadParamsUtils.sendRedBag(hid, buytype, money, num, ht)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/v2/fahongbao")?.tag(this)
            ?.upJson(josnString)
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                    if (successJsonBean != null) {
                        val code = successJsonBean.code
                        if (code != null) {
                            if (code == "200") {
                                val noResultBean = JsonUtils.getNoResultBean(body)
                                if (noResultBean != null) {
                                    // ht is carried over from the request so the observer of
                                    // getRedBgLiveData() gets it with the result.
                                    noResultBean.setHt(ht)
                                    getRedBgLiveData().setValue(noResultBean)
                                }
                            }else{
                                val errorDate = errorLiveData
                                if (errorDate != null) {
                                    errorDate.value= ErrorBean(successJsonBean.msg)
                                }
                            }
                        }
                    }
                }
            })
    }

    fun addWish(gid: String, num: String) {
        val josnString: String =
            UploadParamsUtils.addWish(gid, num)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/v2/addXinyuandan")?.tag(this)
            ?.upJson(josnString)
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                    if (successJsonBean != null) {
                        val code = successJsonBean.code
                        if (code != null) {
                            if (code == "200") {
                                val bean = JsonUtils.getNoResultBean(body)
                                if (bean!= null) {
                                    getAddWishLiveData().setValue(bean)
                                }
                            }else{
                                val errorDate = errorLiveData
                                if (errorDate != null) {
                                    errorDate.value= ErrorBean(successJsonBean.msg)
                                }
                            }
                        }
                    }
                }
            })
    }

    //心愿单
    fun wishList(uid: String, pageNo: String, pageSize: String) {
        val josnString: String =
            UploadParamsUtils.wishList(uid, pageNo, pageSize)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/v2/xinyuandanPage")?.tag(this)
            ?.upJson(josnString)
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                    if (successJsonBean != null) {
                        val code = successJsonBean.code
                        if (code != null) {
                            // Only the failure path posts anything here. A "200" response is
                            // parsed but not published.
                            if (code != "200") {
                                val errorDate = errorLiveData
                                if (errorDate != null) {
                                    errorDate.value= ErrorBean(successJsonBean.msg)
                                }
                            }
                        }
                    }
                }
            })
    }
}
