/*
 * Turns screen actions into HTTP calls and their replies into observable state. Each method builds
 * a request body with UploadParamsUtils, or sends form params, a query string or the literal "{}",
 * and fires it through OkGo. Its string callback reads the reply envelope with JsonUtils before it
 * parses the typed bean. Results reach the UI only by assignment to MutableLiveData fields, so
 * observers must be attached, and getLiveData and getErrorLiveData called, before the replies
 * arrive. Many fields are written by more than one method, so observers see whichever reply lands
 * last. The two suspend methods skip LiveData and return the parsed wallet bean straight to a
 * coroutine.
 */
package com.lanrenia.xiyuApp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.baselibrary.http.L_Url
import com.lanrenia.baselibrary.http.Url
import com.lanrenia.xiyuApp.bean.AccountListBean
import com.lanrenia.xiyuApp.bean.AliResultBean
import com.lanrenia.xiyuApp.bean.AttentionFansListBean
import com.lanrenia.xiyuApp.bean.BaseResponse
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.bean.CommonResultBean
import com.lanrenia.xiyuApp.bean.CurrentUserResponse
import com.lanrenia.xiyuApp.bean.DynamicListBean
import com.lanrenia.xiyuApp.bean.DynamicMsgListBean
import com.lanrenia.xiyuApp.bean.ErrorBean
import com.lanrenia.xiyuApp.bean.GHBillListBean
import com.lanrenia.xiyuApp.bean.GHDetailBean
import com.lanrenia.xiyuApp.bean.GHListBean
import com.lanrenia.xiyuApp.bean.GHNoticeListBean
import com.lanrenia.xiyuApp.bean.GHRoomListBean
import com.lanrenia.xiyuApp.bean.GiftTuJianBean
import com.lanrenia.xiyuApp.bean.GiftTuJianInfoBean
import com.lanrenia.xiyuApp.bean.HomeBean
import com.lanrenia.xiyuApp.bean.HotTopicListBean
import com.lanrenia.xiyuApp.bean.NoResultBean
import com.lanrenia.xiyuApp.bean.QuestionListBean
import com.lanrenia.xiyuApp.bean.RealDataResponse
import com.lanrenia.xiyuApp.bean.RealIdStepBean
import com.lanrenia.xiyuApp.bean.ReportTypeBean
import com.lanrenia.xiyuApp.bean.ShopListBean
import com.lanrenia.xiyuApp.bean.UserInfoBean
import com.lanrenia.xiyuApp.bean.WealthConfigListBean
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.UploadParamsUtils

import java.net.URLEncoder
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Holds the request methods for many screens. Each request is tagged with this ViewModel so
 * onCleared can cancel them all together. List and detail results go into typed LiveData fields.
 * Failures and one-shot success signals both go through errorLiveData as an ErrorBean; a success
 * carries a tag string as its second argument, and a failure carries only the server message. A
 * request posts only when the body parses and its code is non-null. A parsed bean that comes back
 * null is skipped, so the LiveData keeps its previous value and observers get no update. Only
 * the suspend functions override onError; elsewhere a transport failure posts nothing.
 */
