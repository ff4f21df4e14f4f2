package com.lanrenia.xiyuApp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.baselibrary.http.Url
import com.lanrenia.xiyuApp.bean.CommonResultBean
import com.lanrenia.xiyuApp.bean.ErrorBean
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.UploadParamsUtils

/**
 * Issues live-room requests and publishes the results through LiveData. Every call returns at
 * once. Only onSuccess is handled, so a transport failure publishes nothing. A body that JsonUtils
 * cannot read, or one without a code, is ignored too.
 */
class LiveViewModel : ViewModel() {

    /**
     * Stays null until a caller assigns it, and while null every failure message and success
     * notice below is dropped. Success notices share this channel. setAdmin, setZhuChi, black,
     * tOut and cleargiftValue send an ErrorBean with a second argument such as "setAdminSuc", and
     * an observer tells success from failure by that argument.
     */
    var errorLiveData: MutableLiveData<ErrorBean>? = null

    private var mLiveUserInfoData: MutableLiveData<CommonResultBean.CommonResult> = MutableLiveData()

    fun findkingbangList(
        pageNo: String,
        pageSize: String,
        houseId: String,
        type: String,
        cate: String) {

        val params = UploadParamsUtils.findkingbangList(pageNo, pageSize, houseId, type, cate)

        // Tagging with this ViewModel lets OkGo cancel all of its requests together by tag.
        OkGo.post<String>(Url.findkingbangList)
            ?.tag(this)
            ?.upJson(params)
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                }
            })

    }



        /**
         * 获取全区榜单
         */
        fun global(topN: String, period: String, houseId: String) {

        // Example: topN "10", period "1" and houseId "5" give Url.global +
        // "?topN=10&period=1&houseId=5".
        val url = Url.global + "?topN=" + topN + "&period=" + period + "&houseId=" + houseId

        OkGo.get<String>(url)
            ?.tag(this)
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val json = response?.body()

                    val baseResult = JsonUtils.getSuccessJsonBean(json)
                    baseResult?.let {
                        it.code?.let {code ->
                            if (code == "200") {
                                JsonUtils.getGlobal(json)?.let {
                                    // Assigning value directly needs the main thread, so this
                                    // relies on the callback being delivered there.
                                    getGlobalLiveData().value = it
                                }
                            }else {
                                errorLiveData?.apply {
                                    // This endpoint's failure text is read from message; the other
                                    // calls read msg.
                                    value = ErrorBean(baseResult.message)
                                }
                            }
                        }

                    }
                }
            })
    }

        /**
         * 获取直播间魅力列表
         */
        fun getMeiLiList(pageNo: String, pageSize: String, houseId: String, type: String, cate: String) {
        // Only cate "1" selects /findAllMaxPriceList; any other value, including an empty string,
        // selects /getMeiliBangList.
        val path = if ("1" == cate) "/findAllMaxPriceList" else "/getMeiliBangList"

        // cate picks the path only and is not sent in the body.
        val params = UploadParamsUtils.getMieLiList(pageNo, pageSize, houseId, type)

        OkGo.post<String>(BaseUrl.BASE_ADDRESS + path)
            ?.tag(this)
            ?.upJson(params)
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {

                    val json = response?.body()

                    val baseResult = JsonUtils.getSuccessJsonBean(json)
                    baseResult?.let {
                            it?.code?.let { code ->
                                if (code == "200") {
                                    JsonUtils.getCommonDataListBean(json)?.let {
                                        getRankListLiveData().value = it
                                    }
                                }else {
                                    errorLiveData?.apply {
                                        value = ErrorBean(it.msg)
                                    }
                                }
                            }

                    }
                }
            })
    }


        fun getAllUser(houseId : String) {
        // Reuses the room-info body, which carries only houseId.
        val params = UploadParamsUtils.getRoomBasicInfo(houseId)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/getHousePeopList")
            ?.tag(this)
            ?.upJson(params)
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val json = response?.body()

                    val baseResult = JsonUtils.getSuccessJsonBean(json)
                    baseResult?.let {
                        it?.code?.let { code ->
                            if (code == "200") {
                               JsonUtils.getCommonDataListBean(json)?.let {

                                   // Shares the rank-list LiveData with getMeiLiList, so whichever
                                   // response arrives last replaces the other's list.
                                   getRankListLiveData().value = it

                               }
                            }else {
                                errorLiveData?.apply {
                                    value = ErrorBean(it.msg)
                                }
                            }
                        }

                    }
                }
            })
    }

    private val isFollowHomeowner : MutableLiveData<Boolean> = MutableLiveData(false)

        /**
         * 关注
         */
        fun attentionOrCancle(guid: String, homeowner : Boolean = false) {

        val params = UploadParamsUtils.attentionOrCancel(guid)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/saveUserFollow")
            ?.tag(this)
            ?.upJson(params)
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val json = response?.body()

                    val baseResult = JsonUtils.getSuccessJsonBean(json)
                    baseResult?.let {
                        it?.code?.let { code ->
                            if (code == "200") {
                                if(homeowner){
                                    // Only the homeowner flag is touched here, and only ever set
                                    // to true. A successful call with homeowner false changes no
                                    // state.
                                    isFollowHomeowner.value = true
                                }
                            }else {
                                errorLiveData?.apply {
                                    value = ErrorBean(it.msg)
                                }
                            }
                        }

                    }
                }
            })
    }

        fun getHouseUserInfo(houseId: String, userId: String) {

        val params = UploadParamsUtils.getMaiUserInfo(houseId,userId)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/getHouseUserInfo")
            ?.tag(this)
            ?.upJson(params)
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val json = response?.body()

                    val baseResult = JsonUtils.getSuccessJsonBean(json)
                    baseResult?.let {

                        it?.code?.let { code ->
                            if (code == "200") {
                                JsonUtils.getCommonResultBean(json)?.let {
                                    it.result?.let {
                                        // Published only when result is present. A 200 without a
                                        // result keeps the previous user info.
                                        getMLiveUserInfoData()?.value = it
                                    }
                                }
                            }else {
                                errorLiveData?.apply {
                                    value = ErrorBean(it.msg)
                                }
                            }
                        }

                    }
                }
            })
    }

        fun getHomeUserInfo(uid: String, houseId: String) {

            // getMaiUserInfo takes houseId first, so the arguments are swapped relative to this
            // method's own order.
            val params = UploadParamsUtils.getMaiUserInfo(houseId,uid)
            OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/getHouseUserInfo")
                ?.tag(this)
                ?.upJson(params)
                ?.execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>?) {
                        val json = response?.body()

                        val baseResult = JsonUtils.getSuccessJsonBean(json)
                        baseResult?.let {
                            // A non-200 code publishes nothing here, whereas getHouseUserInfo
                            // reports it on errorLiveData for the same endpoint.
                            it?.code?.let { code ->
                                if (code == "200") {
                                    JsonUtils.getCommonResultBean(json)?.let {
                                        it.result?.let {
                                            // Any value other than "1" posts false. postValue can
                                            // be called from any thread, unlike the direct value
                                            // assignments elsewhere.
                                            if(it.isFollow.equals("1")) {
                                                isFollowHomeowner().postValue(true)
                                            }else {
                                                isFollowHomeowner().postValue(false)
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    }
                })
        }

        /**
         * 清除礼物值
         */
        fun cleargiftValue(uid: String) {

        val params = UploadParamsUtils.clearGift(uid)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/clearUserLiwuNum")
            ?.tag(this)
            ?.upJson(params)
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val json = response?.body()

                    val baseResult = JsonUtils.getSuccessJsonBean(json)
                    baseResult?.let {

                        it?.code?.let { code ->
                            if (code == "200") {
                               errorLiveData?.apply {
                                   // A successful clear is sent on the error channel with the
                                   // "clearGiftSuc" tag, so observers must check the tag before
                                   // treating it as a failure.
                                   value = ErrorBean(baseResult?.msg,"clearGiftSuc")
                               }
                            }else {
                                errorLiveData?.apply {
                                    value = ErrorBean(it.msg)
                                }
                            }
                        }

                    }
                }
            })
    }

        /**
         * 设置管理员
         */
        fun setAdmin(uid: String, houseId: String) {
        val params = UploadParamsUtils.setAdmin(uid,houseId)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/setHouseUserAdmin")
            ?.tag(this)
            ?.upJson(params)
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val json = response?.body()

                    val baseResult = JsonUtils.getSuccessJsonBean(json)
                    baseResult?.let {

                        it?.code?.let { code ->
                            if (code == "200") {
                                errorLiveData?.apply {
                                    // Success is signalled by the "setAdminSuc" tag; the message
                                    // is whatever the server returned.
                                    value = ErrorBean(baseResult?.msg,"setAdminSuc")
                                }
                            }else {
                                errorLiveData?.apply {
                                    value = ErrorBean(it.msg)
                                }
                            }
                        }

                    }
                }
            })
    }


        /**
         * 设为主持人
         */
        fun setZhuChi(uid: String, houseId: String) {
        // Builds the same uid/houseId body as setAdmin; only the endpoint and the success tag
        // differ.
        val params = UploadParamsUtils.setAdmin(uid,houseId)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/setHouseUserZhuchi")
            ?.tag(this)
            ?.upJson(params)
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val json = response?.body()

                    val baseResult = JsonUtils.getSuccessJsonBean(json)
                    baseResult?.let {

                        it?.code?.let { code ->
                            if (code == "200") {
                                errorLiveData?.apply {
                                    value = ErrorBean(baseResult?.msg,"setZhiChiSuc")
                                }
                            }else {
                                errorLiveData?.apply {
                                    value = ErrorBean(it.msg)
                                }
                            }
                        }

                    }
                }
            })
    }

        /**
         * 拉黑
         */
        fun black(uid: String, houseId: String) {
            // Same uid/houseId body as setAdmin, sent to the blacklist endpoint.
            val params = UploadParamsUtils.setAdmin(uid,houseId)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/saveHouseBlack")
            ?.tag(this)
            ?.upJson(params)
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val json = response?.body()

                    val baseResult = JsonUtils.getSuccessJsonBean(json)
                    baseResult?.let {

                        it?.code?.let { code ->
                            if (code == "200") {
                                errorLiveData?.apply {
                                    value = ErrorBean(baseResult?.msg,"liveAddBlackSuc")
                                }
                            }else {
                                errorLiveData?.apply {
                                    value = ErrorBean(it.msg)
                                }
                            }
                        }

                    }
                }
            })
    }

        /**
         * 踢出
         */
        fun tOut(uid: String, houseId: String) {
            // Same uid/houseId body as setAdmin, sent to the kick-out endpoint.
            val params = UploadParamsUtils.setAdmin(uid,houseId)

        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/kickOutRoom")
                ?.tag(this)
                ?.upJson(params)
                ?.execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>?) {
                        val json = response?.body()

                        val baseResult = JsonUtils.getSuccessJsonBean(json)
                        baseResult?.let {

                            it?.code?.let { code ->
                                if (code == "200") {
                                    errorLiveData?.apply {
                                        value = ErrorBean(baseResult?.msg,"tOutLiveSuc")
                                    }
                                }else {
                                    errorLiveData?.apply {
                                        value = ErrorBean(it.msg)
                                    }
                                }
                            }

                        }
                    }
                })
    }


    /**
     * 获取主页面魅力和财富数据
     */
    fun getHomeRankList(pageNo: String, pageSize: String, cate : String, type: String, hid: String) {
        val params = UploadParamsUtils.getHomeRankList(pageNo,pageSize,cate,type,hid)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/findkingbangList")
            ?.tag(this)
            ?.upJson(params)
            ?.execute(object : StringCallback() {

                override fun onSuccess(response: Response<String>?) {

                    val json = response?.body()
                    val baseResult = JsonUtils.getSuccessJsonBean(json)
                    baseResult?.let {
                        it?.code?.let { code ->
                            if (code == "200") {
                                JsonUtils.getCommonDataListBean(json)?.let {
                                    // Goes to the home-page rank LiveData, kept apart from the
                                    // room rank list that getMeiLiList and getAllUser fill.
                                    getHomeRnakListLiveData().value = it
                                }
                            }else {
                                errorLiveData?.apply {
                                    value = ErrorBean(it.msg)
                                }
                            }
                        }

                    }
                }
            })
    }

}
