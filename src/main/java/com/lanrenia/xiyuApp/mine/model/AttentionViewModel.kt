/*
 * A ViewModel for the "mine" screens. Most methods start a repository request through
 * launchApiCall, and its callbacks publish the result into LiveData fields that the UI observes.
 * The follow, fans and visitor lists all share myFollowLiveData and myFollowStatus, so these
 * fields hold only whichever list request finished last. House status and password results are
 * tagged with the caller's houseId and typeId. getUserInfo goes through UserInfoHelper instead of
 * the repository.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.FollowBean
import com.lanrenia.baselib.bean.HouseStatusBean
import com.lanrenia.baselib.bean.PassStatusBean
import com.lanrenia.baselib.bean.UserInfoBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.baselib.utils.UserInfoHelper
import com.lanrenia.xiyuApp.mine.respository.AttentionRespository

import kotlinx.coroutines.launch

class AttentionViewModel(application: Application) : BaseAndroidViewModel<AttentionRespository>(application) {


    val myFollowLiveData = MutableLiveData<ApiResponse<FollowBean>>()
    /**
     * Set to true in all three callbacks of every list call, so it marks that a list request has
     * finished, not that it succeeded.
     */
    val myFollowStatus = MutableLiveData<Boolean>()
    val followLiveData = MutableLiveData<ApiResponse<Boolean>>()
    val homeRStatusLiveData = MutableLiveData<ApiResponse<HouseStatusBean>>()
    val homeRPassStatus = MutableLiveData<PassStatusBean>()

    val userInfoLiveData = MutableLiveData<UserInfoBean>()
    val removeAllFansLiveData = MutableLiveData<ApiResponse<Any>>()

    fun removeAllFans(){
        launchApiCall({ repository.removeAllFans() }, {
            viewModelScope.launch {
                removeAllFansLiveData.postValue(it)
            }
        })
    }


    fun getMyFollowList(pageNo: String, pageSize: String, input: String = "") {
        launchApiCall({ repository.getMyFollowList(pageNo, pageSize, input) }, {
            viewModelScope.launch {
                // postValue is queued for later, while the value assignment on the next line takes
                // effect at once, so observers can see the list before this flag.
                myFollowStatus.postValue(true)
                myFollowLiveData.value = it
            }
        }, {
            myFollowStatus.postValue(true)
        }, {
            myFollowStatus.postValue(true)
        })
    }


    fun getHouseStatus(houseId: String, typeId: String) {
        launchApiCall({
            repository.getHouseStatus(
                mapOf(
                    "houseId" to houseId,
                )
            )
        }, {
            viewModelScope.launch {
                // typeId is never sent in the request; it is copied onto the response here. If
                // data is null, both ids are dropped and the response is still published.
                it.data?.houseId = houseId
                it.data?.typeId = typeId
                homeRStatusLiveData.value = it
            }
        })
    }

    fun checkHousePass(houseId: String, passwd: String, typeId: String) {
        launchApiCall({
            repository.checkHousePass(
                mapOf(
                    "houseId" to houseId,
                    "password" to passwd
                )
            )
        }, {
            viewModelScope.launch {
                // Always posts true with the given ids; the response itself is not read.
                homeRPassStatus.postValue(
                    PassStatusBean(
                        true,
                        houseId,
                        typeId
                    )
                )
            }
        })
    }


    fun followUser(uId: String) {
        launchApiCall({ repository.followUser(mapOf("uid" to uId)) }, {
            viewModelScope.launch {
                // followLiveData emits only when the response carries non-null data; otherwise
                // nothing is published.
                it.data?.let { bean ->
                    followLiveData.setValue(it)
                }
            }
        })
    }


    /**
     * Writes to the same LiveData as the follow list, so observers cannot tell the two results
     * apart by the field alone.
     */
    fun getMyFansList(pageNo: String, pageSize: String, input: String = "") {
        launchApiCall({ repository.getMyFansList(pageNo, pageSize, input) }, {
            viewModelScope.launch {
                myFollowStatus.postValue(true)
                myFollowLiveData.value = it
            }
        }, {
            myFollowStatus.postValue(true)
        }, {
            myFollowStatus.postValue(true)
        })
    }


    fun getMyVisitorList(pageNo: String, pageSize: String, input: String = "") {
        launchApiCall({ repository.getMyVisitorList(pageNo, pageSize, input) }, {
            viewModelScope.launch {
                myFollowStatus.postValue(true)
                myFollowLiveData.value = it
            }
        }, {
            myFollowStatus.postValue(true)
        }, {
            myFollowStatus.postValue(true)
        })
    }


    fun getUserInfo() {
        // setValue runs inside viewModelScope, so it happens on the main dispatcher and is skipped
        // once the ViewModel is cleared.
        UserInfoHelper.INSTANCE.fetchUserInfo { response ->
            viewModelScope.launch {
                userInfoLiveData.setValue(response.data)
            }
        }
    }


}
