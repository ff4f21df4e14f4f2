/*
 * Fetches follow, fan and friend lists and sends house and room invites through the repository,
 * publishing each result in LiveData for observers. The three list calls share one result field
 * and one status flag, so whichever list request finishes last decides what observers hold. Each
 * list outcome (success, error or exception) posts true to the status flag. The two invite calls
 * touch their LiveData only on success. Results are written from coroutines in viewModelScope,
 * whose dispatcher runs on the main thread.
 */
package com.lanrenia.xiyuApp.live.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.FollowBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.live.respository.YaoQingRespository
import kotlinx.coroutines.launch

class YaoQingViewModel(application: Application) : BaseAndroidViewModel<YaoQingRespository>(application) {

    /**
     * Shared by all three list methods, and a result carries no marker of which list it belongs
     * to.
     */
    val myFollowLiveData = MutableLiveData<ApiResponse<FollowBean>>()
    /**
     * Only ever set to true, marking that the latest list request has finished in any way.
     */
    val myFollowStatus = MutableLiveData<Boolean>()
    val houseShareLiveData = MutableLiveData<ApiResponse<Any>>()
    val roomInviteLiveData = MutableLiveData<ApiResponse<Any>>()

    /**
     * 我的关注
     */
    fun getMyFollowList(pageNo: String, pageSize: String, input: String = "") {
        launchApiCall({ repository.getMyFollowList(pageNo, pageSize, input) },
                successCallBack = {
                    viewModelScope.launch {
                        // postValue queues its delivery, but the value set below is dispatched at
                        // once, so observers of the list data are notified before observers of
                        // this flag.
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
     * 我的粉丝
     */
    fun getMyFansList(pageNo: String, pageSize: String, input: String = "") {
        launchApiCall({ repository.getMyFansList(pageNo, pageSize, input) },
                successCallBack = {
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
     * 我的好友
     */
    fun getMyFriendList(pageNo: String, pageSize: String) {
        // Unlike the two methods above, this one sends only paging and no search input.
        val params = mapOf(
                "pageNo" to pageNo,
                "pageSize" to pageSize,
        )
        launchApiCall({ repository.getMyFriendList(params) },
                successCallBack = {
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
     * 小窝邀请
     */
    fun houseShare(houseId: String, uid: String) {
        val params = mapOf(
                "houseId" to houseId,
                "uid" to uid,
        )
        launchApiCall({ repository.houseShare(params) },
                successCallBack = {
                    viewModelScope.launch {
                        // Setting value directly needs the main thread, which viewModelScope's
                        // dispatcher provides.
                        houseShareLiveData.value = it
                    }
                }
        )
    }

    /**
     * 房间邀请
     */
    fun roomInvite(gameType: String, roomId: String, uid: String) {
        val params = mapOf(
                "gameType" to gameType,
                "roomId" to roomId,
                "uid" to uid,
        )
        // No error callback is passed, so a failed invite leaves roomInviteLiveData holding its
        // previous value.
        launchApiCall({ repository.roomInvite(params) },
                successCallBack = {
                    viewModelScope.launch {
                        roomInviteLiveData.value = it
                    }
                }
        )
    }
}
