/*
 * Asks the repository for version-check data and, on success, publishes the response to observers
 * through a LiveData.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.VersionBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.AboutUsRespository
import kotlinx.coroutines.launch

class AboutUsViewModel(application: Application) : BaseAndroidViewModel<AboutUsRespository>(application) {
    /**
     * Holds the whole ApiResponse wrapper, not just the VersionBean, and is written only from the
     * success callback.
     */
    val checkVersionLiveData = MutableLiveData<ApiResponse<VersionBean>>()

    fun getCheckVersion() {
        launchApiCall(
            apiCall = { repository.checkVersion() },
            successCallBack = { response ->
                viewModelScope.launch {
                    // viewModelScope runs on the main dispatcher, so this setValue call stays on
                    // the main thread whichever thread delivers the callback.
                    checkVersionLiveData.value = response

                }
            }
        )
    }
}