class OtherViewModel:ViewModel() {
    /**
     * Stays null until getLiveData creates it. Until then getUserInfo's ?. assignment drops its
     * result without a trace. onCleared sets it back to null.
     */
    private var liveData: MutableLiveData<UserInfoBean>? = null
    /**
     * The one channel for every failure and every one-shot success signal in this class. It is
     * null until getErrorLiveData runs, so a screen that never calls that getter gets none of
     * those outcomes. Because LiveData hands its current value to each newly attached observer, an
     * observer attached later receives the last ErrorBean again.
     */
    private var errorLiveData:MutableLiveData<ErrorBean>?=null
    /**
     * Written only by getUserList, and only when the reply code is "200" and the HomeBean parses.
     */
    var homeUserLiveData:MutableLiveData<HomeBean> = MutableLiveData()
    /**
     * Holds the whole parsed reply envelope from getMyMoney, not a bean nested inside it.
     */
    var moneyLiveData:MutableLiveData<BaseResponse> = MutableLiveData()
    @JvmName("getMoneyLiveDataFun") fun getMoneyLiveData(): MutableLiveData<BaseResponse> = moneyLiveData
    /**
     * Filled by getReportType.
     */
    var reportLiveData:MutableLiveData<ReportTypeBean> = MutableLiveData()
    /**
     * Filled by dynamicList with the parsed DynamicListBean.
     */
    var dynamicLiveData:MutableLiveData<DynamicListBean> = MutableLiveData()
    /**
     * Filled by giftList; giftTuLiveInfoData on the next line is filled by giftInfoList.
     */
    var giftTuLiveData:MutableLiveData<GiftTuJianBean> = MutableLiveData()
    var giftTuLiveInfoData:MutableLiveData<GiftTuJianInfoBean> = MutableLiveData()
    /**
     * Filled by dynamicMsgList.
     */
    var dynamicMsgData:MutableLiveData<DynamicMsgListBean> = MutableLiveData()
    /**
     * Filled by hotTopic.
     */
    var topicLiveData:MutableLiveData<HotTopicListBean> = MutableLiveData()
    /**
     * Filled by accountList.
     */
    var accountLiveData:MutableLiveData<AccountListBean> = MutableLiveData()
    /**
     * Written by both questionList and ghCOPeriaList, each parsed as QuestionListBean. If both
     * run, observers cannot tell the lists apart and keep whichever arrived last.
     */
    var questionLiveData:MutableLiveData<QuestionListBean> = MutableLiveData()
    /**
     * Shared by blackList, ghRoomUserList, ghUserList, getInviteList and ghUserApplyList, all
     * parsed as AttentionFansListBean. A screen that observes it should have only one of these
     * requests in flight, or a later reply replaces an earlier one.
     */
    var blackLiveData:MutableLiveData<AttentionFansListBean> = MutableLiveData()
    /**
     * Written by both wealthConfig and poluarConfig, each parsed with getWealthConfigListBean.
     */
    var wealthLiveData:MutableLiveData<WealthConfigListBean> = MutableLiveData()
    /**
     * Filled by getByCurrentUser.
     */
    var getByCurrentUserLiveData:MutableLiveData<CurrentUserResponse> = MutableLiveData()
    /**
     * Filled by ghList.
     */
    var ghLiveData:MutableLiveData<GHListBean> = MutableLiveData()
    /**
     * Filled by ghDetail.
     */
    var ghDetailLiveData:MutableLiveData<GHDetailBean> = MutableLiveData()
    /**
     * Filled by ghRoomList.
     */
    var ghRoomLiveData:MutableLiveData<GHRoomListBean> = MutableLiveData()
    /**
     * Written by ghUpdateInfo and by rechargeZuan, both as NoResultBean.
     */
    var noreLiveData:MutableLiveData<NoResultBean> = MutableLiveData()
    @JvmName("getNoreLiveDataFun") fun getNoreLiveData(): MutableLiveData<NoResultBean> = noreLiveData
    /**
     * Filled by appWxRecharge.
     */
    var wxLiveData:MutableLiveData<NoResultBean> = MutableLiveData()
    @JvmName("getWxLiveDataFun") fun getWxLiveData(): MutableLiveData<NoResultBean> = wxLiveData
    /**
     * Filled by appAliRecharge.
     */
    var aliLiveData:MutableLiveData<AliResultBean> = MutableLiveData()
    @JvmName("getAliLiveDataFun") fun getAliLiveData(): MutableLiveData<AliResultBean> = aliLiveData
    /**
     * Filled by ghNoticeList.
     */
    var ghNoticeLiveData:MutableLiveData<GHNoticeListBean> = MutableLiveData()
    /**
     * Filled by ghBillsList.
     */
    var ghBillLiveData:MutableLiveData<GHBillListBean> = MutableLiveData()
    /**
     * Shared by roomBgList, rechargeConfigList, zuanCustomHistory and miBiHistory, each as
     * CommonDataListBean. The last reply to arrive is what observers hold.
     */
    var roomBgLiveData:MutableLiveData<CommonDataListBean> = MutableLiveData()
    @JvmName("getRoomBgLiveDataFun") fun getRoomBgLiveData(): MutableLiveData<CommonDataListBean> = roomBgLiveData
    /**
     * Filled by getShopList, from either of its two endpoints.
     */
    var shopLiveData:MutableLiveData<ShopListBean> = MutableLiveData()
    @JvmName("getShopLiveDataFun") fun getShopLiveData(): MutableLiveData<ShopListBean> = shopLiveData
    /**
     * Filled by myWallet. walletLiveData2 on the next line is filled by exchangeConfig, so the two
     * CommonResultBean replies never overwrite each other.
     */
    var walletLiveData:MutableLiveData<CommonResultBean> = MutableLiveData()
    var walletLiveData2:MutableLiveData<CommonResultBean> = MutableLiveData()
    /**
     * Filled by getRoomList.
     */
    var liveRoomLiveData:MutableLiveData<CommonDataListBean> = MutableLiveData()
    /**
     * Filled by getMsgConfig.
     */
    var msgConfigLiveData:MutableLiveData<NoResultBean> = MutableLiveData()
    /**
     * Filled by getSysMsgList, whichever of its two endpoints was chosen.
     */
    var syMsgListLiveData:MutableLiveData<CommonDataListBean> = MutableLiveData()
    /**
     * Written by both friendList and getFriendsList, which hit the same endpoint with different
     * bodies.
     */
    var friendLiveData:MutableLiveData<CommonDataListBean> = MutableLiveData()
    /**
     * Filled by getCertifyId.
     */
    var cerIdLiveData:MutableLiveData<RealIdStepBean> = MutableLiveData()
    /**
     * Filled by getGroupMember.
     */
    var groupMemberLiveData:MutableLiveData<CommonDataListBean> = MutableLiveData()
    /**
     * Filled by createGroup; the other group calls report through errorLiveData instead.
     */
    var createGroupLiveData:MutableLiveData<NoResultBean> = MutableLiveData()
    /**
     * Filled by getImUserList.
     */
    var imUserListLiveData:MutableLiveData<CommonDataListBean> = MutableLiveData()
    /**
     * Written by getSettingInformation and getRealInformation. Unlike most fields, it can receive
     * null, because neither method checks the parsed bean before assigning it.
     */
    var realLiveData:MutableLiveData<RealDataResponse> = MutableLiveData()

