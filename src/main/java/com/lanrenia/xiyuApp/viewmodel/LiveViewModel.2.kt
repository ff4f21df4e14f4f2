package com.lanrenia.xiyuApp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.baselibrary.http.Url
import com.lanrenia.xiyuApp.bean.BaseResponse
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.bean.CommonResultBean
import com.lanrenia.xiyuApp.bean.ErrorBean
import com.lanrenia.xiyuApp.bean.HouseTypeResponse
import com.lanrenia.xiyuApp.bean.NoResultBean
import com.lanrenia.xiyuApp.bean.RoomDetailsResponse
import com.lanrenia.xiyuApp.bean.UserInfoBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.UploadParamsUtils
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

// Excerpt of LiveViewModel: this part holds the houseType list, error and room
// request functions, and the suspending room-song calls. The members below are
// declared in other parts and used here:
//   fun getRoomCateLiveData(): MutableLiveData<CommonDataListBean>
//   fun getUserLiveData(): MutableLiveData<UserInfoBean>
//   fun getIntoRoomLiveData(): MutableLiveData<RoomDetailsResponse>
//   fun getRoomInfoLiveData(): MutableLiveData<CommonResultBean>
//   fun getRoomBgLiveData(): MutableLiveData<CommonDataListBean>
//   fun getCreateRoomLiveData(): MutableLiveData<NoResultBean>
//   fun getCreateRoomV2LiveData(): MutableLiveData<CommonResultBean>
class LiveViewModel : ViewModel() {

    private var errorLiveData: MutableLiveData<ErrorBean>? = null

    /**
     * Created on first call, so errors are only delivered once some observer has called this.
     * Every callback below writes through errorLiveData?, and a failure before that first call is
     * dropped rather than queued.
     */
    fun getErrorLiveData(): MutableLiveData<ErrorBean > {

        return if (errorLiveData == null) {
            MutableLiveData<ErrorBean >().also { errorLiveData = it }
        } else {
            errorLiveData!!
        }
    }

    private var intoRoomLiveData: MutableLiveData<RoomDetailsResponse> = MutableLiveData()

    var houseTypeListLiveData: MutableLiveData<HouseTypeResponse> = MutableLiveData()

    override fun onCleared() {
        super.onCleared()
    }


