/*
 * Sends live-room requests through OkGo and turns each reply into LiveData updates that screens
 * observe. Each asynchronous method builds its request with UploadParamsUtils, sends it (mostly a
 * JSON POST; two calls use GET and one uses form parameters), and reads the shared reply envelope
 * with JsonUtils.getSuccessJsonBean. On code "200" it parses a typed bean into the matching
 * MutableLiveData, and any other code goes to errorLiveData as an ErrorBean. Actions that return
 * no data report success through errorLiveData too, passing a second string such as lockSuc that
 * names the action. errorLiveData starts null, so getErrorLiveData must be called before any error
 * or tagged success can be delivered; the suspend variants instead hand the parsed envelope
 * straight back to the caller.
 */
package com.lanrenia.xiyuApp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lanrenia.xiyuApp.bean.BaseResponse
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.bean.CommonResultBean
import com.lanrenia.xiyuApp.bean.ErrorBean
import com.lanrenia.xiyuApp.bean.GlobalResponse
import com.lanrenia.xiyuApp.bean.HouseTypeResponse
import com.lanrenia.xiyuApp.bean.LiveRoomInfoBean
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.bean.NoResultBean
import com.lanrenia.xiyuApp.bean.RoomDetailsResponse
import com.lanrenia.xiyuApp.bean.StringDataResponse
import com.lanrenia.xiyuApp.bean.UserInfoBean
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.baselibrary.http.Url
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.UploadParamsUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

// LiveData holders for room, gift, seat, PK, and world-message state.
// Live room requests: each posts to the server and pushes the result into live data
// or the error channel.
/**
 * Wraps the live-room endpoints. Every request is an OkGo JSON POST, and results reach the UI only
 * through LiveData. Nothing is returned to the caller.
 *
 * Issues live-room requests and publishes the results through LiveData. Every call returns at
 * once. Only onSuccess is handled, so a transport failure publishes nothing. A body that JsonUtils
 * cannot read, or one without a code, is ignored too.
 *
 * *
 * 直播间
 */
class LiveViewModel : ViewModel() {
    /**
     * Starts null and is created only by getErrorLiveData. Every callback writes through
     * errorLiveData?.value, so failures and tagged successes that arrive before the first
     * getErrorLiveData call are dropped. It carries both failures (message only) and successes of
     * no-data actions (message plus a second string naming the action).
     */
    internal var errorLiveData: MutableLiveData<ErrorBean>? = null//错误信息

    /**
     * Filled by getRoomCate with the list parsed from the reply to an empty JSON object posted to
     * /getHouseTypeList.
     */
    var roomCateLiveData = MutableLiveData<CommonDataListBean>()

    /**
     * Filled by getUserInfo when the reply code is "200".
     */
    var userLiveData = MutableLiveData<UserInfoBean>()

    /**
     * Set by getInToRoom only when entering succeeds. A failed entry shows a toast instead and
     * leaves this value untouched.
     */
    var intoRoomLiveData = MutableLiveData<RoomDetailsResponse>()

    /**
     * Filled by getRoomInfo with the whole parsed bean from /getHourseJcInfo.
     */
    var roomInfoLiveData = MutableLiveData<CommonResultBean>()

    /**
     * Holds only the result part of a /getHouseUserInfo reply from getHouseUserInfo. A successful
     * reply whose result is null leaves the previous value in place.
     */
    var mLiveUserInfoData = MutableLiveData<CommonResultBean.CommonResult>()

    /**
     * Set by downMain to the reply envelope, parsed a second time from the body.
     */
    var downLiveData = MutableLiveData<BaseResponse>()

    /**
     * Filled by roomBgList with the background list for one house.
     */
    var roomBgLiveData = MutableLiveData<CommonDataListBean>()

    /**
     * Shared by createRoom and createGHRoom, so the value alone does not show which of the two
     * created the room.
     */
    var createRoomLiveData = MutableLiveData<NoResultBean>()

    /**
     * Filled by createRoomV2. It posts to the same /openUserHouse path as createRoom but parses a
     * CommonResultBean instead of a NoResultBean.
     */
    var createRoomV2LiveData = MutableLiveData<CommonResultBean>()

    /**
     * Filled by getLiveRoomInfo from /getHouseDetailById.
     */
    var liveRoomInfoLiveData = MutableLiveData<LiveRoomInfoBean>()

    /**
     * Shared by getGiftList, getLuckGiftList, getXianShi and getLiBao. Whichever reply lands last
     * is what observers see, so overlapping calls overwrite each other's lists.
     */
    var giftListLiveData = MutableLiveData<CommonDataListBean>()

    /**
     * Receives getFishConfig results only when its type argument is exactly "1"; any other type
     * goes to fhdLiveData.
     */
    var xwyLiveData = MutableLiveData<CommonResultBean>()

    /**
     * Receives getFishConfig results for every type other than "1".
     */
    var fhdLiveData = MutableLiveData<CommonResultBean>()

    /**
     * Filled by getLiveTopThree from /getHousePeoplimit3.
     */
    var topThreeLiveData = MutableLiveData<CommonDataListBean>()

    /**
     * Shared by getMeiLiList and getAllUser, both of which publish a CommonDataListBean here.
     */
    var rankListLiveData = MutableLiveData<CommonDataListBean>()

    /**
     * Filled by global from its GET request.
     */
    var globalLiveData = MutableLiveData<GlobalResponse>()

    /**
     * Filled by getHomeRankList from /findkingbangList.
     */
    var homeRnakListLiveData = MutableLiveData<CommonDataListBean>()

    /**
     * Filled by getMaiWeiList. maiWeiListLiveData2 is fed from the same /getMaiUserInfoList
     * request by getMaiWeiList2, so two observers can refresh seat lists separately.
     */
    var maiWeiListLiveData = MutableLiveData<CommonDataListBean>()

    /**
     * Filled by getFish with the list parsed from /gofishing.
     */
    var getFishLiveData = MutableLiveData<CommonDataListBean>()

