/*
 * Runs two repository requests through launchApiCall and posts each ApiResponse into its own
 * LiveData, which observers read.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.SignGongHuiBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.TingSignContractMineRespository
import kotlinx.coroutines.launch

class TingSignContractMineViewModel(application: Application) :
    BaseAndroidViewModel<TingSignContractMineRespository>(application) {

    // LiveData 定义
    val signHouseMySignLiveData = MutableLiveData<ApiResponse<SignGongHuiBean>>()
    val guildContractViewLiveData = MutableLiveData<ApiResponse<String>>()

    fun signHouseMySign() {
        launchApiCall({ repository.signHouseMySign() }, {
            // viewModelScope launches on the main dispatcher, so the LiveData value is set on the
            // main thread, whichever thread runs this callback.
            viewModelScope.launch {
                signHouseMySignLiveData.value = it
            }
        })
    }

    fun guildContractView(uid : String) {
        // The request parameters are a single-entry map keyed "uid", passed unchanged to the
        // repository.
        val map = mapOf(
            "uid" to uid
        )
        launchApiCall({ repository.guildContractView(map) }, {
            // Same as above: the response is set on the main thread, and it is dropped if the
            // ViewModel is already cleared.
            viewModelScope.launch {
                guildContractViewLiveData.value = it
            }
        })
    }
}
