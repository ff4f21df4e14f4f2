/*
 * Loads paged lists from the repository and publishes them through two LiveData fields. Both
 * request methods send the same pageNo/pageSize map through launchApiCall and write any result
 * into matchPageLiveData, so observers see whichever list loaded last.
 */
package com.lanrenia.xiyuApp.mate.model

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.MatchPageBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mate.respository.MateVoiceRecordRespository

import kotlinx.coroutines.launch

class MateVoiceRecordViewModel(application: Application) :
    BaseAndroidViewModel<MateVoiceRecordRespository>(application) {

    val matchPageLiveData = MutableLiveData<ApiResponse<MatchPageBean>>()
    /**
     * Every callback sets this to true, so observers learn that a load attempt has ended, whatever
     * its outcome.
     */
    val matchPageRefresh = MutableLiveData<Boolean>()

    fun matchPageList(pageNo: String, pageSize: String) {
        val params = mapOf("pageNo" to pageNo, "pageSize" to pageSize)
        launchApiCall({ repository.matchPageList(params) }, { result ->
            viewModelScope.launch {
                // postValue is queued for later delivery, while the direct value assignment below
                // lands at once, so observers may see the data before this flag.
                matchPageRefresh.postValue(true)
                matchPageLiveData.value = result
            }
        }, {
            matchPageRefresh.postValue(true)
        }, {
            matchPageRefresh.postValue(true)
        })
    }

    /**
     * Differs from matchPageList only in the repository call, and shares both LiveData fields with
     * it.
     */
    fun callPageList(pageNo: String, pageSize: String) {
        val params = mapOf("pageNo" to pageNo, "pageSize" to pageSize)
        launchApiCall({ repository.callPageList(params) }, { result ->
            viewModelScope.launch {
                matchPageRefresh.postValue(true)
                matchPageLiveData.value = result
            }
        }, {
            matchPageRefresh.postValue(true)
        }, {
            matchPageRefresh.postValue(true)
        })
    }

}
