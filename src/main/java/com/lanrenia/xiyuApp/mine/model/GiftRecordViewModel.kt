/*
 * Requests one page of gift records for a date range through the repository and publishes the
 * response and a refresh flag as LiveData for observers.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.GiftListByUserBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.GiftRecordRespository
import kotlinx.coroutines.launch

class GiftRecordViewModel(application: Application) : BaseAndroidViewModel<GiftRecordRespository>(application) {
    val myGiftLiveData: MutableLiveData<ApiResponse<GiftListByUserBean>> = MutableLiveData()
    val myGiftRefresh = MutableLiveData<Boolean>()
    fun getMyGiftList(pageNo: String, pageSize: String, startDate: String, endDate: String) {
        launchApiCall({
            repository.getMyGiftList(mapOf("pageNo" to pageNo, "pageSize" to pageSize, "startDate" to startDate, "endDate" to endDate))
        }, {
            // viewModelScope runs on the main thread, so value can be set directly; postValue
            // queues the flag, so observers may get the list before it.
            viewModelScope.launch {
                myGiftRefresh.postValue(true)
                myGiftLiveData.value = it
            }
        }, {
            // Every callback after the request sets myGiftRefresh to true, so observers get it
            // whatever the outcome.
            viewModelScope.launch {
                myGiftRefresh.postValue(true)
            }
        }, {
            viewModelScope.launch {
                myGiftRefresh.postValue(true)
            }
        })
    }
}