    /**
     * Set by sendGift to the reply envelope on success.
     */
    var sendGiftLiveData = MutableLiveData<BaseResponse>()

    /**
     * Set by both sendAllMai and sendAllMai2 to the reply envelope on success.
     */
    var sendAllGiftLiveData = MutableLiveData<BaseResponse>()

    /**
     * Filled by getLiveStatus from /getHouseStatus.
     */
    var liveStatusLiveData = MutableLiveData<NoResultBean>()

    /**
     * Filled by priceConfig from /v2/platformset.
     */
    var priceConfigLiveData = MutableLiveData<NoResultBean>()

    /**
     * Filled by applyMaiList with the pending seat applications.
     */
    var applyMaiLiveData = MutableLiveData<CommonDataListBean>()

    /**
     * Filled by songApplyPage. This call can publish null when the list cannot be parsed.
     */
    var songApplyLiveData = MutableLiveData<CommonDataListBean>()

    /**
     * Filled by applyMai. Before publishing, the bean has mai and maiType set to the seat number
     * and type that were sent.
     */
    var applyMLiveData = MutableLiveData<NoResultBean>()

    /**
     * Filled by agreeMaiAppy. Before publishing, the bean's data is set to the audited item and
     * its status to the audit type.
     */
    var agreeMLiveData = MutableLiveData<NoResultBean>()

    /**
     * Filled by ghRoomUserList with the admin or black list, and also by getOnlineAllUser with the
     * online user list.
     */
    var blackLiveData = MutableLiveData<CommonDataListBean>()

    /**
     * Filled by startPK, with pktype set to the type that was sent.
     */
    var startPKLiveData = MutableLiveData<NoResultBean>()

    /**
     * Set by sendDIYGift to the reply envelope on success.
     */
    var sendDiyLiveData = MutableLiveData<BaseResponse>()

    /**
     * Filled by getWorldMsgConfig from /v2/getShijieSet.
     */
    var worldConfigLiveData = MutableLiveData<NoResultBean>()

    /**
     * Filled by getWorldMsgList with a page of world-message records.
     */
    var worldMsgLiveData = MutableLiveData<CommonDataListBean>()

    /**
     * Filled by sendRedBag, with ht copied onto the bean from the argument.
     */
    var redBgLiveData = MutableLiveData<NoResultBean>()

    /**
     * Filled by addWish on success.
     */
    var addWishLiveData = MutableLiveData<NoResultBean>()

    /**
     * Second seat-list holder, filled only by getMaiWeiList2.
     */
    var maiWeiListLiveData2 = MutableLiveData<CommonDataListBean>()

    /**
     * Filled by endLive from /houseEndInfo.
     */
    var endLiveData = MutableLiveData<CommonResultBean>()

    /**
     * Set by checkIm to the reply envelope, with imUId set to the uid that was checked.
     */
    var checkImLiveData = MutableLiveData<BaseResponse>()

    /**
     * Shared by getRoomBill, getRoomMemberBill and getGHBill. All three publish a NoResultBean, so
     * the last reply replaces the others.
     */
    var rooBillLiveData = MutableLiveData<NoResultBean>()

    /**
     * Filled by zaJD with the draw results.
     */
    var zaJDLiveData = MutableLiveData<CommonDataListBean>()

    /**
     * Filled by getJDConfigList with the draw configuration list.
     */
    var jdConfigListLiveData = MutableLiveData<CommonDataListBean>()

    /**
     * Starts false. attentionOrCancle sets it true when homeowner is true and the follow succeeds,
     * and getHomeUserInfo sets it true or false from isFollow. Being a val, the instance never
     * changes, so observers stay attached.
     */
    val isFollowHomeowner = MutableLiveData<Boolean>(false)

    /**
     * Filled by getPKDetail with the parsed PK detail bean.
     */
    var roomPKDetailLiveData = MutableLiveData<MaiWeiBean>()

    /**
     * Filled by sendXianShi. sendXianShi2 posts the same body to the same path but publishes to
     * sendGiftLiveData100, so the caller picks the observer by picking the method.
     */
    var sendAllGiftLiveData100 = MutableLiveData<BaseResponse>()

    /**
     * Filled by sendXianShi2 on success.
     */
    var sendGiftLiveData100 = MutableLiveData<BaseResponse>()

    /**
     * Filled by getRoomGlobalRank from its GET request.
     */
    var roomGlobalLiveData = MutableLiveData<StringDataResponse>()

    /**
     * Filled by getHouseTypeList with a HouseTypeResponse.
     */
    var houseTypeListLiveData = MutableLiveData<HouseTypeResponse>()

    /**
     * Creates the error channel on the first call and stores it in errorLiveData, so every later
     * call and every callback share that one instance. Observers should take it from here, because
     * reading errorLiveData directly can give null before the first call.
     */
    fun getErrorLiveData(): MutableLiveData<ErrorBean > {

        return if (errorLiveData == null) {
            MutableLiveData<ErrorBean >().also { errorLiveData = it }
        } else {
            errorLiveData!!
        }
    }

    /**
     * Only delegates to ViewModel. Each request is tagged with this instance, so its requests can
     * be cancelled by that tag through OkGo.
     */
    override fun onCleared() {
        super.onCleared()
    }

