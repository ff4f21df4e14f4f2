/*
 * Asks the repository for the weekly relation ranking and publishes the full ApiResponse to
 * relationRankWeekLiveData for observers.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.RelationRankWeekBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.RelationRankRespository

class RelationRankViewModel(application: Application) : BaseAndroidViewModel<RelationRankRespository>(application) {

    val relationRankWeekLiveData = MutableLiveData<ApiResponse<RelationRankWeekBean>>()

    fun relationRankWeek() {
        // postValue can be called from any thread, and observers receive the value afterwards on
        // the main thread.
        launchApiCall(
            {
                repository.relationRankWeek()
            },
            { data -> relationRankWeekLiveData.postValue(data) }
        )
    }

}
