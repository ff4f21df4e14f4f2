/*
 * Sends user remarks as one of two break requests through the repository and publishes each
 * successful response into its own LiveData. Each method wraps the remarks in a one-entry map,
 * passes the call to launchApiCall, and writes the result from viewModelScope.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.ApplyRescindContractRespository


import kotlinx.coroutines.launch

class ApplyRescindContractViewModel(application: Application) : BaseAndroidViewModel<ApplyRescindContractRespository>(application){

    val anchorBreakApplyLiveData = MutableLiveData<ApiResponse<Any>>()

    val guildBreakLiveData = MutableLiveData<ApiResponse<Any>>()

    fun anchorBreakApply(remarks: String){
        val map = mapOf(
            "remarks" to remarks,
        )
        launchApiCall(
            apiCall = { repository.anchorBreakApply(map) },

            successCallBack = { data ->
                viewModelScope.launch {
                    // Assigning value must happen on the main thread; viewModelScope runs on the
                    // main dispatcher, so this holds whatever thread the callback uses.
                    anchorBreakApplyLiveData.value = data
                }
            }
        )
    }

    fun guildBreak(remarks: String){
        val map = mapOf(
            "remarks" to remarks,
        )
        launchApiCall(
            apiCall = { repository.guildBreak(map) },

            successCallBack = { data ->
                viewModelScope.launch {
                    guildBreakLiveData.value = data
                }
            }
        )
    }
}
