/*
 * Fetches a house's contribution ranking for observers. contributeHouse packs its three strings
 * into a map for the repository call run by launchApiCall. Only the response callback fills
 * mContributionLiveData, while every callback posts true to mContributionStatus, so that flag
 * marks a finished request rather than a successful one.
 */
package com.lanrenia.xiyuApp.live.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.GlobalBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.live.respository.LiveRoomChildContributionRespository
import kotlinx.coroutines.launch

/**
 *@function  贡献榜
 */
class LiveRoomChildContributionViewModel(application: Application) :
    BaseAndroidViewModel<LiveRoomChildContributionRespository>(application) {
    val mContributionLiveData = MutableLiveData<ApiResponse<GlobalBean>>()
    val mContributionStatus = MutableLiveData<Boolean>()

    fun contributeHouse(topN: String, period: String, houseId: String) {
        val map = mapOf("topN" to topN, "period" to period, "houseId" to houseId)
        launchApiCall(
            {
                repository.contributeHouse(map)
            }
        , {response ->
                viewModelScope.launch {
                    mContributionStatus.postValue(true)
                    // setValue notifies at once on the main thread, while the postValue above is
                    // queued, so data observers fire before the status change.
                    mContributionLiveData.setValue(response)
                }
            }, {
                mContributionStatus.postValue(true)
            }, {
                mContributionStatus.postValue(true)
            })
    }
}
