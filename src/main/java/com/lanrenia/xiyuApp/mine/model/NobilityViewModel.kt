/*
 * Sends noble-rank activation, renewal and list requests and hands their results to observers
 * through LiveData. Each method passes a repository call to the base class's launchApiCall and, in
 * its callback, sets the matching LiveData from the response. The three fields are separate, so
 * the calls need no fixed order.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.NobilityBean
import com.lanrenia.baselib.bean.NobilityResult
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.NobilityRespository

import kotlinx.coroutines.launch

class NobilityViewModel(application: Application):BaseAndroidViewModel<NobilityRespository>(application) {

    val nobilityActivateLiveData: MutableLiveData<NobilityResult> = MutableLiveData()
    val nobilityRenewalLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Unlike the other two fields, this keeps the whole ApiResponse rather than only its data.
     */
    val nobilityListLiveData: MutableLiveData<ApiResponse<List<NobilityBean>>> = MutableLiveData()

    /**
     * 开通贵族
     */
    fun nobilityActivate(nobilityId: String,houseId: String) {
        // Both ids go into one map that the repository receives as the request parameters.
        val map = mapOf("nobilityId" to nobilityId,
            "houseId" to houseId)
        launchApiCall({ repository.nobilityActivate(map) }, { response ->
            viewModelScope.launch {
                // viewModelScope runs on the main dispatcher, which LiveData.value assignment
                // requires.
                nobilityActivateLiveData.value = response.data
            }
        })
    }
    /**
     * 续费贵族
     */
    fun nobilityRenewal(nobilityId: String,houseId: String) {
        val map = mapOf("nobilityId" to nobilityId,
            "houseId" to houseId)
        launchApiCall({ repository.nobilityRenewal(map) }, { response ->
            viewModelScope.launch {
                nobilityRenewalLiveData.value = response.data
            }
        })
    }

    /**
     * 贵族列表
     */
    fun nobilityList() {
        launchApiCall({ repository.nobilityList() }, { response ->
            viewModelScope.launch {
                nobilityListLiveData.value = response
            }
        })
    }
}
