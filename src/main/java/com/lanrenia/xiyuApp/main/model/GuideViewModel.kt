/*
 * Requests the base configuration from the repository through launchApiCall and publishes the
 * outcome. baseLiveData becomes true when the response callback runs and false from either other
 * callback.
 */
package com.lanrenia.xiyuApp.main.model

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.BaseConfigBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.main.respository.GuideRespository

import kotlinx.coroutines.launch

class GuideViewModel(application: Application) : BaseAndroidViewModel<GuideRespository>(application) {
    /**
     * Holds the whole ApiResponse handed to the second callback, not just its BaseConfigBean.
     */
    val baseConfigLiveData = MutableLiveData<ApiResponse<BaseConfigBean>>()
    val baseLiveData = MutableLiveData<Boolean>()

    fun getBaseConfig() {
        launchApiCall(
            {
                repository.getBaseConfig()
            },
            {
                // Assignments run in viewModelScope, which uses the main dispatcher, because
                // LiveData.value may only be set on the main thread. The flag is set before the
                // response.
                viewModelScope.launch {
                    baseLiveData.value = true
                    baseConfigLiveData.value = it
                }
            },
            {
                // Both remaining callbacks only clear the flag, so any earlier baseConfigLiveData
                // value stays in place.
                viewModelScope.launch {
                    baseLiveData.value = false
                }
            },
            {
                viewModelScope.launch {
                    baseLiveData.value = false
                }
            },
            false
        )
    }
}
