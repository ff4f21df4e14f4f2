/*
 * Requests a house ranking through the repository and exposes the whole ApiResponse as LiveData,
 * along with a status flag. Success, error and exception each post true to the flag, so observers
 * can use it to stop loading whatever the outcome. Only a successful call updates the response
 * LiveData.
 */
package com.lanrenia.xiyuApp.live.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.GlobalBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.live.respository.LiveRankingFragmentRespository
import kotlinx.coroutines.launch

class LiveRankingFragmentViewModel(application: Application) :
    BaseAndroidViewModel<LiveRankingFragmentRespository>(application) {
    private val mGlobalLiveData = MutableLiveData<ApiResponse<GlobalBean>>()
    private val mGlobalStatus = MutableLiveData<Boolean>()

    fun getMGlobalLiveData(): MutableLiveData<ApiResponse<GlobalBean>> {
        return mGlobalLiveData
    }

    fun getMGlobalStatus(): MutableLiveData<Boolean> {
        return mGlobalStatus
    }

    /***
     * @topN 排行榜前 N 名
     * @period 时间周期
     * @houseId 房屋ID
     */
    fun rankHouse(topN: String, period: String, houseId: String) {
        // Every value is passed as a String; for example topN "10", period "week" and houseId "5"
        // become a map with those three keys.
        val mMap = mapOf("topN" to topN, "period" to period, "houseId" to houseId)
        launchApiCall(
            apiCall = {
                repository.rankHouse(mMap)
            },
            successCallBack = {
                viewModelScope.launch {
                    // The status is posted, which queues it, while the response is set directly
                    // inside viewModelScope, so observers get the response first.
                    mGlobalStatus.postValue(true)
                    mGlobalLiveData.value = it
                }
            },
            errorCallBack = {
                mGlobalStatus.postValue(true)
            },
            exceptionCallBack = {
                mGlobalStatus.postValue(true)
            },
        )
    }
}
