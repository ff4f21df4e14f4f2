package com.lanrenia.xiyuApp.live.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.HomeDataBean
import com.lanrenia.baselib.bean.RoomDetailsBean
import com.lanrenia.xiyuApp.live.respository.LiveRoomRespository
import kotlinx.coroutines.launch

class LiveRoomViewModel : BaseAndroidViewModel<LiveRoomRespository>() {
    private val roomLiveModel = MutableLiveData<RoomDetailsBean>()

    /**
     * Failures of this call show no toast because isShowToast is false.
     */
    fun intoRoom(houseId: String) {
        val map = mapOf("houseId" to houseId)

        launchApiCall(
            apiCall = { repository.intoRoom(map) },
            onSuccess = { baseModel ->
                viewModelScope.launch {
                    handleIntoRoomResponse(baseModel)
                }
            },
            isShowToast = false
        )
    }

    fun followClick() {
        // If roomLiveModel holds no value or its uid is null, the request still goes out with an
        // empty uid.
        followUser(roomLiveModel.value?.uid ?: "")
    }

    /**
     * 关注用户
     */
    fun followUser(uId: String) {
        val map = mapOf(
            "uid" to uId,
        )
        launchApiCall(
            apiCall = { repository.followUser(map) },
            onSuccess = { baseModel ->
                viewModelScope.launch {
                    handleFollowUserResponse(baseModel)
                }
            }
        )
    }

    fun createGroup(houseId: String) {
        val map = mapOf(
            "houseId" to houseId,
        )
        // A server-side error and a thrown exception take different paths here: an error
        // refreshes, an exception goes to the error handler. No dialog is shown while the request
        // runs.
        launchApiCall(
            apiCall = { repository.createGroup(map) },
            onSuccess = {
                viewModelScope.launch {
                    handleCreateGroupResult()
                }
            },
            onError = {
                viewModelScope.launch {
                   refreshAfterCreateGroup()
                }
            },
            onException = {
                viewModelScope.launch {
                    handleCreateGroupError()
                }
            },
            isShowDialog = false
        )
    }

    /**
     * pageSize is sent as a string and pageNo as an int. Both failure paths post true to
     * popupListStatus.
     */
    fun getList(pageNo: Int, pageSize: String = "15") {
        val map = mapOf("pageNo" to pageNo, "pageSize" to pageSize)
        launchApiCall(
            apiCall = { repository.getHouseListV2(map) },
            onSuccess = { baseModel ->
                viewModelScope.launch {
                    handleHouseListResponse(pageNo, baseModel, pageSize)
                }
            },
            onError = {
                popupListStatus.postValue(true)
            },
            onException = {
                popupListStatus.postValue(true)
            }
        )
    }

}