    /**
     * Runs once when the owning screen's ViewModelStore is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        // Matches the .tag(this) on every request in this class, including those started inside
        // the suspend methods, where `this` still refers to the ViewModel.
        OkGo.getInstance().cancelTag(this)
        // After this, any callback that still runs finds liveData and errorLiveData null, so its
        // ?. assignments do nothing. The non-null typed fields are left as they are.
        liveData = null
        errorLiveData = null
    }

    /**
     * GET with no body; on code "200" the result of getRealBean goes to realLiveData.
     */
    fun getSettingInformation(){
        OkGo.get<String>(Url.getSettingInformation).tag(this).execute(object : StringCallback(){
            override fun onSuccess(response: Response<String>?) {
                // The body may be null, for example on an empty reply, and it is handed to
                // JsonUtils as is.
                var json=response?.body()
                // First pass reads only the envelope, so the code and message are known before the
                // typed parse. If this returns null or has no code, the callback posts nothing at
                // all.
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    // The code is compared as text, so only exactly "200" counts as success; "0"
                    // or "201" both take the error branch.
                    if (jsonBean.code=="200"){
                        var body = JsonUtils.getRealBean(json)
                        // No null check here: a failed parse assigns null, and observers are
                        // notified with null.
                        realLiveData?.value = body
                    }else{
                        // Reads the message field. Most methods below read msg instead; this one
                        // and getRealInformation, getCertifyId and getByCurrentUser use message.
                        errorLiveData?.value = ErrorBean(jsonBean.message)
                    }
                }
            }
        })
    }

    /**
     * Same handling as getSettingInformation, but against Url.getRealInformation. Both feed
     * realLiveData, so observers cannot tell which request produced the value.
     */
    fun getRealInformation()
    {
        OkGo.get<String>(Url.getRealInformation).tag(this).execute(object : StringCallback(){
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if (jsonBean.code=="200"){
                        var body = JsonUtils.getRealBean(json)
                        realLiveData?.value = body
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.message)
                    }
                }
            }
        })
    }

    /**
     * Requests a verification code for phone. Success posts ErrorBean(msg, "getVCodeSuc"); any
     * other code posts the bare msg.
     */
    fun getVcode(phone: String) {
        val vcode = UploadParamsUtils.getVCode(phone)
        // The endpoint path is appended to BaseUrl.BASE_ADDRESS. Every non-Url request below
        // builds its address the same way.
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/sendCode").tag(this).upJson(vcode).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        errorLiveData?.value = ErrorBean(jsonBean.msg, "getVCodeSuc")
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }

            }
        })
    }

    /**
     * The Elvis operator creates the LiveData on the first call and caches it, so later calls
     * return the same instance. After onCleared a call makes a fresh one, which only a new
     * getUserInfo fills.
     */
    fun getLiveData():MutableLiveData<UserInfoBean>{
        return liveData?:MutableLiveData<UserInfoBean>().also { liveData=it }
    }

    /**
     * Same lazy creation as getLiveData. Call it before any request whose outcome the screen
     * needs, because until then every ErrorBean is discarded.
     */
    fun getErrorLiveData():MutableLiveData<ErrorBean>{
        return errorLiveData?:MutableLiveData<ErrorBean>().also { errorLiveData=it }
    }

    /**
     * Sends openid and wxnick as built by UploadParamsUtils.bindWX; success carries the tag
     * "bindSus".
     */
    fun bindWX(openid: String, wxnick: String){
        val bindWX = UploadParamsUtils.bindWX(openid, wxnick)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/userBangWxNo").tag(this).upJson(bindWX).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        errorLiveData?.value= ErrorBean(jsonBean.msg, "bindSus")
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }
        })
    }

    /**
     * Sends "{}", a JSON object with no fields. A "200" reply whose ReportTypeBean parses goes to
     * reportLiveData; a null parse posts nothing.
     */
    fun getReportType() {
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/getReportTitleList").tag(this).upJson("{}").execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        val reportTypeBean = JsonUtils.getReportTypeBean(json)
                        if (reportTypeBean!=null){
                            reportLiveData?.value = reportTypeBean
                        }
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }
        })
    }

    /**
     * Takes no arguments and sends "{}"; success carries the tag "unBindSus".
     */
    fun unBindWX(){
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/userJieBangWxNo").tag(this).upJson("{}").execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        errorLiveData?.value =ErrorBean(jsonBean.msg, "unBindSus")
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }
        })
    }

    /**
     * The paging arguments are strings passed through unchanged; for example, "1", "20", "" asks
     * for page 1 of 20 with an empty search text. The result lands in homeUserLiveData.
     */
    fun getUserList(pageNum:String,pageSize:String,content:String) {
        val searchList = UploadParamsUtils.getSearchList(pageNum, pageSize, content)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/findUserList").tag(this).upJson(searchList).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        val homeBean = JsonUtils.getHomeBean(json)
                        if (homeBean!=null){
                            homeUserLiveData?.value = homeBean
                        }
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }
        })
    }

    /**
     * Routes the report by type and posts ErrorBean(msg, "reportSus") on success.
     */
    fun reportUser(ruid: String, title:String, content:String, imgs:String, type:String) {
        // Starts empty but is always replaced, because the when below has an else branch.
        var url=""
        // For example, type "1" goes to /reportInfoById and "3" to /v2/jubaoRoom. "2" or any other
        // value, including "", goes to /reportUserById.
        when(type){
            "1"->url="/reportInfoById"
            "3"->url="/v2/jubaoRoom"
            else->url="/reportUserById"
        }
        // type is also sent inside the body, not only used to pick the path.
        val reportUser = UploadParamsUtils.reportUser(ruid, title, content, imgs,type)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+url).tag(this).upJson(reportUser).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        errorLiveData?.value =ErrorBean(jsonBean.msg, "reportSus")
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }
        })
    }
    /**
     * Builds the body from five caller strings; a "200" reply with a parsed DynamicListBean
     * replaces dynamicLiveData.
     */
    fun dynamicList(pageNo: String, pageSize: String, uid:String, typeId:String, isFollow:String) {
        val dynamicList = UploadParamsUtils.dynamicList(pageNo, pageSize, uid, typeId, isFollow)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/findForumListByUser").tag(this).upJson(dynamicList).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        val dynamicList = JsonUtils.getDynamicListBean(json)
                        if (dynamicList!=null){
                            dynamicLiveData?.value = dynamicList
                        }
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }
        })
    }

    /**
     * likeStatus is not sent to the server; only infoId is. On success it comes back as the
     * ErrorBean tag, so a caller passing "1" gets ErrorBean(msg, "1") and can update its own state
     * from that.
     */
    fun like(infoId:String,likeStatus:String) {
        val likeDyanimic = UploadParamsUtils.likeDyanimic(infoId)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/saveForumZan").tag(this).upJson(likeDyanimic).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        errorLiveData?.value =ErrorBean(jsonBean.msg, likeStatus)
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }
        })
    }

    /**
     * isFollow is not sent; only guid goes into the body. It returns as the success tag, so the
     * observer learns which state it asked for.
     */
    fun  attentionOrCancle(guid:String,isFollow:String) {
        val attentionOrCancel = UploadParamsUtils.attentionOrCancel(guid)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/saveUserFollow").tag(this).upJson(attentionOrCancel).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        errorLiveData?.value = ErrorBean(jsonBean.msg, isFollow)
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }
        })
    }

    /**
     * The success path writes giftTuLiveData only when getGiftTuJianBean returns non-null.
     */
    fun giftList(pageNo:String,pageSize:String,uid:String,type:String) {
        val giftTUjIAN = UploadParamsUtils.giftTUjIAN(pageNo, pageSize, uid, type)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/getGiftListByUser").tag(this).upJson(giftTUjIAN).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        val giftTuJianBean = JsonUtils.getGiftTuJianBean(json)
                        if (giftTuJianBean!=null){
                            giftTuLiveData?.value = giftTuJianBean
                        }
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }
        })
    }

    /**
     * Sends "{}"; the parsed GiftTuJianInfoBean replaces giftTuLiveInfoData.
     */
    fun giftInfoList() {
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/getGiftInfoList").tag(this).upJson("{}").execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        val giftTuJianInfoBean = JsonUtils.getGiftTuJianInfoBean(json)
                        if (giftTuJianInfoBean!=null){
                            giftTuLiveInfoData?.value = giftTuJianInfoBean
                        }
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }
        })
    }

    /**
     * Pages through the messages with UploadParamsUtils.getList. blackList, getInviteList and
     * getSysMsgList use the same body builder.
     */
    fun dynamicMsgList(pageNo:String,pageSize:String) {
        val getList = UploadParamsUtils.getList(pageNo, pageSize)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/getHuMessageList").tag(this).upJson(getList).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        val dynamicMsgListBean = JsonUtils.getDynamicMsgListBean(json)
                        if (dynamicMsgListBean!=null){
                            dynamicMsgData?.value = dynamicMsgListBean
                        }
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }
        })
    }

    /**
     * Sends "{}"; the parsed HotTopicListBean replaces topicLiveData.
     */
    fun hotTopic() {
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/getForumTypeList").tag(this).upJson("{}").execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        val hotTopicListBean = JsonUtils.getHotTopicListBean(json)
                        if (hotTopicListBean!=null){
                            topicLiveData?.value = hotTopicListBean
                        }
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }
        })
    }

    /**
     * All six fields are passed to the body builder as given; success carries the tag
     * "publicDynamicSus".
     */
    fun publicDynamic(content:String,imgs:String,typeId:String,voiceInfo:String,voices:String,type:String){
        val publicDynamic = UploadParamsUtils.publicDynamic(content, imgs, typeId, voiceInfo, voices, type)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/saveForumInfo").tag(this).upJson(publicDynamic).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        errorLiveData?.value = ErrorBean(jsonBean.msg, "publicDynamicSus")
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }
        })
    }

    /**
     * Sends "{}"; a "200" reply with a parsed AccountListBean replaces accountLiveData.
     */
    fun accountList() {
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/getZhanghaoList").tag(this).upJson("{}").execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        val accountListBean = JsonUtils.getAccountListBean(json)
                        if (accountListBean!=null){
                            accountLiveData?.value = accountListBean
                        }
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }

        })
    }

    /**
     * Sends realName, idCard and certifyId as form parameters rather than a JSON body; success
     * carries the tag "realSus".
     */
    fun realName(realName:String,idcard:String,certifyId:String){
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/alipayFaceResult").tag(this).params("realName",realName).params("idCard",idcard).params("certifyId",certifyId).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        errorLiveData?.value = ErrorBean(jsonBean.msg, "realSus")
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }

        })
    }

    /**
     * GET with the name and ID number in the query string. The reply is read as a RealIdStepBean
     * and stored in cerIdLiveData.
     */
    fun getCertifyId(realName:String,idcard:String) {
        val map = HashMap<String, String>()
        map.put("realName",realName)
        map.put("idCard",idcard)
        // URLEncoder turns a space into "+" and non-ASCII characters into %XX bytes of their UTF-8
        // form, so "A B" is sent as "A+B".
        OkGo.get<String>(BaseUrl.BASE_ADDRESS+"/authentication?realName="+URLEncoder.encode(realName, "UTF-8")+"&idCard="+URLEncoder.encode(idcard, "UTF-8")).tag(this)
            .execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                // Unlike the other methods, the envelope check parses the reply straight into
                // RealIdStepBean, and the same parse is repeated just below for the stored value.
                val jsonBean = JsonUtils.getRealIdStepBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        val realIdStepBean = JsonUtils.getRealIdStepBean(json)
                        if (realIdStepBean!=null){
                            cerIdLiveData?.value = realIdStepBean
                        }
                    }else{
                        // Failure text comes from the message field of the RealIdStepBean.
                        errorLiveData?.value = ErrorBean(jsonBean.message)
                    }
                }
            }

        })
    }

    /**
     * Sends "{}" and parses the reply into questionLiveData.
     */
    fun questionList() {
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/findCommmonProblem").tag(this).upJson("{}").execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        val questionListBean = JsonUtils.getQuestionListBean(json)
                        if (questionListBean!=null){
                            questionLiveData?.value = questionListBean
                        }
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }

        })
    }
    /**
     * Parses its reply the same way questionList does and writes the same questionLiveData, so
     * observers must know which of the two they asked for.
     */
    fun ghCOPeriaList() {
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/getGhYunyscList").tag(this).upJson("{}").execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        val questionListBean = JsonUtils.getQuestionListBean(json)
                        if (questionListBean!=null){
                            questionLiveData?.value = questionListBean
                        }
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }

        })
    }

    /**
     * Paged with getList; the result goes to the shared blackLiveData.
     */
    fun blackList(pageNo:String,pageSize:String) {
        val getList = UploadParamsUtils.getList(pageNo, pageSize)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/findBlackUserList").tag(this).upJson(getList).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        val attentionFansListBean = JsonUtils.getAttentionFansListBean(json)
                        if (attentionFansListBean!=null){
                            blackLiveData?.value = attentionFansListBean
                        }
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }

        })
    }

    /**
     * Sends the id through UploadParamsUtils.addBlack; success carries the tag "addBlackSuc".
     */
    fun addBlack(buid:String) {
        val addBlack = UploadParamsUtils.addBlack(buid)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/saveUserBlace").tag(this).upJson(addBlack).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        errorLiveData?.value = ErrorBean(jsonBean.msg, "addBlackSuc")
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }

        })
    }

    /**
     * Has no branch on the code: any reply with a code posts ErrorBean(msg) without a tag. Success
     * and failure therefore look the same to the observer, and only the text differs.
     */
    fun satrtGXH() {
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/userUpdIsTui").tag(this).upJson("{}").execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    errorLiveData?.value = ErrorBean(jsonBean.msg)
                }
            }

        })
    }

    /**
     * The code argument is sent through UploadParamsUtils.destoryAccount; success carries the tag
     * "destorySuc".
     */
    fun destoruAccount(code:String) {
        val destoryAccount = UploadParamsUtils.destoryAccount(code)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/logOffCust").tag(this).upJson(destoryAccount).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        errorLiveData?.value = ErrorBean(jsonBean.msg, "destorySuc")
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }

        })
    }

    /**
     * Sends "{}"; the parsed list replaces wealthLiveData.
     */
    fun wealthConfig() {
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/getCaifuSetList").tag(this).upJson("{}").execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        var body = JsonUtils.getWealthConfigListBean(json)
                        if (body!=null){
                            wealthLiveData?.value = body
                        }
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }
        })
    }

    /**
     * Same parser and same target as wealthConfig but a different endpoint, so a later reply from
     * either replaces the other.
     */
    fun poluarConfig() {
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/getRenqiSetList").tag(this).upJson("{}").execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        var body = JsonUtils.getWealthConfigListBean(json)
                        if (body!=null){
                            wealthLiveData?.value = body
                        }
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }
        })
    }
    /**
     * GET to the Url.getByCurrentUser constant; errors use the message field, as in
     * getSettingInformation.
     */
    fun getByCurrentUser() {
        OkGo.get<String>(Url.getByCurrentUser).tag(this).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        var body = JsonUtils.getByCurrentUserBean(json)
                        body?.let {getByCurrentUserLiveData?.value = body  }
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.message)
                    }
                }
            }
        })
    }

    /**
     * Uses the same search body builder as getUserList; the parsed GHListBean goes to ghLiveData.
     */
    fun ghList(pageNo: String, pageSize: String, content: String) {
        val searchList = UploadParamsUtils.getSearchList(pageNo, pageSize, content)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/findGonghuiLIst").tag(this).upJson(searchList).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        var body = JsonUtils.getGHListBean(json)
                        body?.let {  ghLiveData?.value = body }
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }
        })
    }

    /**
     * Posts to the /v2 room list endpoint with page, size, type and search text; the result goes
     * to liveRoomLiveData.
     */
    fun getRoomList(pageNo: String,pageSize:String,type:String,content:String) {
        val liveRoomList = UploadParamsUtils.getLiveRoomList(pageNo, pageSize, type, content)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/v2/findHourseListByType").tag(this).upJson(liveRoomList).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        var commdataListBean=JsonUtils.getCommonDataListBean(json)
                        commdataListBean?.let {liveRoomLiveData?.value=commdataListBean  }
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }
        })
    }

    /**
     * Sends the id through UploadParamsUtils.ghDetail; joinGh sends the same body to a different
     * endpoint.
     */
    fun ghDetail(ghId: String) {
        val ghDetail = UploadParamsUtils.ghDetail(ghId)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/getGonghuiDetailById").tag(this).upJson(ghDetail).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        var body = JsonUtils.getGHDetailBean(json)
                        body?.let { ghDetailLiveData?.value = body }
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }
        })
    }

    /**
     * Pages with houseId; the parsed GHRoomListBean goes to ghRoomLiveData.
     */
    fun ghRoomList(pageNo:String,pageSize:String,houseId: String) {
        val ghRoomList = UploadParamsUtils.ghRoomList(pageNo, pageSize, houseId)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/findGhHouseList").tag(this).upJson(ghRoomList).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        var body = JsonUtils.getGHRoomListBean(json)
                        body?.let { ghRoomLiveData?.value = body }
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }
        })
    }

    /**
     * Picks one of three list endpoints by fromPage and stores the result in the shared
     * blackLiveData.
     */
    fun ghRoomUserList(pageNo:String,pageSize:String,houseId: String,fromPage:String) {
        // Callers should pass "1", "2" or "3". The when has no else, so any other value leaves
        // action empty, and the POST is made to BaseUrl.BASE_ADDRESS itself.
        var action=""
        when(fromPage){
            "1"->action="/findHouseGlList"
            "2"->action="/findHouseBlackList"
            "3"->action="/findHouseJinList"
        }
        // Reuses the ghRoomList body builder for all three endpoints.
        val ghRoomList = UploadParamsUtils.ghRoomList(pageNo, pageSize, houseId)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+action).tag(this).upJson(ghRoomList).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        var body = JsonUtils.getAttentionFansListBean(json)
                        body?.let { blackLiveData?.value = body }
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }
        })
    }
    /**
     * fromPage "1" posts to /findSysNoticeList and "2" to /getSysMessage. Any other value keeps
     * url empty, and the request goes to the base address alone.
     */
    fun getSysMsgList(pageNo: String, pageSize: String,fromPage: String) {
        var url=""
        if (fromPage=="1"){
            url="/findSysNoticeList"
        }else if (fromPage=="2"){
            url="/getSysMessage"
        }
        val getList = UploadParamsUtils.getList(pageNo, pageSize)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + url).tag(this).upJson(getList).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        var commdataListBean=JsonUtils.getCommonDataListBean(json)
                        commdataListBean?.let { syMsgListLiveData?.value=commdataListBean }
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }

        })
    }

    /**
     * The body comes from UploadParamsUtils.ghUserList, the same builder ghUserList uses; the
     * result goes to ghNoticeLiveData.
     */
    fun ghNoticeList(pageNo:String,pageSize:String,houseId: String) {
        val ghUserList = UploadParamsUtils.ghUserList(pageNo, pageSize, houseId)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/findGhNoticeList").tag(this).upJson(ghUserList).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        var body = JsonUtils.getGHNoticeListBean(json)
                        body?.let { ghNoticeLiveData?.value = body }
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }
        })
    }
    /**
     * Takes only the id and a page number, which go through ghDetail1; there is no page-size
     * argument.
     */
    fun ghBillsList(ghid:String,pageNo:String) {
        val ghDetail = UploadParamsUtils.ghDetail1(ghid, pageNo)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/v2/gonghuiLiushuiList2").tag(this).upJson(ghDetail).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        var body = JsonUtils.getGHBillListBean(json)
                        body?.let { ghBillLiveData?.value = body }
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }
        })
    }
    /**
     * Parses the member list as AttentionFansListBean into the shared blackLiveData.
     */
    fun ghUserList(pageNo:String,pageSize:String,houseId: String) {
        val ghUserList = UploadParamsUtils.ghUserList(pageNo, pageSize, houseId)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/findGhPeopList").tag(this).upJson(ghUserList).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        var body = JsonUtils.getAttentionFansListBean(json)
                        body?.let { blackLiveData?.value = body }
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }
        })
    }

    /**
     * Paged with getList; the result also lands in blackLiveData.
     */
    fun getInviteList(pageNo: String, pageSize: String) {
        val getList = UploadParamsUtils.getList(pageNo, pageSize)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/findMyShareUserList").tag(this).upJson(getList).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        var body = JsonUtils.getAttentionFansListBean(json)
                        body?.let { blackLiveData?.value = body }
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }
        })
    }

    /**
     * Adds type to the paging body and writes blackLiveData on success.
     */
    fun ghUserApplyList(pageNo: String, pageSize: String, houseId: String,type:String) {
        val application = UploadParamsUtils.ghApplyUserList(pageNo, pageSize, houseId,type)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/findGhApplyInfoList").tag(this).upJson(application).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        var body = JsonUtils.getAttentionFansListBean(json)
                        body?.let { blackLiveData?.value = body }
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }
        })
    }

    /**
     * Same body as ghDetail, sent to /applyGonghui; success carries the tag "joinGHSuc".
     */
    fun joinGh(ghId: String) {
        val ghDetail = UploadParamsUtils.ghDetail(ghId)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/applyGonghui").tag(this).upJson(ghDetail).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        errorLiveData?.value = ErrorBean(jsonBean.msg, "joinGHSuc")
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }

        })
    }
    /**
     * Sends the id and the zuan amount string through UploadParamsUtils.conGH; success carries the
     * tag "conGHSuc".
     */
    fun conGh(ghId: String, zuan: String) {
        val concentrateItem = UploadParamsUtils.conGH(ghId, zuan)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/juanGonghZuan").tag(this).upJson(concentrateItem).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        errorLiveData?.value = ErrorBean(jsonBean.msg, "conGHSuc")
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }

        })
    }
    /**
     * Sends "{}"; the NoResultBean goes to noreLiveData, which rechargeZuan also writes.
     */
    fun ghUpdateInfo() {
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/getGonghSjInfo").tag(this).upJson("{}").execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        val body = JsonUtils.getNoResultBean(json)
                        body?.let { noreLiveData?.value =it }
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }

        })
    }

    /**
     * Success carries the tag "publicNoticeSuc".
     */
    fun publicGhNotice(ghId: String, content: String) {
        val pulicNotic = UploadParamsUtils.pulicNotic(ghId, content)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/saveGhNotice").tag(this).upJson(pulicNotic).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        errorLiveData?.value = ErrorBean(jsonBean.msg, "publicNoticeSuc")
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }
        })
    }
    /**
     * Posts the same "publicNoticeSuc" tag as publicGhNotice, so an observer keyed on that tag
     * reacts to either call.
     */
    fun setGhManger(ghId: String,uid:String) {
        val setGhManager = UploadParamsUtils.setGhManager(ghId, uid)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/saveGonghgl").tag(this).upJson(setGhManager).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        errorLiveData?.value = ErrorBean(jsonBean.msg, "publicNoticeSuc")
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }

        })
    }
    /**
     * uid and type go into the body through UploadParamsUtils.tGh; success carries the tag
     * "tGhSuc".
     */
    fun tGhOut(uid: String,type:String) {
        val tGh = UploadParamsUtils.tGh(uid,type)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/userOffGongh").tag(this).upJson(tGh).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        errorLiveData?.value = ErrorBean(jsonBean.msg, "tGhSuc")
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }

        })
    }

    /**
     * The success tag is "agreesuc" whatever type was sent, so the observer must remember which
     * type it chose.
     */
    fun applyGHUser(applyId: String,type:String) {
        val alpplyGHUser = UploadParamsUtils.alpplyGHUser(applyId, type)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/examineGhApply").tag(this).upJson(alpplyGHUser).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        errorLiveData?.value = ErrorBean(jsonBean.msg, "agreesuc")
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }
        })
    }

    /**
     * Body built from houseId; the list goes to the shared roomBgLiveData.
     */
    fun roomBgList(houseId: String) {
        val roomBgList = UploadParamsUtils.roomBgList(houseId)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/getHouseBgList").tag(this).upJson(roomBgList).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        var body = JsonUtils.getCommonDataListBean(json)
                        body?.let { roomBgLiveData?.value = body }
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }
        })
    }

    /**
     * fromPage "2" lists owned items from /findMyZbList; any other value lists the catalogue. Both
     * replies parse into shopLiveData.
     */
    fun getShopList(type:String,fromPage: String) {
        val url = if(fromPage=="2"){
            "/findMyZbList"
        }else{
            "/findZhuangbanProdList"
        }
        // Only type is sent; fromPage decides the path alone.
        val shopList = UploadParamsUtils.getShopList(type)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+url).tag(this).upJson(shopList).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        var body = JsonUtils.getShopListBean(json)
                        body?.let { shopLiveData?.value = body }
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }
        })
    }

    /**
     * GET to Url.getMyMoney; on "200" the envelope is parsed again and stored whole in
     * moneyLiveData.
     */
    fun getMyMoney() {
        OkGo.get<String>(Url.getMyMoney).tag(this).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        var body = JsonUtils.getSuccessJsonBean(json)
                        body?.let { moneyLiveData?.value = body }
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }
        })
    }

    /**
     * Sends isCh through UploadParamsUtils.getUserInfo. The parsed bean reaches observers only if
     * getLiveData has already been called.
     */
    fun getUserInfo(isCh:String){
        val userInfo = UploadParamsUtils.getUserInfo(isCh)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/getUserInfo").tag(this).upJson(userInfo).execute(object :StringCallback(){
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        val userinfoBean = JsonUtils.getUserInfoBean(json)
                        userinfoBean?.let {
                            // liveData is nullable, so this ?. assignment is skipped while the
                            // lazy LiveData has not been created.
                            liveData?.value = userinfoBean

                        }
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }
        })
    }

    /**
     * Sends both ids; success carries the tag "buyShopSuc".
     */
    fun buyShop(zbId: String,subId:String) {
        val buyShop = UploadParamsUtils.buyShop(zbId,subId)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/userbyZhuangbanPay").tag(this).upJson(buyShop).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        errorLiveData?.value = ErrorBean(jsonBean.msg, "buyShopSuc")
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }

        })
    }

    /**
     * Success carries the tag "useDressSuc".
     */
    fun useDress(id: String,type:String) {
        val useDress = UploadParamsUtils.useDress(id,type)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/userUsedZb").tag(this).upJson(useDress).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        errorLiveData?.value = ErrorBean(jsonBean.msg, "useDressSuc")
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }
        })
    }

    /**
     * Sends "{}"; the recharge options land in roomBgLiveData, shared with the room background and
     * history lists.
     */
    fun rechargeConfigList() {
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/getMiZuanClist").tag(this).upJson("{}").execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        var body = JsonUtils.getCommonDataListBean(json)
                        body?.let { roomBgLiveData?.value = body }
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }
        })
    }

    /**
     * Posts to the full Url.appWxRecharge with id as a form parameter; the NoResultBean goes to
     * wxLiveData.
     */
    fun appWxRecharge(id:String) {
        OkGo.post<String>(Url.appWxRecharge).tag(this).params("id",id).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        var body = JsonUtils.getNoResultBean(json)
                        body?.let { wxLiveData?.value = body }
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }
        })
    }

    /**
     * Same shape as appWxRecharge, but parses an AliResultBean into aliLiveData.
     */
    fun appAliRecharge(id: String) {
        OkGo.post<String>(Url.appAliRecharge).tag(this).params("id",id).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        var body = JsonUtils.getAliResultBean(json)
                        body?.let { aliLiveData?.value = body }
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }
        })
    }

    /**
     * Sends id and payType as JSON; the result goes to noreLiveData, shared with ghUpdateInfo.
     */
    fun rechargeZuan(id: String, payType:String) {
        val rechageZuan = UploadParamsUtils.rechargeZuan(id, payType)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/userMizuanChongPay").tag(this).upJson(rechageZuan).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        var body = JsonUtils.getNoResultBean(json)
                        body?.let { noreLiveData?.value = body }
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }
        })
    }

    /**
     * Passes a fixed "1" as the fourth argument to zuanCustomHistory, where miBiHistory passes the
     * caller's zc.
     */
    fun zuanCustomHistory(pageNo:String,pageSize:String,type:String) {
        val zuanCustomHistory = UploadParamsUtils.zuanCustomHistory(pageNo, pageSize, type,"1")
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/findMiZuanList").tag(this).upJson(zuanCustomHistory).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        val commonDataListBean = JsonUtils.getCommonDataListBean(json)
                        commonDataListBean?.let { roomBgLiveData ?.value = commonDataListBean }
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }

        })
    }

    /**
     * Sends "{}"; the balance bean goes to walletLiveData. myWalletSyn returns the same data
     * directly.
     */
    fun myWallet() {
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/getMyMibalanceInfo").tag(this).upJson("{}").execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        var body = JsonUtils.getCommonResultBean(json)
                        body?.let { walletLiveData?.value = body }
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }

        })
    }

    /**
     * Builds its body with the zuanCustomHistory builder and posts to the L_Url.xiaofeiRecordPage
     * constant. The list goes to roomBgLiveData.
     */
    fun miBiHistory(pageNo:String,pageSize:String,type:String,zc:String) {
        val zuanCustomHistory = UploadParamsUtils.zuanCustomHistory(pageNo, pageSize, type, zc)
        OkGo.post<String>(L_Url.xiaofeiRecordPage).tag(this).upJson(zuanCustomHistory).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        var body = JsonUtils.getCommonDataListBean(json)
                        body?.let { roomBgLiveData?.value = body }
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }
        })
    }
    /**
     * Sends "{}"; the bean goes to walletLiveData2, separate from myWallet's field.
     */
    fun exchangeConfig() {
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/getSetconfig").tag(this).upJson("{}").execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        var body = JsonUtils.getCommonResultBean(json)
                        body?.let { walletLiveData2?.value = body }
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }

        })
    }
    /**
     * Bank and personal or group fields all go into one body; withdrawAli posts to the same
     * endpoint. Success carries the tag "withdrawSuc".
     */
    fun withdrawBank(money:String, bankNo:String, bankName:String, bankUser:String, type:String,geren_gonghui: String, ghid:String) {
        val withdrawBank = UploadParamsUtils.withdrawBank(money, bankNo, bankName, bankUser, type,geren_gonghui, ghid)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/applyUserTixian").tag(this).upJson(withdrawBank).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                       errorLiveData?.value = ErrorBean(jsonBean.msg, "withdrawSuc")
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }
        })
    }

    /**
     * Same endpoint and same "withdrawSuc" tag as withdrawBank; only the body builder differs.
     */
    fun withdrawAli(money:String,aliNo:String,aliName:String,type:String, geren_gonghui:String, ghid:String) {
        val withdrawAli = UploadParamsUtils.withdrawAli(money, aliNo, aliName, type,geren_gonghui, ghid)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/applyUserTixian").tag(this).upJson(withdrawAli).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        errorLiveData?.value =ErrorBean(jsonBean.msg, "withdrawSuc")
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }

        })
    }

    /**
     * Coroutine form of exchangeConfig(). It does not check the code field: any body that
     * getCommonResultBean parses resumes the caller, including a non-200 reply. Nothing is written
     * to walletLiveData2 here. A transport failure resumes with an empty bean, whose result is null.
     */
    suspend fun exchangeConfigSyn():CommonResultBean= suspendCoroutine { continuation ->
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/getSetconfig").tag(this).upJson("{}").execute(object : StringCallback() {
            // Skips the envelope step and parses the body directly.
            override fun onSuccess(response: Response<String>?) {
                val body = JsonUtils.getCommonResultBean(response?.body())
                if (body != null) {
                    continuation.resume(body)
                } else {
                    // The caller's suspended call throws this NullPointerException, so it needs a
                    // try/catch around exchangeConfigSyn.
                    continuation.resumeWithException(NullPointerException())
                }
            }

            // Resumes normally, so the caller cannot tell a failed transport from a reply whose
            // fields are empty except by inspecting the bean.
            override fun onError(response: Response<String>?) {
                continuation.resume(CommonResultBean())
            }
        })
    }

    /**
     * Coroutine form of myWallet with the same rules as exchangeConfigSyn. There is no code check,
     * a null parse throws NullPointerException to the caller, and a transport failure returns an
     * empty CommonResultBean. Nothing is written to walletLiveData or errorLiveData.
     */
    suspend fun myWalletSyn():CommonResultBean= suspendCoroutine { continuation ->
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/getMyMibalanceInfo").tag(this).upJson("{}").execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val body = JsonUtils.getCommonResultBean(response?.body())
                if (body != null) {
                    continuation.resume(body)
                } else {
                    continuation.resumeWithException(NullPointerException())
                }
            }

            override fun onError(response: Response<String>?) {
                continuation.resume(CommonResultBean())
            }
        })
    }


    /**
     * Sends the mibi amount string; success carries the tag "exhancgeMiSuc", spelled exactly so.
     */
    fun exchangeZuan(mibi:String) {
        val exchangeMi = UploadParamsUtils.exchangeMi(mibi)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/mibiZhuanMizuan").tag(this).upJson(exchangeMi).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        errorLiveData?.value =ErrorBean(jsonBean.msg, "exhancgeMiSuc")
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }

        })
    }

    /**
     * Sends "{}"; the NoResultBean goes to msgConfigLiveData.
     */
    fun getMsgConfig() {
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/getMessageNoReadNum").tag(this).upJson("{}").execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        var body = JsonUtils.getNoResultBean(json)
                        body?.let { msgConfigLiveData?.value = body }
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }

        })
    }

    /**
     * Asks for page "1" with size "10000", so one request returns up to 10000 entries. The result
     * goes to friendLiveData.
     */
    fun friendList() {
        val getList = UploadParamsUtils.getList("1", "10000")
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/getHaoyouList").tag(this).upJson(getList).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        var body = JsonUtils.getCommonDataListBean(json)
                        body?.let { friendLiveData?.value = body }
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }
        })
    }
    /**
     * Success carries the tag "roomPsCheckSuc"; a rejected reply posts only the server text.
     */
    fun roomPSCheck(houseId: String, passwd: String) {
        val roomPSCheck = UploadParamsUtils.roomPSCheck(houseId, passwd)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/checkHousePass").tag(this).upJson(roomPSCheck).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        errorLiveData?.value =ErrorBean(jsonBean.msg, "roomPsCheckSuc")
                    }else{
                        errorLiveData?.value =ErrorBean(jsonBean.msg)
                    }
                }
            }
        })
    }

    /**
     * Same endpoint as friendList, but paged and with qunId in the body; it writes the same
     * friendLiveData.
     */
    fun getFriendsList(pageNo: String, pageSize: String, qunId: String) {
        val friendList = UploadParamsUtils.getFriendList(pageNo, pageSize, qunId)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/getHaoyouList").tag(this).upJson(friendList).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        var body = JsonUtils.getCommonDataListBean(json)
                        body?.let { friendLiveData?.value = body }
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }
        })
    }

    /**
     * The caller builds the JSON string, and it is sent unchanged. Inside the callback, json names
     * the reply body and shadows the parameter.
     */
    fun createGroup(json: String) {
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/v2/creategroup").tag(this).upJson(json).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                // This local json is the response text, not the request string passed in.
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        var body = JsonUtils.getNoResultBean(json)
                        body?.let { createGroupLiveData?.value=body   }
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }
        })
    }

    /**
     * Sends the caller's JSON unchanged; success carries the tag "addGroupMemberSuc".
     */
    fun addGroupMember(json: String) {
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/v2/larenjinqun").tag(this).upJson(json).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        errorLiveData?.value = ErrorBean(jsonBean.msg, "addGroupMemberSuc")
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }
        })
    }

    /**
     * Sends the caller's JSON unchanged; success carries the tag "removeGroupMemberSuc".
     */
    fun removeGroupMember(json: String) {
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/v2/tirenchuqun").tag(this).upJson(json).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        errorLiveData?.value =ErrorBean(jsonBean.msg, "removeGroupMemberSuc")
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }
        })
    }

    /**
     * Success carries the tag "updateGroupNameSuc".
     */
    fun upadteGroupName(qunId: String, name: String) {
        val updateGroupNmae = UploadParamsUtils.updateGroupNmae(qunId, name)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/v2/updategroupInfo").tag(this).upJson(updateGroupNmae).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        errorLiveData?.value =ErrorBean(jsonBean.msg, "updateGroupNameSuc")
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }
        })
    }

    /**
     * qunId and type go into the body; the member list replaces groupMemberLiveData.
     */
    fun getGroupMember(qunId: String,type:String) {
        val groupMember = UploadParamsUtils.getGroupMember(qunId, type)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/v2/qunpeoplePage").tag(this).upJson(groupMember).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        var body = JsonUtils.getCommonDataListBean(json)
                        body?.let { groupMemberLiveData?.value = body }
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }
        })
    }

    /**
     * Posts the same "removeGroupMemberSuc" tag as removeGroupMember, so one observer handles
     * both.
     */
    fun deleteGroupManager(qunId: String, id: String) {
        val deleteGroupMember = UploadParamsUtils.deleteGroupMember(qunId, id)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/v2/deleteguanli").tag(this).upJson(deleteGroupMember).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        errorLiveData?.value =ErrorBean(jsonBean.msg, "removeGroupMemberSuc")
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }
        })
    }

    /**
     * Pages through the /v2 people list by type; the result goes to imUserListLiveData.
     */
    fun getImUserList(pageNo: String, pageSize: String, type: String) {
        val tYpeList2 = UploadParamsUtils.getTYpeList2(pageNo, pageSize, type)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+"/v2/gongliaodatingPeoplePage").tag(this).upJson(tYpeList2).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var json=response?.body()
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                if (jsonBean!=null && jsonBean.code!=null){
                    if(jsonBean.code=="200"){
                        var body = JsonUtils.getCommonDataListBean(json)
                        body?.let { imUserListLiveData?.value = body }
                    }else{
                        errorLiveData?.value = ErrorBean(jsonBean.msg)
                    }
                }
            }
        })
    }
}
