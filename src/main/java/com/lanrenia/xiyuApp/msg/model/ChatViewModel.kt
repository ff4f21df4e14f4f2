/*
 * Fetches unread counts for the message page entries and publishes them through unreadNumLiveData.
 */
package com.lanrenia.xiyuApp.msg.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.UnreadNumBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.main.respository.MainRespository

/**
 * 消息页会话列表ViewModel
 */
class ChatViewModel(application: Application) : BaseAndroidViewModel<MainRespository>(application) {

    val unreadNumLiveData = MutableLiveData<ApiResponse<UnreadNumBean>>()

    /**
     * Runs quietly, with no toast and no loading view; postValue lets the result arrive from any
     * thread.
     */
    fun unreadNum() = launchApiCall({ repository.unreadNum() }, { unreadNumLiveData.postValue(it) }, showToast = false, shouldShowLoading = false)
}
