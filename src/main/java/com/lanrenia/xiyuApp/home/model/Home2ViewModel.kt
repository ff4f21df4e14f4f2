/*
 * Loads a page of home hot data through Home2Respository and keeps it in two LiveData fields.
 * homeHotLiveData holds the response, and homeHotRefresh receives true from each of the three
 * lambdas passed after the request.
 */
package com.lanrenia.xiyuApp.home.model

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.Home2Bean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.home.respository.Home2Respository

import kotlinx.coroutines.launch

/**
 * 类说明: 首页
 */

class Home2ViewModel(application:Application): BaseAndroidViewModel<Home2Respository>(application){
    val homeHotLiveData = MutableLiveData<ApiResponse<Home2Bean>>()
    val homeHotRefresh = MutableLiveData<Boolean>()
    /**
     * pageNo and pageSize are passed to the repository as strings, unchanged.
     */
    fun homeHotList(pageNo: String, pageSize: String){
        launchApiCall(
            { repository.homeHotList(pageNo,pageSize) },
            {
                viewModelScope.launch {
                    // postValue is queued, but value is set at once on the next line. Observers
                    // can therefore get the data before the refresh flag.
                    homeHotRefresh.postValue(true)
                    homeHotLiveData.value = it
                }
            },
            {
                homeHotRefresh.postValue(true)
            },
            {
                homeHotRefresh.postValue(true)
            })
    }
}
