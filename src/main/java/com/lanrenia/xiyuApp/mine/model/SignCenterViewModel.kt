/*
 * Holds observable results of three repository requests. Each public method passes a repository
 * call to launchApiCall and stores the ApiResponse it delivers in its own LiveData for observers.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.GuildApplyStatusBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.SignCenterRespository
import kotlinx.coroutines.launch

class SignCenterViewModel(application: Application): BaseAndroidViewModel<SignCenterRespository>(application) {
    val applyStatusLiveData = MutableLiveData<ApiResponse<String>>()
    fun guildApplyStatus() {
        launchApiCall({repository.guildApplyStatus()}, {applyStatusLiveData.value = it})
    }
    val applyStatusV2LiveData = MutableLiveData<ApiResponse<GuildApplyStatusBean>>()
    fun guildApplyStatusV2() {
        launchApiCall({repository.guildApplyStatusV2()}, {
            // Launching in viewModelScope puts the assignment on the main dispatcher, where
            // LiveData.value must be set, and drops it if the ViewModel is cleared first.
            viewModelScope.launch {
                applyStatusV2LiveData.value = it
            }
        })
    }
    val yearLiveData = MutableLiveData<ApiResponse<List<Int>>>()
    fun guildSignYearList(userType: String) {
        // userType is forwarded unchanged; the reply replaces the previous year list.
        launchApiCall({repository.guildSignYearList(userType)}, {
            viewModelScope.launch {
                yearLiveData.value = it
            }
        })
    }
}
