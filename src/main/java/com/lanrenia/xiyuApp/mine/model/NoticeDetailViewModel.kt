/*
 * Loads a single guild notice and deletes notices by notice ID through the repository. Each action
 * publishes its successful response to its own LiveData for observers. Requests go through the
 * base class's launchApiCall, and only the success callback is handled here.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.GuildNoticeBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.NoticeDetailRespository
import kotlinx.coroutines.launch

class NoticeDetailViewModel(application: Application) :
    BaseAndroidViewModel<NoticeDetailRespository>(application) {
    /**
     * Has no value until the first guildNoticeDetail call succeeds; later successes replace it.
     */
    val detailLiveData = MutableLiveData<ApiResponse<GuildNoticeBean>>()
    val deleteLiveData = MutableLiveData<ApiResponse<Any>>()
    fun guildNoticeDetail(noticeId:String) {
        launchApiCall(
            apiCall = { repository.guildNoticeDetail(noticeId) },
            successCallBack = {
                viewModelScope.launch {
                    // Assigning value is main-thread only, and viewModelScope dispatches on the
                    // main thread.
                    detailLiveData.value = it
                }
            }
        )
    }
    fun guildDeleteNotice(noticeId:String){
        // The delete request body is a one-entry map keyed noticeId.
        val requestData = mapOf("noticeId" to noticeId)
        launchApiCall(
            apiCall = { repository.guildDeleteNotice(requestData) },
            successCallBack = {
                viewModelScope.launch {
                    deleteLiveData.value = it
                }
            }
        )
    }
}
