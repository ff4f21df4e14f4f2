/*
 * Loads one page of game playmate records for a game type and publishes the result as LiveData.
 * recordList packs its three strings into a query map for repository.recordList via launchApiCall;
 * each of the three callbacks posts true to recordRefresh, and only the first also stores the
 * response in mRecordLiveData.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.GamePlaymateRecordBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.GamePlaymateRecordRespository
import kotlinx.coroutines.launch

class GamePlaymateRecordViewModel(application: Application) : BaseAndroidViewModel<GamePlaymateRecordRespository>(application) {

    val mRecordLiveData = MutableLiveData<ApiResponse<GamePlaymateRecordBean>>()
    val recordRefresh = MutableLiveData<Boolean>()




    fun recordList(pageNo:String, pageSize:String,gameType:String) {
        val map = mapOf(
            "pageNo" to pageNo, "pageSize" to pageSize,"gameType" to gameType
        )
        launchApiCall({
            repository.recordList(map)
        }, {
            viewModelScope.launch {
                recordRefresh.postValue(true)
                // Assigned directly on the main thread, so observers get this value before the
                // posted refresh flag arrives.
                mRecordLiveData.value = it
            }
        }, {
            recordRefresh.postValue(true)
        }, {
            recordRefresh.postValue(true)
        })
    }


}
