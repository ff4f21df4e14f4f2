/*
 * Wraps three repository calls in launchApiCall and publishes each successful response to its own
 * MutableLiveData for the UI to observe. Only the house-start request also publishes failures, to
 * a separate error LiveData, and passes shouldShowLoading = false; the other two keep
 * launchApiCall's defaults.
 */
package com.lanrenia.xiyuApp.topic.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.HomeTopicListBean
import com.lanrenia.baselib.bean.HouseStartInformationBean
import com.lanrenia.baselib.bean.RightIconBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.topic.respository.HomeTopicRespository
import kotlinx.coroutines.launch

class HomeTopicViewModel(application: Application) : BaseAndroidViewModel<HomeTopicRespository>(application) {

    val roomLiveData = MutableLiveData<ApiResponse<List<HomeTopicListBean>>>()
    fun roomList() {
        launchApiCall({
            repository.roomList()
        }, successCallBack = {
            //数据解析成功
            viewModelScope.launch {
                // Set inside viewModelScope, which runs on the main dispatcher, because
                // LiveData.value may only be assigned on the main thread.
                roomLiveData.value = it
            }
        })
    }

    val rightIconLiveData = MutableLiveData<ApiResponse<RightIconBean>>()
    fun rightTopIcon() {
        launchApiCall({
            repository.rightTopIcon()
        }, successCallBack = {
            //数据解析成功
            viewModelScope.launch {
                rightIconLiveData.value = it
            }
        })
    }

    /**用户是否正在开启密室服务*/
    val topicHouseInfoLiveData = MutableLiveData<ApiResponse<HouseStartInformationBean>>()
    /**
     * Receives the response when the house-start call fails, so observers can tell failure apart
     * from success.
     */
    val topicHouseInfoErrorLiveData = MutableLiveData<ApiResponse<HouseStartInformationBean>>()
    fun houseStartInformation() {
        launchApiCall({
            repository.houseStartInformation()
        }, successCallBack = {
            //数据解析成功
            viewModelScope.launch {
                topicHouseInfoLiveData.value = it
            }
        }, errorCallBack = {
            viewModelScope.launch {
                topicHouseInfoErrorLiveData.value = it
            }
        }, shouldShowLoading = false)
    }
}
