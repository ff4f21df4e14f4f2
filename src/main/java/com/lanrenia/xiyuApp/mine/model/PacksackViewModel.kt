/*
 * Wraps three repository calls in launchApiCall and publishes each result through its own
 * MediatorLiveData: a paged bag listing, putting on a bag item, and giving a bag item to another
 * user. For the listing, a separate refresh flag is posted true when the request ends, whether it
 * succeeded, returned an error or threw, so observers learn that it finished.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.UserBagBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.PacksackRespository
import kotlinx.coroutines.launch

class PacksackViewModel(application: Application): BaseAndroidViewModel<PacksackRespository>(application) {
    val bagListLiveData = MediatorLiveData<ApiResponse<UserBagBean>>()
    /**
     * Only ever set to true here; it marks that a list request ended rather than holding on/off
     * state.
     */
    val bagListRefresh = MediatorLiveData<Boolean>()
    val bagPutOnLiveData = MediatorLiveData<ApiResponse<Any>>()
    val bagGiveToUserLiveData = MediatorLiveData<ApiResponse<Any>>()

    /**
     * Both arguments go into the params map unchanged; for example, "1" and "20" become {pageNo=1,
     * pageSize=20}.
     */
    fun bagList(pageNo: String, pageSize: String) {
        val params: Map<String, String> = mapOf(
            "pageNo" to pageNo,
            "pageSize" to pageSize
        )
        launchApiCall<UserBagBean>(
            apiCall = { repository.bagList(params) }, // 调用 Repository 方法
            successCallBack = { response ->
                viewModelScope.launch() {
                    // On the error and exception paths only this flag is posted, so
                    // bagListLiveData keeps its last value.
                    bagListRefresh.postValue(true)
                    bagListLiveData.postValue(response)
                }
            },
            errorCallBack = { response ->
                viewModelScope.launch() {
                    bagListRefresh.postValue(true)
                }
            },
            exceptionCallBack = { e ->
                viewModelScope.launch() {
                    bagListRefresh.postValue(true)
                }
            },
            shouldShowLoading = false,
        )
    }

    fun bagPutOn(userBagId: String) {
        val params: Map<String, String> = mapOf(
            "userBagId" to userBagId
        )
        // No error or exception callback is passed, so nothing is posted here when the call fails.
        launchApiCall<Any>(
            apiCall = { repository.bagPutOn(params) }, // 调用 Repository 方法
            successCallBack = { response ->
                viewModelScope.launch() {
                    bagPutOnLiveData.postValue(response)
                }
            }
        )
    }

    fun bagGiveToUser(userBagId: String, receiverUid: String) {
        val params: Map<String, String> = mapOf(
            "userBagId" to userBagId,
            "receiverUid" to receiverUid
        )
        // As with bagPutOn, only a successful response reaches bagGiveToUserLiveData.
        launchApiCall<Any>(
            apiCall = { repository.bagGiveToUser(params) }, // 调用 Repository 方法
            successCallBack = { response ->
                viewModelScope.launch() {
                    bagGiveToUserLiveData.postValue(response)
                }
            }
        )
    }
}
