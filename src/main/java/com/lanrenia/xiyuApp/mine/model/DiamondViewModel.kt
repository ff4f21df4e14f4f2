/*
 * Loads paged diamond income and spending records through the repository and publishes them to
 * observers. Each list method hands a repository call to launchApiCall. On success it posts a
 * refresh flag and sets the matching response LiveData. On error or exception it posts only the
 * flag, so the screen can end its refresh either way.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.DiamondBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.DiamondRespository
import kotlinx.coroutines.launch

class DiamondViewModel(application: Application) : BaseAndroidViewModel<DiamondRespository>(application){
    /**
     * Holds the latest successful income page response; the spending list uses the parallel field
     * below.
     */
    val mDiamondInLiveData = MutableLiveData<ApiResponse<DiamondBean>>()
    val mDiamondOutLiveData = MutableLiveData<ApiResponse<DiamondBean>>()

    /**
     * Set to true after every finished request, success or failure; nothing here ever sets it
     * false.
     */
    val inRefresh = MutableLiveData<Boolean>()
    val outRefresh = MutableLiveData<Boolean>()
    fun getDiamondInList(pageNo: String, pageSize: String) {
        launchApiCall(
            apiCall = { repository.getDiamondInList(pageNo, pageSize) },
            successCallBack = { response ->
                viewModelScope.launch {
                    inRefresh.postValue(true)
                    // The value is set directly, which LiveData allows only on the main thread,
                    // while postValue above is queued, so observers may see this data before the
                    // flag.
                    mDiamondInLiveData.value = response
                }
            },
            exceptionCallBack = { inRefresh.postValue(true) },
            errorCallBack = { code -> inRefresh.postValue(true)},
        )
    }
    fun getDiamondOutList(pageNo: String, pageSize: String) {
        launchApiCall(
            apiCall = { repository.getDiamondOutList(pageNo, pageSize) },
            successCallBack = { response ->
                viewModelScope.launch {
                    outRefresh.postValue(true)
                    mDiamondOutLiveData.value = response
                }
            },
            exceptionCallBack = { outRefresh.postValue(true) },
            errorCallBack = { code -> outRefresh.postValue(true) },
        )
    }

}
