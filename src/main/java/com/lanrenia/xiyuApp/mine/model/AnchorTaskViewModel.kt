/*
 * Fetches three sets of anchor grade data from the repository and exposes each response, wrapped
 * in ApiResponse, as LiveData. Each method passes launchApiCall a repository call and a callback
 * that posts the result from a new viewModelScope coroutine. The methods share no state and can
 * run in any order.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.AnchorGradeCurrentBean
import com.lanrenia.baselib.bean.AnchorGradeState
import com.lanrenia.baselib.bean.AnchorGradeTaskBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.AnchorTaskRespository
import kotlinx.coroutines.launch

class AnchorTaskViewModel(application: Application) :
    BaseAndroidViewModel<AnchorTaskRespository>(application) {
    /**
     * postValue delivers on the main thread; if several values are posted before delivery,
     * observers see only the last.
     */
    val anchorGradeCurrentLiveData = MutableLiveData<ApiResponse<AnchorGradeCurrentBean>>()
    val anchorGradeTaskLiveData = MutableLiveData<ApiResponse<AnchorGradeTaskBean>>()
    val anchorGradeStateLiveData = MutableLiveData<ApiResponse<AnchorGradeState>>()
    fun anchorGradeCurrent() {
        launchApiCall(
            { repository.anchorGradeCurrent() },
            {
                // Launching in viewModelScope means a response arriving after the ViewModel is
                // cleared is not posted.
                viewModelScope.launch {
                    anchorGradeCurrentLiveData.postValue(it)
                }
            })
    }

    fun anchorGradeTaskList() {
        launchApiCall(
            { repository.anchorGradeList() },
            {
                viewModelScope.launch {
                    anchorGradeTaskLiveData.postValue(it)
                }
            })
    }

    fun anchorGradeState() {
        launchApiCall(
            { repository.anchorGradeState() },
            {
                viewModelScope.launch {
                    anchorGradeStateLiveData.postValue(it)
                }
            })
    }
}
