/*
 * Fetches the question list through the repository and publishes a successful response into
 * questionLiveData for observers.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.GuildOperateBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.CommanQuestionRespository

import kotlinx.coroutines.launch

class CommanQuestionViewModel(application: Application) : BaseAndroidViewModel<CommanQuestionRespository>(application){

    val questionLiveData = MutableLiveData<ApiResponse<List<GuildOperateBean>>>()

    fun questionList(){
        launchApiCall(
            apiCall = { repository.questionList() },

            successCallBack = { data ->
                viewModelScope.launch {
                    // Wrapped in viewModelScope so the value is assigned on the main dispatcher;
                    // only the success path updates this LiveData.
                    questionLiveData.value = data
                }
            }
        )
    }
}
