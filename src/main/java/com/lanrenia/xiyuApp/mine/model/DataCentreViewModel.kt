/*
 * Builds a paged, date-ranged query for the guild data centre and runs it through launchApiCall
 * and the repository. Results come back through two LiveData fields. The refresh flag is posted as
 * true by whichever of the three callbacks runs, so the screen always learns the request has
 * ended. Only the second lambda also publishes the response.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.HouseDataCenterBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.DataCentreRespository
import kotlinx.coroutines.launch

class DataCentreViewModel (application: Application)
    : BaseAndroidViewModel<DataCentreRespository>(application) {

    val getGuildDataCenterLiveData = MutableLiveData<ApiResponse<HouseDataCenterBean>>()
    /**
     * Only ever set to true, as a signal that the request has finished; it never carries a false
     * state.
     */
    val getGuildDataCenterRefresh = MutableLiveData<Boolean>()
    fun getGuildDataCenter(pageNo:String,
                           pageSize:String,
                           startDate:String,
                           endDate:String){
        // All four values are sent as strings under these exact keys; the caller formats the page
        // numbers and the dates.
        val map = mapOf(
            "pageNo" to pageNo,
            "pageSize" to pageSize,
            "startDate" to startDate,
            "endDate" to endDate
        )
        // The lambdas are passed in order: the call, then three outcome handlers, and each one
        // clears the refresh state.
        launchApiCall(
            { repository.getGuildDataCenter(map) },
            { response ->
                viewModelScope.launch {
                    getGuildDataCenterRefresh.postValue(true)
                    // The value setter needs the main thread, which viewModelScope.launch gives;
                    // postValue above is queued, so the data may be delivered before the flag.
                    getGuildDataCenterLiveData.value = response
                }

            },
            { response ->
                viewModelScope.launch {
                    getGuildDataCenterRefresh.postValue(true)
                }
            },
            { e ->
                viewModelScope.launch {
                    getGuildDataCenterRefresh.postValue(true)
                }
            }
        )

    }

}
