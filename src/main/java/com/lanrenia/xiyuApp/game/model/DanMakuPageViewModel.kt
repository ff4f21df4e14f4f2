/*
 * Sends a broadcast message through the repository and exposes the API response through a LiveData
 * for observers.
 */
package com.lanrenia.xiyuApp.game.model

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.game.respository.DanMakuPageRepository

import kotlinx.coroutines.launch

/**
 * 弹幕页 VM
 */

class DanMakuPageViewModel(application: Application) : BaseAndroidViewModel<DanMakuPageRepository>(application) {

    // 发送弹幕
    val globalBroadcastSendLiveData: MutableLiveData<ApiResponse<Any>> = MutableLiveData()

    fun globalBroadcastSend(content: String, senderId: String) {
        // Both keys, content and senderId, go to the repository as the request parameters.
        val params = mapOf(
            "content" to content,
            "senderId" to senderId
        )
        launchApiCall(
            { repository.globalBroadcastSend(params) },
            {
                viewModelScope.launch {
                    // postValue hands the response to the main thread, so if several arrive before
                    // it runs, observers see only the latest.
                    globalBroadcastSendLiveData.postValue(it)
                }
            }
        )
    }
}
