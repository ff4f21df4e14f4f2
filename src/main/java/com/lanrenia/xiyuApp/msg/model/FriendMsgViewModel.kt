/*
 * Loads and publishes the friend, follow and fan lists, plus room status and room password checks,
 * by passing FriendMsgRespository calls to launchApiCall and writing each result into its own
 * LiveData. Every list request sets a matching status flag to true once the call ends, whether it
 * succeeded, failed or threw, so observers can tell it has finished. Room status and password
 * calls take a cateId of "1", "2" or "3", which picks whether the friend, follow or fans LiveData
 * gets the result. houseId and typeId are carried through to those results so an observer can tell
 * which room each result belongs to.
 */
package com.lanrenia.xiyuApp.msg.model

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.FollowBean
import com.lanrenia.baselib.bean.HouseStatusBean
import com.lanrenia.baselib.bean.PassStatusBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.msg.respository.FriendMsgRespository

import kotlinx.coroutines.launch

//好友消息 VM
class FriendMsgViewModel(application : Application) : BaseAndroidViewModel<FriendMsgRespository>(application) {

    /**
     * 我的好友消息
     */
    val myFriengMsgLiveData = MutableLiveData<ApiResponse<FollowBean>>()
    /**
     * 我的好友消息状态
     */
    val myFriengMsgStatus = MutableLiveData<Boolean>()
    /**
     * 我的关注
     */
    val myFollowLiveData = MutableLiveData<ApiResponse<FollowBean>>()
    /**
     * 我的关注状态
     */
    val myFollowStatus = MutableLiveData<Boolean>()
    /**
     * 我的粉丝消息
     */
    val myFansMsgLiveData = MutableLiveData<ApiResponse<FollowBean>>()
    /**
     * 我的粉丝消息状态
     */
    val myFansMsgStatus = MutableLiveData<Boolean>()

    /**
     * 我的好友消息房间状态
     */
    val myFriengMsgStatusLiveData = MutableLiveData<ApiResponse<HouseStatusBean>>()
    /**
     * 我的好友消息房间验证密码状态
     */
    val myFriengMsgPassStatus = MutableLiveData<PassStatusBean>()
    /**
     * 我的关注消息房间状态
     */
    val myFollowMsgStatusLiveData = MutableLiveData<ApiResponse<HouseStatusBean>>()
    /**
     * 我的关注房间验证密码状态
     */
    val myFollowMsgPassStatus = MutableLiveData<PassStatusBean>()
    /**
     * 我的粉丝消息房间状态
     */
    val myFansMsgStatusLiveData = MutableLiveData<ApiResponse<HouseStatusBean>>()
    /**
     * 我的粉丝消息房间验证密码状态
     */
    val myFansMsgPassStatus = MutableLiveData<PassStatusBean>()

    /**
     * 是否可以发送IM消息
     */
    val canSendImMessageLiveData = MutableLiveData<ApiResponse<Boolean>>()

    fun getCanSendImMessage() {
        launchApiCall(
            { repository.getCanSendImMessage() },
            {
                // viewModelScope runs on the main dispatcher, which is what lets the callback
                // assign .value directly; .value must only be set on the main thread.
                viewModelScope.launch {
                    canSendImMessageLiveData.value = it
                }
            }
        )
    }

    /**
     * 我的关注列表
     */
    fun getMyFollowList(pageNo : String,pageSize : String,input : String = "") {
        launchApiCall(
            { repository.getMyFollowList(pageNo,pageSize,input) },
            {
                // The status flag is set with postValue but the list with .value, so list
                // observers are notified before status observers.
                viewModelScope.launch {
                    myFollowStatus.postValue(true)
                    myFollowLiveData.value = it
                }
            },
            errorCallBack = {
                myFollowStatus.postValue(true)
            },
            exceptionCallBack = {
                myFollowStatus.postValue(true)
            }
        )
    }

    /**
     * 我的粉丝列表
     */
    fun getMyFansList(pageNo : String,pageSize : String,input : String = "") {
        launchApiCall(
            { repository.getMyFansList(pageNo,pageSize,input) },
            {
                viewModelScope.launch {
                    myFansMsgStatus.postValue(true)
                    myFansMsgLiveData.value = it
                }
            },
            errorCallBack = {
                myFansMsgStatus.postValue(true)
            },
            exceptionCallBack = {
                myFansMsgStatus.postValue(true)
            }
        )
    }

    /**
     * 我的好友列表
     */
    fun getMyFriendList(pageNo: String,pageSize: String){
        // Friends take their paging as a map, while follows and fans pass plain strings plus an
        // optional input, which defaults to empty.
        val map = mapOf(
            "pageNo" to pageNo,
            "pageSize" to pageSize
        )
        launchApiCall(
            { repository.getMyFriendList(map) },
            {
                viewModelScope.launch {
                    myFriengMsgStatus.postValue(true)
                    myFriengMsgLiveData.value = it
                }
            },
            errorCallBack = {
                myFriengMsgStatus.postValue(true)
            },
            exceptionCallBack = {
                myFriengMsgStatus.postValue(true)
            }
        )
    }

    /**
     * 获取房间状态
     */
    fun getHouseStatus(houseId : String,typeId : String,cateId : String) {
        val map = mapOf(
            "houseId" to houseId
        )
        launchApiCall(
            { repository.getHouseStatus(map) },
            {
                viewModelScope.launch {
                    // The response is stamped with the requested houseId and typeId so the
                    // observer knows which room it describes. When data is null, nothing is
                    // stamped, but the response is still delivered.
                    it.data?.houseId = houseId
                    it.data?.typeId = typeId
                    // A cateId other than "1", "2" or "3" drops the response, and no LiveData
                    // changes.
                    when(cateId) {
                        "1" ->  myFriengMsgStatusLiveData.value = it
                        "2" ->  myFollowMsgStatusLiveData.value = it
                        "3" ->  myFansMsgStatusLiveData.value = it
                    }
                }
            }
        )
    }

    /**
     * 验证房间密码
     */
    fun checkHousePass(houseId : String,passwd : String,typeId : String,cateId : String) {
        val map = mapOf(
            "houseId" to houseId,
            "password" to passwd
        )
        // Only a success callback is given, so a failed or rejected check publishes nothing from
        // here. Observers only ever receive PassStatusBean with true.
        launchApiCall(
            { repository.checkHousePass(map) },
            {
                viewModelScope.launch {
                    // The same cateId mapping as getHouseStatus is used. For example, cateId "2"
                    // posts PassStatusBean(true, houseId, typeId) to myFollowMsgPassStatus.
                    when(cateId) {
                        "1" ->  myFriengMsgPassStatus.postValue(PassStatusBean(true, houseId,typeId))
                        "2" ->  myFollowMsgPassStatus.postValue(PassStatusBean(true, houseId,typeId))
                        "3" ->  myFansMsgPassStatus.postValue(PassStatusBean(true, houseId,typeId))
                    }
                }
            }
        )
    }
}
