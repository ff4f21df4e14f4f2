/*
 * Fetches a WealthBean through the repository's getUserPopularity call and publishes each
 * successful response for observers.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.WealthBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.PopularityRespository

class PopularityViewModel(application: Application) :
    BaseAndroidViewModel<PopularityRespository>(application) {

    val userPopularityLiveData = MutableLiveData<ApiResponse<WealthBean>>()

    fun getUserPopularity() {
        // The value is set directly without a coroutine, so the success callback must run on the
        // main thread.
        launchApiCall(apiCall = {
            repository.getUserPopularity()
        }, successCallBack = { result ->
            userPopularityLiveData.value = result
        })
    }
}
