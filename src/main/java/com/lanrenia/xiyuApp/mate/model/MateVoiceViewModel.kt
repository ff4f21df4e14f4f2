/*
 * Loads the current user and a remaining count from the repository, each through launchApiCall
 * with loading and toast turned off. Each result is published in its own LiveData. The two calls
 * share no state, so they can run in any order.
 */
package com.lanrenia.xiyuApp.mate.model

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.MateVoiceUserBean
import com.lanrenia.baselib.bean.RemainCountBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mate.respository.MateVoiceRespository

import kotlinx.coroutines.launch

class MateVoiceViewModel(application: Application) : BaseAndroidViewModel<MateVoiceRespository>(application) {

    val userLiveData = MutableLiveData<ApiResponse<MateVoiceUserBean>>()
    val remainCountLiveData = MutableLiveData<ApiResponse<RemainCountBean>>()

    fun remainCount() {
        return launchApiCall(
            {
                repository.remainCount()
            }, {
                // Setting value needs the main thread, which viewModelScope's dispatcher provides.
                viewModelScope.launch {
                    remainCountLiveData.value = it
                }
            },
            shouldShowLoading = false,
            showToast = false
        )
    }

    fun getUser() {
        return launchApiCall(
            {
                repository.getUser()
            }, {
                // Uses the same main-thread launch as remainCount, so observers of userLiveData
                // get the update on the UI thread.
                viewModelScope.launch {
                    userLiveData.value = it
                }
            },
            shouldShowLoading = false,
            showToast = false
        )
    }

}
