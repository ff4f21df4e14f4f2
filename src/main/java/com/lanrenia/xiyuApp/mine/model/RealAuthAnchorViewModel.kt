/*
 * Fetches and submits real-name anchor authentication: each public method hands a repository call
 * to launchApiCall and, on success, stores the response in its own LiveData. The two flows share
 * no state.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.RealAuthAnchorBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.RealAuthAnchorRespository
import kotlinx.coroutines.launch

class RealAuthAnchorViewModel(application: Application) : BaseAndroidViewModel<RealAuthAnchorRespository>(application) {
    
    val realAuthStatusLiveData = MutableLiveData<ApiResponse<RealAuthAnchorBean>>()
    val submitLiveData = MutableLiveData<ApiResponse<Any>>()
    
    /**
     * 获取实名认证状态
     */
    fun getRealAuthStatus() {
        launchApiCall(
            apiCall = { repository.getRealAuthStatus() },
            successCallBack = {
                viewModelScope.launch {
                    // viewModelScope launches on the main dispatcher, so setting value here meets
                    // LiveData's main-thread rule for setValue.
                    realAuthStatusLiveData.value = it
                }
            }
        )
    }
    
    /**
     * 提交实名认证
     */
    fun submitRealAuth() {
        launchApiCall(
            apiCall = { repository.submitRealAuth() },
            successCallBack = {
                viewModelScope.launch {
                    // Same main-thread hop as the status fetch; observers see only responses
                    // passed to the success callback.
                    submitLiveData.value = it
                }
            }
        )
    }
}
