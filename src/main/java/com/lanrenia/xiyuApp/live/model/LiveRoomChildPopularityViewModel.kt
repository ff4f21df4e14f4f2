/*
 * Loads the popularity ranking for one house. popularityHouse sends topN, period and houseId as a
 * map through launchApiCall. The response lands in mPopularityLiveData, and each of the three
 * callbacks posts true to mPopularityStatus, so the flag only tells observers the call ended.
 */
package com.lanrenia.xiyuApp.live.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.GlobalBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.live.respository.LiveRoomChildPopularityRespository
import kotlinx.coroutines.launch

/**
 *@function 人气榜
 */
class LiveRoomChildPopularityViewModel(application: Application) :
    BaseAndroidViewModel<LiveRoomChildPopularityRespository>(application) {
    val mPopularityLiveData = MutableLiveData<ApiResponse<GlobalBean>>()
    val mPopularityStatus = MutableLiveData<Boolean>()

    fun popularityHouse(topN: String, period: String, houseId: String) {
        val map = mapOf("topN" to topN, "period" to period, "houseId" to houseId)
        launchApiCall(
            {
                repository.popularityHouse(map)
            }
        , {response ->
            viewModelScope.launch {
                mPopularityStatus.postValue(true)
                // Because setValue runs immediately here and postValue is deferred to the main
                // looper, mPopularityLiveData observers see the response before mPopularityStatus
                // updates.
                mPopularityLiveData.setValue(response)
            }
        }, {
                mPopularityStatus.postValue(true)
            }, {
                mPopularityStatus.postValue(true)
            })
    }
}
