/*
 * Backs a "mine" screen by fetching user, identity, house, support, forum and verification data
 * and publishing each result to its own LiveData for observers. Most methods pass a repository
 * call to the base class's launchApiCall, while getUserInfo goes through UserInfoHelper. Each
 * success callback sets its LiveData inside viewModelScope.launch, which runs on the main
 * dispatcher that setValue requires. The methods share no state and need no call order.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.DynamicBean
import com.lanrenia.baselib.bean.HouseStartInformationBean
import com.lanrenia.baselib.bean.RealAuthAnchorBean
import com.lanrenia.baselib.bean.RealInfoBean
import com.lanrenia.baselib.bean.UserIdentityBean
import com.lanrenia.baselib.bean.UserInfoBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.baselib.utils.UserInfoHelper
import com.lanrenia.xiyuApp.mine.respository.MineV2Respository
import kotlinx.coroutines.launch

class MineV2ViewModel(application: Application) :
    BaseAndroidViewModel<MineV2Respository>(application) {
    val userIdentityLiveData = MutableLiveData<ApiResponse<UserIdentityBean>>()

    val userLiveData = MutableLiveData<ApiResponse<UserInfoBean>>()

    val houseInfoLiveData = MutableLiveData<ApiResponse<HouseStartInformationBean>>()

    /**
     * Gets the error response from houseStartInformation, kept apart from houseInfoLiveData so
     * observers can tell failure from success.
     */
    val houseInfoErrorLiveData = MutableLiveData<ApiResponse<HouseStartInformationBean>>()

    val kehuLiveData = MutableLiveData<ApiResponse<String>>()

    /**
     * Set to true after every outcome of forumUserList (success, error or exception), so observers
     * can always end a refresh.
     */
    val forumUserRefresh = MutableLiveData<Boolean>()

    val forumUserLiveData = MutableLiveData<ApiResponse<DynamicBean>>()

    val realInfoLiveData = MutableLiveData<ApiResponse<RealInfoBean>>()

    val realAuthStatusLiveData = MutableLiveData<ApiResponse<RealAuthAnchorBean>>()

    fun getUserInfo() {
        UserInfoHelper.INSTANCE.fetchUserInfo {response->
            viewModelScope.launch {
                userLiveData.value =response
            }
        }
    }

    fun getRealAuthStatus() {
        launchApiCall({repository.getRealAuthStatus()}, successCallBack = {response->
            viewModelScope.launch { realAuthStatusLiveData.value = response }
        })
    }

    fun getUserIdentity() {
        launchApiCall({ repository.getUserIdentity() }, successCallBack = { response ->
            viewModelScope.launch { userIdentityLiveData.value = response }
        })
    }

    fun houseStartInformation() {
        launchApiCall({ repository.houseStartInformation() }, successCallBack = { response ->
            viewModelScope.launch { houseInfoLiveData.value = response }
        }, errorCallBack = { response ->
            viewModelScope.launch { houseInfoErrorLiveData.value = response }

        }, shouldShowLoading = false)
    }

    fun kefu() {
        launchApiCall({ repository.kefuUid() }, successCallBack = { response ->
            viewModelScope.launch { kehuLiveData.value = response }

        })
    }

    /**
     * 列表
     */
    fun forumUserList(pageNo: String, pageSize: String, userId: String) {
        // All values stay strings as passed, and userId is sent under the key "currentUid".
        val map = mapOf(
            "pageNo" to pageNo, "pageSize" to pageSize, "currentUid" to userId
        )
        launchApiCall({ repository.forumUserList(map) }, successCallBack = { response ->
            viewModelScope.launch {
                // postValue is delivered later on the main thread, so observers may see this flag
                // after forumUserLiveData's new value.
                forumUserRefresh.postValue(true)
                forumUserLiveData.value = response
            }
        }, errorCallBack = {
            forumUserRefresh.postValue(true)
        }, exceptionCallBack = {
            forumUserRefresh.postValue(true)
        })
    }

    fun getRealInfo() {
        launchApiCall({ repository.getRealInfo() }, successCallBack = { response ->
            viewModelScope.launch { realInfoLiveData.value = response }
        })
    }
}
