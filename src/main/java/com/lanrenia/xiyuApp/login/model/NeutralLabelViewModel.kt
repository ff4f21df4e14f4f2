/*
 * Requests label lists and saves the user's chosen labels through the repository, exposing each
 * response in its own LiveData. Every method passes a repository call to launchApiCall and, on
 * success, assigns the response inside viewModelScope.launch, which runs on the main dispatcher
 * where LiveData.value may be set.
 */
package com.lanrenia.xiyuApp.login.model

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.UserLabelBean
import com.lanrenia.baselib.bean.VoiceLineBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.xiyuApp.login.respository.NeutralLabelRespository

import kotlinx.coroutines.launch

class NeutralLabelViewModel(
    application: Application
) : BaseAndroidViewModel<NeutralLabelRespository>(application) {

    val lableLiveData: MutableLiveData<ApiResponse<List<VoiceLineBean>>> = MutableLiveData()
    /**
     * Holds the sex-filtered list from getUserLabelListV2, kept apart from lableLiveData so the
     * two results can be observed separately.
     */
    val lableV2LiveData: MutableLiveData<ApiResponse<List<UserLabelBean>>> = MutableLiveData()
    fun getUserLabelList() {
        launchApiCall(
            apiCall = { repository.getUserLabelList() },
            successCallBack = {
                viewModelScope.launch {
                    lableLiveData.value = it
                }
            }
        )
    }
    fun getUserLabelListV2(sex:String) {
        launchApiCall(
            apiCall = { repository.getUserLabelListV2(sex) },
            successCallBack = {
                viewModelScope.launch {
                    lableV2LiveData.value = it
                }
            }
        )
    }
    val userLabelLiveData: MutableLiveData<ApiResponse<Any>> = MutableLiveData()
    fun setUserLabel(labels: String ) {

        // The body pairs the user id read from MMKVUtils at call time with labels passed through
        // unchanged.
        var linkedHashMap = mapOf("uid" to MMKVUtils.getUserId(),
            "labels" to labels
            )
        launchApiCall(
            apiCall = { repository.setUserLabel(linkedHashMap) },
            successCallBack = {
                viewModelScope.launch {
                    userLabelLiveData.value = it
                }
            }

        )

    }
}