    /**
     * Reports only failure. A "200" reply publishes nothing, and any other code sends the reply's
     * message field to the error channel. Most other methods read msg here instead.
     */
    fun getEndRoomPk(houseId: String){
        val s: String = UploadParamsUtils.getEndRoomPk(houseId)
        OkGo.post<String>(Url.getEndRoomPk)?.tag(this)?.upJson(s)?.execute(object :StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val str = response?.body()
                val beanTag = JsonUtils.getSuccessJsonBean(str)
                if(beanTag != null){
                    beanTag.code?.let {
                        if (it != "200") {
                            errorLiveData?.value = ErrorBean(beanTag.message)
                        }
                    }
                }
            }
        })
    }

    /**
     * Posts a literal empty JSON object, so it takes no arguments. On "200" it publishes the
     * parsed list to roomCateLiveData; any other code publishes msg as an error.
     */
    fun getRoomCate(){
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/getHouseTypeList")?.tag(this)?.upJson("{}")?.execute(object : StringCallback(){
            override fun onSuccess(response: Response<String>?) {
                val s = response?.body()
                val beanTag =JsonUtils.getSuccessJsonBean(s)
                if(beanTag != null){
                    // A null code, like a body getSuccessJsonBean cannot read, falls through and
                    // publishes nothing.
                    beanTag.code?.let {
                        if (it == "200") {
                            JsonUtils.getCommonDataListBean(s)?.apply {
                                roomCateLiveData.value = this
                            }
                        }else{
                            errorLiveData?.value = ErrorBean(beanTag.msg)
                        }
                    }
                }
            }
        })
    }

    /**
     * isCh is passed only to the request builder; the result goes to userLiveData.
     */
    fun getUserInfo(isCh: String) {
        val s = UploadParamsUtils.getUserInfo(isCh)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/getUserInfo")?.tag(this)?.upJson(s)?.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val str = response?.body()
                val beanTag = JsonUtils.getSuccessJsonBean(str)
                if (beanTag != null) {
                    beanTag.code?.let {
                        if (it == "200") {
                            JsonUtils.getUserInfoBean(str)?.apply {
                                userLiveData.value = this
                            }
                        }else{
                            errorLiveData?.value = ErrorBean(beanTag.msg)
                        }
                    }
                }
            }
        })
    }

    /**
     * oldHouseId defaults to an empty string and goes into the body with houseId and typeName.
     */
    fun getInToRoom(houseId: String,typeName: String,oldHouseId: String = ""){
        val s = UploadParamsUtils.getIntoRoom(houseId,typeName,oldHouseId)
        OkGo.post<String>(Url.intoRoom)?.tag(this)?.upJson(s)?.execute(object : StringCallback(){
            override fun onSuccess(response: Response<String>?) {
                val str = response?.body()
                val beanTag = JsonUtils.getSuccessJsonBean(str)
                if (beanTag != null) {
                    beanTag.code?.let {
                        if (it == "200") {
                            JsonUtils.getIntoRoomBean(str)?.apply {
                               intoRoomLiveData?.value = this
                            }
                        } else {
                            // Entry failures do not go through errorLiveData: the reply's message
                            // is shown directly as a toast, so error-channel observers never see
                            // them.
                            ToastUtils.show(beanTag.message)
                        }
                    }
                }
            }
        })
    }

    /**
     * Resumes [continuation] with the parsed body, or with an exception on a transport failure or
     * an unreadable body.
     */
    private fun resumingCallback(continuation: Continuation<BaseResponse>) = object : StringCallback() {
        // A readable body resumes the caller with the envelope whatever its code. Only a null
        // parse result, such as an empty or non-JSON body, takes the elvis branch and fails the
        // caller.
        override fun onSuccess(response: Response<String>?) {
            JsonUtils.getSuccessJsonBean(response?.body())?.let { continuation.resume(it) }
                ?: continuation.resumeWithException(IllegalStateException("Unreadable response body"))
        }

        // Passes on the exception OkGo attached to the response when there is one, otherwise a
        // generic IllegalStateException, so the suspended caller always receives a throwable.
        override fun onError(response: Response<String>?) {
            continuation.resumeWithException(response?.exception ?: IllegalStateException("Request failed"))
        }
    }

    /**
     * A transport failure or an unreadable body resumes the caller with an exception. The parsed response
     * is returned whatever its code, so the caller must check code itself. The request body is
     * built by the same helper as applyMaiCancelSyn.
     */
    suspend fun quitRoomSyn(houseId: String?): BaseResponse = suspendCoroutine{ continuation ->
        val s = UploadParamsUtils.applyMaiCancel(houseId ?: "")
        // The coroutine stays suspended inside suspendCoroutine until resumingCallback resumes it
        // from onSuccess or onError.
        OkGo.post<String>(Url.quitRoom)?.tag(this)?.upJson(s)?.execute(resumingCallback(continuation))
    }

    /**
     * Suspending counterpart of downSongMai: the same Url.downSongMai path and the same chooseSong
     * body, with a null houseId sent as an empty string. The envelope is returned for any code, so
     * the caller checks code itself; transport failures and unreadable bodies throw.
     */
    suspend fun downSongMaiSun(houseId: String?): BaseResponse = suspendCoroutine { continuation ->
        val s = UploadParamsUtils.chooseSong(houseId ?: "")
        OkGo.post<String>(Url.downSongMai)?.tag(this)?.upJson(s)
            ?.execute(resumingCallback(continuation))
    }

    /**
     * Suspending counterpart of maiweiSongApplyCancel: the same path and chooseSong body, with a
     * null houseId sent as an empty string. The caller receives the envelope whatever its code,
     * and failures arrive as exceptions.
     */
    suspend fun maiweiSongApplyCancelSyn(houseId: String?)
            :BaseResponse = suspendCoroutine { continuation ->
        val s = UploadParamsUtils.chooseSong(houseId ?: "")
        OkGo.post<String>(Url.maiweiSongApplyCancel)?.tag(this)?.upJson(s)
            ?.execute(resumingCallback(continuation))
    }

    /**
     * Suspending counterpart of applyMaiCancel: it posts to /v2/maiweiApplyCancel with the
     * applyMaiCancel body. Unlike applyMaiCancel it publishes nothing; the returned envelope must
     * be checked by the caller.
     */
    suspend fun applyMaiCancelSyn(houseId: String?): BaseResponse = suspendCoroutine{ continuation ->
        val s = UploadParamsUtils.applyMaiCancel(houseId ?: "")
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/v2/maiweiApplyCancel")?.tag(this)?.upJson(s)
             ?.execute(resumingCallback(continuation))
    }

    /**
     * Fetches basic room info for houseId. On "200" the whole parsed CommonResultBean goes to
     * roomInfoLiveData; any other code publishes msg.
     */
    fun getRoomInfo(houseId: String){
        var s = UploadParamsUtils.getRoomBasicInfo(houseId)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/getHourseJcInfo")?.tag(this)?.upJson(s)
            ?.execute(object : StringCallback(){
            override fun onSuccess(response: Response<String>?) {
                // Inside the callback, s is the response body and shadows the request JSON held in
                // the outer s.
                val s = response?.body()
                JsonUtils.getSuccessJsonBean(s)?.apply {
                    code?.let {
                        if (it == "200") {
                            JsonUtils.getCommonResultBean(s)?.apply {
                                roomInfoLiveData.value = this
                            }
                        }else{
                            errorLiveData?.value = ErrorBean(msg)
                        }
                    }
                }
            }
        })
    }

    /**
     * Sends the POST without any JSON body and parses the reply as a HouseTypeResponse, unlike
     * getRoomCate, which posts an empty object and parses a list bean.
     */
    fun getHouseTypeList() {
        OkGo.post<String>(Url.getHouseTypeList)?.tag(this)?.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val s = response?.body()
                val bean = JsonUtils.getSuccessJsonBean(s)
                bean?.apply {
                    bean.code?.let {
                        if (it == "200") {
                            JsonUtils.getHouseTypeListBean(s)?.apply {
                                houseTypeListLiveData.value = this
                            }
                        } else {
                            errorLiveData?.value = ErrorBean(bean.msg)
                        }
                    }
                }
            }
        })
    }

    /**
     * Requests backgrounds for one house and publishes the list to roomBgLiveData; any other code
     * publishes msg.
     */
    fun roomBgList(houseId: String){
        val s = UploadParamsUtils.roomBgList(houseId)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/getHouseBgList")?.tag(this)?.upJson(s)
            ?.execute(object : StringCallback(){
                override fun onSuccess(response: Response<String>?) {
                    val str = response?.body()
                    JsonUtils.getSuccessJsonBean(str)?.apply {
                        this.code?.let {
                            if (it == "200") {
                                JsonUtils.getCommonDataListBean(str)?.let {
                                    roomBgLiveData.value = it
                                }
                            } else {
                                errorLiveData?.value = ErrorBean(msg)
                            }
                        }
                    }
                }
            })
    }

    /**
     * Passes all ten arguments, in this order, to the createRoom body builder. On "200" the parsed
     * NoResultBean goes to createRoomLiveData.
     */
    fun createRoom(houseId: String,title: String,houseImg:String,fangType:String,content:String,isSuo:String,pass:String,bgImg:String,wujiu:String,maitype:String){
        val s = UploadParamsUtils.createRoom(houseId,title,houseImg,fangType,content,isSuo,pass,bgImg,wujiu,maitype)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/openUserHouse")?.tag(this)?.upJson(s)
            ?.execute(object : StringCallback(){
                override fun onSuccess(response: Response<String>?) {
                    var str = response?.body()
                    JsonUtils.getSuccessJsonBean(str)?.apply {
                        this.code?.let {
                            if (it == "200") {
                                JsonUtils.getNoResultBean(str)?.let {
                                    createRoomLiveData.value = it
                                }
                            } else {
                                errorLiveData?.value = ErrorBean(msg)
                            }
                        }
                    }
                }
            })
    }

    /**
     * Posts to /openUserHouse like createRoom, but takes fangType as its last parameter and passes
     * the arguments to createRoomV2 in this order. Success publishes a CommonResultBean to
     * createRoomV2LiveData.
     */
    fun createRoomV2(houseId: String,title: String,houseImg:String,content:String,isSuo:String,pass:String,bgImg:String,wujiu:String,maitype:String,fangType:String){
        val s = UploadParamsUtils.createRoomV2(houseId, title,houseImg, content,isSuo, pass,bgImg, wujiu, maitype, fangType)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/openUserHouse")?.tag(this)?.upJson(s)
            ?.execute(object : StringCallback(){
                override fun onSuccess(response: Response<String>?) {
                    var str = response?.body()
                    JsonUtils.getSuccessJsonBean(str)?.apply {
                        this.code?.let {
                            if (it == "200") {
                                JsonUtils.getCommonResultBean(str)?.let {
                                    createRoomV2LiveData.value = it
                                }
                            } else {
                                errorLiveData?.value = ErrorBean(msg)
                            }
                        }
                    }
                }
            })
    }

    /**
     * Creates a room through /saveGhHouseInfo without a houseId. Success is published to the same
     * createRoomLiveData that createRoom uses.
     */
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
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/saveGhHouseInfo").tag(this).upJson(json)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val baseResponse=JsonUtils.getSuccessJsonBean(body)
                    baseResponse?.run {
                        // Inside this run block this is the code string, so the comparison tests
                        // the code, while baseResponse.msg still reads the envelope.
                        baseResponse.code?.run {
                            if (this == "200") {//成功
                                val bean = JsonUtils.getNoResultBean(body)
                                bean?.run {
                                    createRoomLiveData.value = bean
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
     * Builds its body with getRoomBasicInfo, the same helper used by getRoomInfo, getLiveStatus,
     * getLiveTopThree, getMaiWeiList, getAllUser, getOnlineAllUser and closeLive. Only the path
     * differs.
     */
    fun getLiveRoomInfo(houseId: String) {
        val json = UploadParamsUtils.getRoomBasicInfo(houseId)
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
                                    liveRoomInfoLiveData.value = bean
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
        // Page number, page size and type are passed as strings to the builder. The resulting list
        // goes to giftListLiveData, which three other gift calls also write.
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
                                    giftListLiveData.value = bean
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
        // Queries the room status. On "200" the NoResultBean goes to liveStatusLiveData; any other
        // code publishes msg.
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
                                    liveStatusLiveData.value = bean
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
        // Posts an empty object and publishes the list into the shared giftListLiveData.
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
                                val bean = JsonUtils.getCommonDataListBean(body)
                                bean?.run {
                                    giftListLiveData.value = bean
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
        // Posts an empty object to /v4/beibaiGiftList and publishes into the shared
        // giftListLiveData.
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
                                    giftListLiveData.value = bean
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
        // Posts an empty object to /v4/libaoList and publishes into the shared giftListLiveData.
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
                                    giftListLiveData.value = bean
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
        // Posts an empty object and publishes the parsed settings to worldConfigLiveData.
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
                                    worldConfigLiveData.value = bean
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
     * Sends one gift to one user (suid) on seat maino. On "200" the envelope itself is published
     * to sendGiftLiveData.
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
                                // Parses the same body a second time; that second instance is the
                                // one observers receive.
                                val bean = JsonUtils.getSuccessJsonBean(body)
                                bean?.run {
                                    sendGiftLiveData.value = bean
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
     * Posts the xianshi body to /v4/song_beibao, exactly like sendXianShi, but publishes to
     * sendGiftLiveData100 rather than sendAllGiftLiveData100.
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
                                    sendGiftLiveData100.value = bean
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
        // Reports the content and ignores the reply entirely, including failures.
        val json= UploadParamsUtils.uploadImError(content)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/addIMInfo")
            .tag(this)
            .upJson(json)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                }
            })
    }

    /**
     * Both outcomes go through the error channel. Success adds the lockSuc tag; failure carries
     * only msg.
     */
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
                                errorLiveData?.value = ErrorBean(baseResponse.msg,"lockSuc")
                            } else {//失败
                                errorLiveData?.value = ErrorBean(baseResponse.msg)
                            }
                        }
                    }
                }
            })
    }

    /**
     * Uploads the body and ignores the reply, so the caller learns neither success nor failure.
     */
    fun uploadIm(houseId: String, type: String, file: String) {
        val json= UploadParamsUtils.uploadIm(houseId,type,file)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/saveCustFliao").tag(this).upJson(json)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                }
            })
    }

    /**
     * 礼物赠送给全麦
     */
    fun sendAllGift(
        uid: String,
        houseId: String,
        ghId: String,
        maino: String
    ) {
        // Success is signalled only through the error channel with the sendAllGiftSuc tag; no data
        // LiveData changes.
        val param = UploadParamsUtils.sendAll(uid, houseId, ghId, maino)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/beibaoGiftAll")//全麦
            .tag(this)
            .upJson(param)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val baseResponse = JsonUtils.getSuccessJsonBean(body)
                    if (baseResponse != null && baseResponse.code != null) {
                        if (baseResponse.code == "200") {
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
        // Reports only failure. A "200" reply publishes nothing.
        val param = UploadParamsUtils.updatePlayInfo(houseId, info)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/editHouseWanInfo")
            .tag(this)
            .upJson(param)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val baseResponse = JsonUtils.getSuccessJsonBean(body)
                    if (baseResponse != null && baseResponse.code != null) {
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
        // On "200" the reply envelope is parsed again and published to sendAllGiftLiveData; other
        // codes publish msg.
        val param = UploadParamsUtils.sendAllMai(giftId, type, num, houseId, ghId)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/maiAllGivingGifts")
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
        // Like sendAllMai, but adds sendUserList to the body and posts to /maiAllGivingGifts2. It
        // publishes to the same sendAllGiftLiveData.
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
        // On "200" the envelope is parsed again from the body and published to
        // sendAllGiftLiveData100.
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
        // Sends the gift pack id and count with isqm and the list of target ids. Success is
        // reported as the sendLiBaoSuc tag in the error channel.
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
        // Saves the custom item. Success is reported as the HDSuc tag in the error channel, and
        // failure as msg alone.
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
        // type is sent in the body and also picks the target. For example, "1" publishes to
        // xwyLiveData, while "2" or "" publishes to fhdLiveData.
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
                            if (bean1 != null){
                                // Compares the method's own type argument captured by the
                                // callback, not a field of the reply.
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
        // Posts the game id and type; on "200" the parsed list goes to getFishLiveData.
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
        // Publishes the top-three list for houseId to topThreeLiveData.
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
        // Publishes the seat list to maiWeiListLiveData. getMaiWeiList2 sends the identical
        // request but publishes to maiWeiListLiveData2.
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
        // Same request as getMaiWeiList; only the target LiveData differs.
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

    /**
     * Sends the ranking query and ignores the reply, so nothing is published. getHomeRankList is
     * the one that publishes /findkingbangList data.
     */
    fun findkingbangList(
        pageNo: String,
        pageSize: String,
        houseId: String,
        type: String,
        cate: String) {

        val params = UploadParamsUtils.findkingbangList(pageNo, pageSize, houseId, type, cate)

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

        // Joins the query by plain concatenation. With topN "10", period "1" and houseId "88" the
        // URL ends in ?topN=10&period=1&houseId=88.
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
                                    globalLiveData.value = it
                                }
                            }else {
                                errorLiveData?.apply {
                                    // Failure text is taken from message, not msg.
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
        // Only cate picks the path and is not sent. For example, cate "1" posts to
        // /findAllMaxPriceList, while "2" or "" posts to /getMeiliBangList.
        val path = if ("1" == cate) "/findAllMaxPriceList" else "/getMeiliBangList"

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
                                        rankListLiveData.value = it
                                    }
                                }else {
                                    errorLiveData?.apply {
                                        // Here it is the outer baseResult, because the inner
                                        // lambda names its parameter code.
                                        value = ErrorBean(it.msg)
                                    }
                                }
                            }

                    }
                }
            })
    }

        /**
         * Publishes the room's user list into rankListLiveData, the same holder getMeiLiList
         * writes.
         */
        fun getAllUser(houseId : String) {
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

                                   rankListLiveData.value = it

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
         * 关注
         */
        fun attentionOrCancle(guid: String, homeowner : Boolean = false) {

        // Only guid goes into the body. On success isFollowHomeowner becomes true only when
        // homeowner is true; this method never sets it back to false.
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

        // On "200" only the reply's result object is published, to mLiveUserInfoData; failures
        // publish msg.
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
                                        mLiveUserInfoData?.value = it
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

            // Hits the same /getHouseUserInfo path as getHouseUserInfo, but only updates
            // isFollowHomeowner. Non-"200" codes are ignored here and never reach the error
            // channel.
            val params = UploadParamsUtils.getMaiUserInfo(houseId,uid)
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
                                            // equals on the nullable isFollow gives false for
                                            // null, so a missing field counts as not followed.
                                            // Only the exact string "1" gives true.
                                            if(it.isFollow.equals("1")) {
                                                // postValue, unlike the value setter used everywhere
                                                // else, may be called from any thread and delivers
                                                // the new value to observers later on the main
                                                // thread.
                                                isFollowHomeowner.postValue(true)
                                            }else {
                                                isFollowHomeowner.postValue(false)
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

        // Clears the gift count for uid. Success is reported as the clearGiftSuc tag in the error
        // channel.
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
        // Success is reported as the setAdminSuc tag; failure as msg alone.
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
        // Reuses the setAdmin body builder with the same uid and houseId, and reports success as
        // setZhiChiSuc.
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
            // Reuses the setAdmin body builder and reports success as liveAddBlackSuc.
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
            // Reuses the setAdmin body builder and reports success as tOutLiveSuc.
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
        // Publishes the ranking page to homeRnakListLiveData; failures publish msg.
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
                                    homeRnakListLiveData.value = it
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
        // type is not sent in the body; it only becomes the tag of the success ErrorBean, so with
        // the default "" the success event carries an empty tag. ishuan and dqmai default to empty
        // strings.
        OkGo.post<String>("${BaseUrl.BASE_ADDRESS}/houseShangmai")
            .tag(this)
            .upJson(UploadParamsUtils.upMain(houseId, uid, mai, ishuan, dqmai))
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    // An unreadable body returns from onSuccess at once, and a null code in the
                    // when below also does nothing.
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
        // Asks whether uid may be messaged. On "200" the envelope is parsed again so that imUId
        // can be set on a fresh copy before publishing.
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
                            JsonUtils.getSuccessJsonBean(response?.body())?.let {
                                // Records which uid the answer is about, so an observer handling
                                // several checks can match the reply to its request.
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
        // Success is reported as the bMaiPosSuc tag; failure as msg alone.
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
        // Sends houseId and maiNo as request parameters rather than a JSON body. type is not sent;
        // it only tags the success event.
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
        // On "200" downLiveData receives the envelope parsed again from the body; other codes
        // publish msg.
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
        // Uses the getRoomBasicInfo body and reports success as the closeLiveSuc tag.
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
        // The third argument to muteLive is always an empty string here. Success is reported as
        // the muteLiveSuc tag.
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
        // Success is reported as the updateNoticeSuc tag; failure as msg alone.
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
        // Success is reported as the lockMaiSuc tag; failure as msg alone.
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
        // Tags both outcomes: createGroupSuc on "200" and createGroupFail on any other non-null
        // code. It is the only method here that tags a failure.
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
        // Posts an empty object and publishes the parsed settings to priceConfigLiveData.
        OkGo.post<String>("${BaseUrl.BASE_ADDRESS}/v2/platformset")
            .tag(this)
            .upJson("{}")
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val result = JsonUtils.getSuccessJsonBean(response?.body()) ?: return
                    when (result.code) {
                        null -> {}
                        "200" -> {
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
        // Success is reported as the buyMaiSuc tag; failure as msg alone.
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
        // Success is reported as the publicWorldMsgSuc tag; failure as msg alone.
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

    //获取世界消息记录
    fun getWorldMsgList(pageNo : String,pageSize : String,type : String){
        // Builds its body with the gift-list helper, since both take page number, page size and
        // type.
        val params = UploadParamsUtils.getLiveGiftList(pageNo,pageSize,type)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/v2/shijieRecordPage")
            ?.tag(this)
            ?.upJson(params)
            ?.execute(object : StringCallback(){
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val base = JsonUtils.getSuccessJsonBean(body)
                    val code = base?.code
                    // A null base and a base with a null code both land in the null branch, so an
                    // unreadable reply publishes nothing.
                    when(code){
                        null -> {}
                        "200" -> {
                            val data = JsonUtils.getCommonDataListBean(body)
                            data?.let { worldMsgLiveData.value = data }
                        }
                        else -> {
                            errorLiveData?.value = ErrorBean(base?.msg)
                        }
                    }
                }
            })
    }

    //房间人气排行
    fun getRoomGlobalRank(topN : String,period : String,houseId : String){
        // Builds the query by string templates. With topN "10", period "1" and houseId "88" the
        // URL ends in ?topN=10&period=1&houseId=88. Success is parsed as a StringDataResponse.
        OkGo.get<String>("${Url.getRoomGlobalRank}?topN=$topN&period=$period&houseId=$houseId")
            ?.tag(this)
            ?.execute(object : StringCallback(){
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val base = JsonUtils.getSuccessJsonBean(body)
                    when(base?.code){
                        null -> {}
                        "200" -> {
                            val data = JsonUtils.getStringDataBean(body)
                            data?.let { roomGlobalLiveData?.value = data }
                        }
                        else -> {
                            // Failure text comes from message rather than msg.
                            errorLiveData?.value = ErrorBean(base?.message)
                        }
                    }
                }
            })
    }

    //禁言
    fun houseJinyan(houseId: String){
        // Uses the chooseSong body builder. Success is reported as houseJinyanSuc; this is a
        // different path from jinY.
        val params = UploadParamsUtils.chooseSong(houseId)
        OkGo.post<String>(Url.houseJinyan)
            ?.tag(this)
            ?.upJson(params)
            ?.execute(object : StringCallback(){
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val base = JsonUtils.getSuccessJsonBean(body)
                    when(base?.code){
                        null -> {}
                        "200" -> {
                            errorLiveData?.value = ErrorBean(base?.msg,"houseJinyanSuc")
                        }
                        else -> errorLiveData?.value = ErrorBean(base?.msg)
                    }
                }
            })
    }

    //点点撤回
    fun maiweiSongApplyCancel(houseId: String){
        // Asynchronous form of maiweiSongApplyCancelSyn. Success is reported as the
        // maiweiSongApplyCancelSuc tag in the error channel.
        val params = UploadParamsUtils.chooseSong(houseId)
        OkGo.post<String>(Url.maiweiSongApplyCancel)
            ?.tag(this)
            ?.upJson(params)
            ?.execute(object : StringCallback(){
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val base = JsonUtils.getSuccessJsonBean(body)
                    when(base?.code){
                        null -> {}
                        "200" -> {
                            errorLiveData?.value = ErrorBean(base?.msg,"maiweiSongApplyCancelSuc")
                        }
                        else -> errorLiveData?.value = ErrorBean(base?.msg)
                    }
                }
            })
    }

    //关闭卖唱接口
    fun downSongMai(houseId: String){
        // Asynchronous form of downSongMaiSun. Success is reported as the downSongMaiSuc tag.
        val params = UploadParamsUtils.chooseSong(houseId)
        OkGo.post<String>(Url.downSongMai)
            ?.tag(this)
            ?.upJson(params)
            ?.execute(object : StringCallback(){
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val base = JsonUtils.getSuccessJsonBean(body)
                    when(base?.code){
                        null -> {}
                        "200" -> {
                            errorLiveData?.value = ErrorBean(base?.msg,"downSongMaiSuc")
                        }
                        else -> errorLiveData?.value = ErrorBean(base?.msg)
                    }
                }
            })
    }

    //选择歌曲接口
    fun chooseSong(houseId: String){
        // Success is reported as the chooseSongSuc tag; failure as msg alone.
        val params = UploadParamsUtils.chooseSong(houseId)
        OkGo.post<String>(Url.chooseSong)
            ?.tag(this)
            ?.upJson(params)
            ?.execute(object : StringCallback(){
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val base = JsonUtils.getSuccessJsonBean(body)
                    when(base?.code){
                        null -> {}
                        "200" -> {
                            errorLiveData?.value = ErrorBean(base?.msg,"chooseSongSuc")
                        }
                        else -> errorLiveData?.value = ErrorBean(base?.msg)
                    }
                }
            })
    }

    //获取卖唱列表
    fun songApplyPage(pageNo: String,pageSize: String,houseId: String){
        // Publishes the song application page to songApplyLiveData.
        val params = UploadParamsUtils.songApplyPage(pageNo,pageSize,houseId)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/songApplyPage")
            ?.tag(this)
            ?.upJson(params)
            ?.execute(object : StringCallback(){
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val base = JsonUtils.getSuccessJsonBean(body)
                    when(base?.code){
                        null -> {}
                        "200" -> {
                            val data = JsonUtils.getCommonDataListBean(body)
                            // No null check before publishing, so observers can receive null when
                            // the list cannot be parsed.
                            songApplyLiveData.value = data
                        }
                        else -> {
                            errorLiveData?.value = ErrorBean(base?.msg)
                        }
                    }
                }
            })
    }

    //上麦列表
    fun applyMaiList(pageNo: String,pageSize: String,houseId: String,maino : String){
        // Lists pending seat applications for seat maino and publishes them to applyMaiLiveData.
        val params = UploadParamsUtils.applyMaiList(pageNo,pageSize,houseId,maino)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/v2/maiweiApplyPage")
            ?.tag(this)
            ?.upJson(params)
            ?.execute(object : StringCallback(){
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val base = JsonUtils.getSuccessJsonBean(body)
                    when(base?.code){
                        null -> {}
                        "200" -> {
                            val data = JsonUtils.getCommonDataListBean(body)
                            data?.let { applyMaiLiveData?.value = data }
                        }
                        else -> {
                            errorLiveData?.value = ErrorBean(base?.msg)
                        }
                    }
                }
            })
    }

    //取消上麦申请
    fun applyMaiCancel(houseId: String){
        // Both outcomes read message rather than msg. Success carries the applyMaiCancelSub tag.
        val params = UploadParamsUtils.applyMaiCancel(houseId)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/v2/maiweiApplyCancel")
            ?.tag(this)
            ?.upJson(params)
            ?.execute(object : StringCallback(){
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val base = JsonUtils.getSuccessJsonBean(body)
                    when(base?.code){
                        null -> {}
                        "200" -> {
                            errorLiveData?.value = ErrorBean(base?.message,"applyMaiCancelSub")
                        }
                        else -> errorLiveData?.value = ErrorBean(base?.message)
                    }
                }
            })
    }

    //申请上麦
    fun applyMai(houseId: String,maino : String,mainame : String,type: String){
        // mainame and type go into the body. On "200" the seat number and type are copied onto the
        // result before it is published.
        val params = UploadParamsUtils.applyMai(houseId,maino,mainame,type)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/v2/applyMaiwei")
            ?.tag(this)
            ?.upJson(params)
            ?.execute(object : StringCallback(){
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val base = JsonUtils.getSuccessJsonBean(body)
                    when(base?.code){
                        null -> {}
                        "200" -> {
                            val data = JsonUtils.getNoResultBean(body)
                            // Safe calls here mean a null bean is skipped entirely, both for these
                            // assignments and for publishing.
                            data?.mai = maino
                            data?.maiType = type
                            data?.let { applyMLiveData?.value = data }
                        }
                        else -> {
                            errorLiveData?.value = ErrorBean(base?.msg)
                        }
                    }
                }
            })
    }

    //选哪点哪个卖唱
    fun songMai(houseId: String,uid: String){
        // The builder receives uid first and houseId second.
        val params = UploadParamsUtils.songMai(uid,houseId)
        OkGo.post<String>(Url.songMai)
            ?.tag(this)
            ?.upJson(params)
            ?.execute(object : StringCallback(){
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val base = JsonUtils.getSuccessJsonBean(body)
                    when(base?.code){
                        null -> {}
                        "200" -> {
                            // On success the uid, not the reply text, is placed where the message
                            // goes, so songMaiSub observers read the chosen user's id from it.
                            errorLiveData?.value = ErrorBean(uid,"songMaiSub")
                        }
                        else -> {
                            errorLiveData?.value = ErrorBean(base?.msg)
                        }
                    }
                }
            })
    }

    //主控-拉下卖单
    fun maiweiSongApplyAudit(type : String,houseId : String,data : CommonDataListBean.CommonBean){
        // Sends the audit type and the selected list item. Success is reported as the
        // maiweiSongApplyAuditSub tag.
        val params = UploadParamsUtils.maiweiSongApplyAudit(type, houseId, data)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/maiweiSongApplyAudit")
            ?.tag(this)
            ?.upJson(params)
            ?.execute(object : StringCallback(){
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val base = JsonUtils.getSuccessJsonBean(body)
                    when(base?.code){
                        null -> {}
                        "200" -> {
                            errorLiveData?.value = ErrorBean(base?.msg,"maiweiSongApplyAuditSub")
                        }
                        else -> {
                            errorLiveData?.value = ErrorBean(base?.msg)
                        }
                    }
                }
            })
    }

    /**
     * Posts to /v2/maiweiApplyAudit, the same path agreeOrNot uses. On "200" the audited item and
     * type are attached to the result and published to agreeMLiveData.
     */
    fun agreeMaiAppy(type: String, houseId: String, data: CommonDataListBean.CommonBean) {
        val josnString: String =
            UploadParamsUtils.agreeMai(type, houseId, data)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/v2/maiweiApplyAudit")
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
                                val noResultBean = JsonUtils.getNoResultBean(body)
                                if (noResultBean != null) {
                                    // Copies the caller's item and the audit type onto the bean,
                                    // so observers know which application was handled and how.
                                    noResultBean.data = data
                                    noResultBean.status = type
                                    agreeMLiveData.setValue(noResultBean)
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

    /**
     * fromPage picks the path. For example, "1" lists admins via /findHouseGlList and "2" lists
     * the black list via /findHouseBlackList. Any other value leaves the path empty, so the
     * request goes to BASE_ADDRESS itself. Results go to blackLiveData.
     */
    fun ghRoomUserList(pageNo: String, pageSize: String, houseId: String, fromPage: String) {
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
                                    blackLiveData.setValue(blackBean)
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

    /**
     * Fetches the online users of houseId from /getHousePeopList and publishes them to
     * blackLiveData, the holder ghRoomUserList also writes.
     */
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
                                    blackLiveData.setValue(blackBean)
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

    /**
     * type goes into the body with houseId and uid. Success is reported as the tAndBlack tag, and
     * failure as msg alone.
     */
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
        // Publishes msg without a tag for every non-null code, success included, so a successful
        // rename looks like an untagged event on the error channel.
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
                                val errorDate = errorLiveData
                                if (errorDate != null) {
                                    errorDate.value= ErrorBean(successJsonBean.msg)
                                }
                            }
                        }
                    }
            })
    }

    /**
     * Audits an application by id on the same path as agreeMaiAppy, but reports success only as
     * the agreeOrNotMai tag instead of publishing a bean.
     */
    fun agreeOrNot(id: String, type: String) {
        val josnString: String =
            UploadParamsUtils.agreeOrNot(id, type)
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

    /**
     * Reuses the setAdmin body builder against /saveHouseJinyan and reports success as jinYanSuc.
     * This differs from houseJinyan, which uses another path and body.
     */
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

    /**
     * On "200" the sent type is copied into pktype before publishing to startPKLiveData.
     */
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
                                    noResultBean1.pktype=type
                                    startPKLiveData.setValue(noResultBean1)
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
        // On "200" the envelope is parsed again and published to sendDiyLiveData; other codes
        // publish msg.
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
                                val succBean= JsonUtils.getSuccessJsonBean(body)
                                if (succBean != null) {
                                    sendDiyLiveData.setValue(succBean)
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
        // Sends house, purchase type, amount, count and ht. On "200" ht is copied onto the result
        // before it reaches redBgLiveData.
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
                                    noResultBean.ht = ht
                                    redBgLiveData.setValue(noResultBean)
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

    /**
     * Publishes the parsed result to addWishLiveData on "200"; other codes publish msg.
     */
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
                                    addWishLiveData.setValue(bean)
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
        // Reports only failure. A "200" reply publishes nothing, so callers get no list data from
        // this method.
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

    /**
     * 结束直播
     */
    fun endLive(houseId: String) {
        // The request is built with apply and a safe call, then executed only if it exists.
        val upJson = UploadParamsUtils.endLive(houseId)
        val request = OkGo.post<String>("${BaseUrl.BASE_ADDRESS}/houseEndInfo")?.apply {
            // Inside apply, this is the request, so the ViewModel is named with this@LiveViewModel
            // to keep the same tag the other calls use.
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
                            val endLiveBean = JsonUtils.getCommonResultBean(json)
                            endLiveBean?.let {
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
        // Builds the body with updateRoomInfo2. Success publishes nothing; only non-"200" codes
        // reach the error channel.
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
        // Fetches the room's turnover between startTime and endTime and publishes it to
        // rooBillLiveData.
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
        // Fetches one member's turnover for the time range. It publishes to the same
        // rooBillLiveData as getRoomBill and getGHBill.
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
        // Fetches the guild turnover for ghid and publishes it to the shared rooBillLiveData.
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
        // ids is passed through to the builder as one string. Success is reported as the
        // clearMaiMeiLiSuc tag.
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
        // Sends the draw count, type and house. On "200" the result list goes to zaJDLiveData.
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
        // Fetches the draw configuration for type and publishes it to jdConfigListLiveData.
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
     * Starts a PK between houses hid1 and hid2 with a duration and a message. Success is reported
     * as the startRoomPkSuc tag.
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
     * Accepts or rejects PK pkid according to state. Success is reported as the roomPkOPeraSuc
     * tag.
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
     * On "200" the body is parsed as a MaiWeiBean and published to roomPKDetailLiveData; other
     * codes publish msg.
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
