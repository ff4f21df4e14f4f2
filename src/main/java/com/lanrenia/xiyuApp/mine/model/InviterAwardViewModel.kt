/*
 * Fetches one page of data-center records for a date range through the repository and exposes the
 * response, plus a flag set true whether the call succeeds, errors or throws, so a refresh
 * indicator can stop.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.DataCenterBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.InviterAwardRespository
import kotlinx.coroutines.launch

class InviterAwardViewModel(application: Application):BaseAndroidViewModel<InviterAwardRespository>(application){
    /**
     * Holds the latest successful response; error and exception outcomes leave it unchanged.
     */
    val getDataCenterLiveData = MutableLiveData<ApiResponse<DataCenterBean>>()
    val getDataCenterRefresh = MutableLiveData<Boolean>()

    fun getDataCenter(pageNo:String,pageSize:String,startDate:String,endDate:String) {
        // All four arguments are passed on unchanged as strings under these keys.
        val para = mapOf<String,String>("pageNo" to pageNo,"pageSize" to  pageSize,
            "startDate" to startDate, "endDate" to endDate)
        launchApiCall(
            {
                repository.getDataCenter(para)
            },
            successCallBack = {
                viewModelScope.launch {
                    getDataCenterRefresh.postValue(true)
                    // Set directly inside the main-thread coroutine, so observers see the data
                    // before the posted refresh flag arrives.
                    getDataCenterLiveData.value = it
                }
            },
            errorCallBack = {
                viewModelScope.launch {
                    getDataCenterRefresh.postValue(true)
                }
            }, exceptionCallBack = {
                viewModelScope.launch {
                    getDataCenterRefresh.postValue(true)
                }
            }
        )
    }

}
