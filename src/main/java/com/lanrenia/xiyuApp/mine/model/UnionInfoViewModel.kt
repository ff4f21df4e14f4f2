/*
 * Exposes guild data to observers: each public method runs a repository call through
 * launchApiCall, then hands the ApiResponse to one of three LiveData fields, so screens observe
 * these fields rather than receive call results directly.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.GuildCustBean
import com.lanrenia.baselib.bean.GuildInfoBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.UnionInfoRespotitory
import kotlinx.coroutines.launch

class UnionInfoViewModel(application: Application) : BaseAndroidViewModel<UnionInfoRespotitory>(application) {
    val guildInfoLiveData: MutableLiveData<ApiResponse<GuildInfoBean>> = MutableLiveData()
    val guildCustLiveData: MutableLiveData<ApiResponse<GuildCustBean>> = MutableLiveData()

    val contractViewLiveData: MutableLiveData<ApiResponse<String>> = MutableLiveData()

    fun getGuildInfo() {
        launchApiCall({ repository.getGuildInfo() }, { result ->
            viewModelScope.launch {
                // Setting value requires the main thread; viewModelScope dispatches on
                // Dispatchers.Main, which allows the assignment.
                guildInfoLiveData.value = result
            }
        })
    }

    /**
     * Paging values pass through unchanged as strings, and each response replaces the previous one
     * in guildCustLiveData instead of appending.
     */
    fun getGuildCustList(pageNo:String,pageSize:String) {
        launchApiCall({ repository.getGuildCustList(pageNo,pageSize) }, { result ->
            viewModelScope.launch {
                guildCustLiveData.value = result
            }
        })
    }

    fun contractView(ghId: String) {
        // The repository receives the id wrapped in a single-entry map keyed "ghId".
        val map = mapOf("ghId" to ghId)
        launchApiCall({ repository.contractView(map) }, { result ->
            viewModelScope.launch {
                contractViewLiveData.postValue(result)
            }
        })
    }

}
