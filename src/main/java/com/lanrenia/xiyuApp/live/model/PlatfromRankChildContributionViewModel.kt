/*
 * Fetches one of four ranking lists for a top-N count and period, and publishes the result to
 * observers. Each method builds the same two-key request map and passes a repository call to
 * launchApiCall. On success it writes the response into the shared mContributionLiveData, so the
 * latest response to arrive replaces earlier ones. mContributionStatus becomes true on success and
 * on both failure paths, so it marks completion rather than success.
 */
package com.lanrenia.xiyuApp.live.model

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.GlobalBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.live.respository.PlatfromRankChildContributionRespository

import kotlinx.coroutines.launch

class PlatfromRankChildContributionViewModel(application: Application) : BaseAndroidViewModel<PlatfromRankChildContributionRespository>(application) {

    val mContributionLiveData = MutableLiveData<ApiResponse<GlobalBean>>()

    /**
     * This is set only to true, never reset to false.
     */
    val mContributionStatus = MutableLiveData<Boolean>()

    fun contributeHouse(topN: String, period: String) {

        val map = mapOf(
            "topN" to topN,
            "period" to period
        )
        // The success handler re-enters viewModelScope, which runs on the main thread by default;
        // the direct value assignment below requires that thread.
        launchApiCall({ repository.globalContribute(map) }, { json ->
            viewModelScope.launch {
                mContributionStatus.postValue(true)
                // postValue above delivers later, so observers see the data before the status.
                mContributionLiveData.value=json
            }
        }, { error ->
            mContributionStatus.postValue(true)
        }, { fail ->
            mContributionStatus.postValue(true)
        })
    }

    /**
     * This follows the same flow as contributeHouse but queries globalReceive.
     */
    fun globalReceive(topN: String, period: String) {
        val map = mapOf(
            "topN" to topN,
            "period" to period
        )
        launchApiCall({ repository.globalReceive(map) }, { json ->
            viewModelScope.launch {
                mContributionStatus.postValue(true)
                mContributionLiveData.value=json
            }
        }, { error ->
            mContributionStatus.postValue(true)
        }, { fail ->
            mContributionStatus.postValue(true)
        })
    }

    /**
     * This follows the same flow, using the house ranking.
     */
    fun rankHouse(topN: String, period: String) {
        val map = mapOf(
            "topN" to topN,
            "period" to period
        )
        launchApiCall({ repository.rankHouse(map) }, { json ->
            viewModelScope.launch {
                mContributionStatus.postValue(true)
                mContributionLiveData.value=json
            }
        }, { error ->
            mContributionStatus.postValue(true)
        }, { fail ->
            mContributionStatus.postValue(true)
        })
    }

    /**
     * This follows the same flow, using the guild ranking.
     */
    fun rankGuild(topN: String, period: String) {
        val map = mapOf(
            "topN" to topN,
            "period" to period
        )
        launchApiCall({ repository.rankGuild(map) }, { json ->
            viewModelScope.launch {
                mContributionStatus.postValue(true)
                mContributionLiveData.value=json
            }
        }, { error ->
            mContributionStatus.postValue(true)
        }, { fail ->
            mContributionStatus.postValue(true)
        })
    }


}
