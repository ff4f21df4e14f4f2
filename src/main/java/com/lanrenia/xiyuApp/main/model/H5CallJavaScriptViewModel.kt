/*
 * Requests auth info from the repository and submits an auth code to it, publishing each returned
 * ApiResponse to its own LiveData for observers; the two calls share no state.
 */
package com.lanrenia.xiyuApp.main.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.main.respository.H5CallJavaScriptRespository
import kotlinx.coroutines.launch

class H5CallJavaScriptViewModel(application: Application) :
    BaseAndroidViewModel<H5CallJavaScriptRespository>(application) {

    var mAuthInfoStrLiveData: MutableLiveData<ApiResponse<String>> = MutableLiveData()
    var mAuthCodeLiveData: MutableLiveData<ApiResponse<String>> = MutableLiveData()

    fun getAuthInfoStr() {
        launchApiCall({
            repository.getAuthInfoStr()
        }, {
            // The result is set inside viewModelScope.launch, which runs on the main dispatcher,
            // because LiveData.value may only be assigned on the main thread.
            viewModelScope.launch {
                mAuthInfoStrLiveData.value = it
            }
        })
    }

    fun authCode(code: String) {
        // The code is sent as a single-entry map under the key authCode.
        val map: Map<String, String> = mapOf(
            "authCode" to code
        )
        launchApiCall({
            repository.authCode(map)
        }, {
            viewModelScope.launch {
                mAuthCodeLiveData.value = it
            }
        })
    }

}
