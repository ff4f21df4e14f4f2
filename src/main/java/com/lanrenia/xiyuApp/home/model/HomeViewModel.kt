/*
 * Asks HomeRespository for the house type list and stores the response in houseTypeLiveData.
 */
package com.lanrenia.xiyuApp.home.model

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.HouseTypeDataListBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.home.respository.HomeRespository

import kotlinx.coroutines.launch

/**
 * 类说明: 房源类型
 */

class HomeViewModel(application:Application): BaseAndroidViewModel<HomeRespository>(application){
    val houseTypeLiveData = MutableLiveData<ApiResponse<List<HouseTypeDataListBean>>>()
    fun getHouseTypeList(){
        // Only one handler follows the request, so nothing here is posted by the other paths.
        launchApiCall(
            { repository.getHouseTypeList() },
            {
                // setValue needs the main thread, and viewModelScope runs this coroutine there.
                viewModelScope.launch {
                    houseTypeLiveData.value = it
                }
            })
    }
}
