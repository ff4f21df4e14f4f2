/*
 * Sends a guild notice's text and guild id to the repository and publishes the response to
 * observers of guildAddNoticeLiveData.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.PublicNoticeRespository
import kotlinx.coroutines.launch

class PublicNoticeViewModel(application: Application) : BaseAndroidViewModel<PublicNoticeRespository>(application) {
    val guildAddNoticeLiveData = MutableLiveData<ApiResponse<Any>>()

    fun guildAddNotice(ghId: String,content:String){
        val map: Map<String, String> = mapOf("content" to content, "ghId" to ghId)
        // The result lambda assigns the LiveData inside viewModelScope.launch, which runs on the
        // main dispatcher, because MutableLiveData.value may only be set on the main thread.
        launchApiCall({
            repository.guildAddNotice(map)
        }, { it ->
            viewModelScope.launch { guildAddNoticeLiveData.value = it }
        })
    }
}
