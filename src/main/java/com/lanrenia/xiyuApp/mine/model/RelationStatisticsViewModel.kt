/*
 * Loads one page of intimacy records for a user relation between two dates. The arguments are
 * packed into a string map for the repository, the page response goes to
 * relationIntimacyPageLiveData, and relationIntimacyStatus is set alongside it.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.RelationIntimacyBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.RelationStatisticsRespository

import kotlinx.coroutines.launch

class RelationStatisticsViewModel(application: Application) : BaseAndroidViewModel<RelationStatisticsRespository>(application) {

    val relationIntimacyPageLiveData = MutableLiveData<ApiResponse<RelationIntimacyBean>>()
    /**
     * Only true is ever posted here, so an emission just signals that one of the launchApiCall
     * callbacks ran.
     */
    val relationIntimacyStatus = MutableLiveData<Boolean>()

    fun relationIntimacyPageList(
        pageNo: String, pageSize: String, userRelationId: String, startDate: String, endDate: String
    ) {
        // All five values are passed through unchanged as strings, with no check on the page
        // numbers or the date format.
        val params: Map<String, String> = mapOf(
            "pageNo" to pageNo,
            "pageSize" to pageSize,
            "userRelationId" to userRelationId,
            "startDate" to startDate,
            "endDate" to endDate
        )
        launchApiCall(
            {
                repository.relationIntimacyPageList(params)
            }, {
                data ->
                viewModelScope.launch {
                    relationIntimacyStatus.postValue(true)
                    relationIntimacyPageLiveData.postValue(data)
                }
            }, {
                // This callback and the next one post only the flag and no page data.
                viewModelScope.launch {
                    relationIntimacyStatus.postValue(true)
                }
            },{
                viewModelScope.launch {
                    relationIntimacyStatus.postValue(true)
                }
            }
        )
    }

}
