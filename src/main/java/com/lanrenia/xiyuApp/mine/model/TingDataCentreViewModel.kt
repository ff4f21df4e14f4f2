/*
 * Fetches house data-centre pages, withdraw ratios and house settings, and submits cash-out
 * requests, all through the repository. Each result is published as an ApiResponse on its own
 * LiveData for the UI to observe. Every call goes through launchApiCall with a success lambda, and
 * each lambda writes to LiveData inside viewModelScope.launch. Only the data-centre call also
 * handles error and exception outcomes, by raising a refresh flag.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.HouseDataCenterBean
import com.lanrenia.baselib.bean.HouseSettingBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.TingDataCentreRespository


import kotlinx.coroutines.launch

class TingDataCentreViewModel(application: Application) : BaseAndroidViewModel<TingDataCentreRespository>(application) {

    val getHouseDataCenterLiveData = MutableLiveData<ApiResponse<HouseDataCenterBean>>()
    /**
     * Only ever posted true, whether the call succeeds, errors or throws, so observers learn the
     * request has ended. It never carries false here.
     */
    val getHouseDataCenterRefresh: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    fun getHouseDataCenter(pageNo: String, pageSize: String, startDate: String, endDate: String) {
        val map = mapOf(
            "pageNo" to pageNo,
            "pageSize" to pageSize,
            "startDate" to startDate,
            "endDate" to endDate

        )
        launchApiCall(
            { repository.getHouseDataCenter(map) },
            {
                // viewModelScope runs on the main dispatcher, so the synchronous value assignment
                // below is allowed. The postValue before it is delivered later, so observers may
                // see the data before the refresh flag.
                viewModelScope.launch {
                    getHouseDataCenterRefresh.postValue(true)
                    getHouseDataCenterLiveData.value = it
                }
            },
            errorCallBack = {
                viewModelScope.launch {
                    getHouseDataCenterRefresh.postValue(true)
                }
            },
            exceptionCallBack = {
                viewModelScope.launch {
                    getHouseDataCenterRefresh.postValue(true)
                }
            }

        )
    }

    val withdrawRatioLiveData = MutableLiveData<ApiResponse<List<String>>>()

    fun withdrawRatioList() {
        launchApiCall(
            { repository.withdrawRatioList() },
            {
                viewModelScope.launch {
                    withdrawRatioLiveData.value = it
                }
            }
        )
    }

    val houseCashoutApplyLiveData = MutableLiveData<ApiResponse<Any>>()
    fun houseCashoutApply(ratio: String) {
        val map = mapOf("ratio" to ratio)
        launchApiCall(
            { repository.houseCashoutApply(map) },
            {
                viewModelScope.launch {
                    houseCashoutApplyLiveData.value = it
                }
            }
        )
    }

    val houseSettingLiveData = MutableLiveData<ApiResponse<HouseSettingBean>>()
    fun getHouseSetting() {
        launchApiCall(
            { repository.getHouseSetting() },
            {
                viewModelScope.launch {
                    // Uses postValue rather than an assignment, so observers receive it on a later
                    // main-thread pass.
                    houseSettingLiveData.postValue(it)
                }
            }
        )
    }

}