    /**
     * Only failures are published: a "200" reply changes no LiveData. The error text comes from
     * the message field, not msg.
     */
    fun getEndRoomPk(houseId: String){
        val s: String = UploadParamsUtils.getEndRoomPk(houseId)
        // tag(this) keys the request to this ViewModel, so it can be cancelled by tag as a group.
        OkGo.post<String>(Url.getEndRoomPk)?.tag(this)?.upJson(s)?.execute(object :StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val str = response?.body()
                val beanTag = JsonUtils.getSuccessJsonBean(str)
                if(beanTag != null){
                    beanTag.code?.let {
                        // The response code is compared as a string, so the numeric 200 only
                        // matches if the JSON carries it as "200".
                        if (it != "200") {
                            errorLiveData?.value = ErrorBean(beanTag.message)
                        }
                    }
                }
            }
        })
    }

    /**
     * Sends an empty JSON object as the body, unlike getHouseTypeList, which posts with no body at
     * all.
     */
    fun getRoomCate(){
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/getHouseTypeList")?.tag(this)?.upJson("{}")?.execute(object : StringCallback(){
            override fun onSuccess(response: Response<String>?) {
                val s = response?.body()
                val beanTag =JsonUtils.getSuccessJsonBean(s)
                if(beanTag != null){
                    beanTag.code?.let {
                        if (it == "200") {
                            JsonUtils.getCommonDataListBean(s)?.apply {
                                // setValue must run on the main thread; OkGo delivers onSuccess
                                // there.
                                getRoomCateLiveData().value = this
                            }
                        }else{
                            errorLiveData?.value = ErrorBean(beanTag.msg)
                        }
                    }
                }
            }
        })
    }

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
                                getUserLiveData().value = this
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
     * oldHouseId defaults to empty when there is no previous room to leave.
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
                               getIntoRoomLiveData()?.value = this
                            }
                        } else {
                            // Unlike the other requests, a rejected room entry is shown as a toast
                            // and never reaches errorLiveData.
                            ToastUtils.show(beanTag.message)
                        }
                    }
                }
            }
        })
    }

    /**
     * The caller resumes only from onSuccess, and only when the body parses. The parsed response
     * is returned whatever its code, so the caller must check code itself. The request body is
     * built by the same helper as applyMaiCancelSyn.
     */
    suspend fun quitRoomSyn(houseId: String?): BaseResponse = suspendCoroutine{ continuation ->
        val s = UploadParamsUtils.applyMaiCancel(houseId)
        OkGo.post<String>(Url.quitRoom)?.tag(this)?.upJson(s)?.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                JsonUtils.getSuccessJsonBean(response?.body())?.let { continuation.resume(it) }
            }
        })
    }
    /**
     * The body comes from chooseSong, and so does the body for maiweiSongApplyCancelSyn. Both take
     * only the house id.
     */
    suspend fun downSongMaiSun(houseId: String?): BaseResponse = suspendCoroutine { continuation ->
        val s = UploadParamsUtils.chooseSong(houseId)
        OkGo.post<String>(Url.downSongMai)?.tag(this)?.upJson(s)
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    JsonUtils.getSuccessJsonBean(response?.body())?.let { continuation.resume(it) }
                }
            })
    }
    suspend fun maiweiSongApplyCancelSyn(houseId: String?)
            :BaseResponse = suspendCoroutine { continuation ->
        val s = UploadParamsUtils.chooseSong(houseId)
        OkGo.post<String>(Url.maiweiSongApplyCancel)?.tag(this)?.upJson(s)
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    JsonUtils.getSuccessJsonBean(response?.body())?.let { continuation.resume(it) }
                }
            })
    }

    /**
     * Resumes under the same rule as quitRoomSyn: only a parsed success body is returned, and its
     * code is left for the caller to check.
     */
    suspend fun applyMaiCancelSyn(houseId: String?): BaseResponse = suspendCoroutine{ continuation ->
        val s = UploadParamsUtils.applyMaiCancel(houseId)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/v2/maiweiApplyCancel")?.tag(this)?.upJson(s)
             ?.execute(object : StringCallback() {
                 override fun onSuccess(response: Response<String>?) {
                     JsonUtils.getSuccessJsonBean(response?.body())?.let { continuation.resume(it) }
                 }
             })
    }

    fun getRoomInfo(houseId: String){
        var s = UploadParamsUtils.getRoomBasicInfo(houseId)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/getHourseJcInfo")?.tag(this)?.upJson(s)
            ?.execute(object : StringCallback(){
            override fun onSuccess(response: Response<String>?) {
                // This s shadows the outer request body. From here on it is the response text.
                val s = response?.body()
                JsonUtils.getSuccessJsonBean(s)?.apply {
                    code?.let {
                        if (it == "200") {
                            JsonUtils.getCommonResultBean(s)?.apply {
                                getRoomInfoLiveData().value = this
                            }
                        }else{
                            errorLiveData?.value = ErrorBean(msg)
                        }
                    }
                }
            }
        })
    }



    fun getHouseTypeList() {
        // No body is uploaded here. The result goes to the public houseTypeListLiveData, not a
        // getter.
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
                                    getRoomBgLiveData().value = it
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
     * Posts to the same /openUserHouse endpoint as createRoomV2. A success here is parsed as
     * NoResultBean and feeds getCreateRoomLiveData.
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
                                    getCreateRoomLiveData().value = it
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
     * Same endpoint as createRoom, but fangType comes last in the argument list. The reply is
     * parsed as CommonResultBean, so a success carries result data to getCreateRoomV2LiveData.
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
                                    getCreateRoomV2LiveData().value = it
                                }
                            } else {
                                errorLiveData?.value = ErrorBean(msg)
                            }
                        }
                    }
                }
            })
    }
}
