/*
 * Wraps three repository calls for one screen: turning a mode on with a password, turning it off
 * with a password, and fetching a string from kefuUid. Each public method hands a suspend call to
 * launchApiCall, and its success callback stores the ApiResponse in that method's own LiveData for
 * observers. The three paths share no state.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.QSNRespository
import kotlinx.coroutines.launch

class QSNViewModel(application: Application) :
    BaseAndroidViewModel<QSNRespository>(application) {
    /**
     * Written only from setYoungMode's success callback.
     */
    val youngModeLiveData = MutableLiveData<ApiResponse<Any>>()
    val cancelYoungModeLiveData = MutableLiveData<ApiResponse<Any>>()
    val kehuLiveData = MutableLiveData<ApiResponse<String>>()
    fun setYoungMode(pwd:String){
        // The password goes under the single key "pwd", and cancelYoungMode builds the same map.
        val map = mapOf("pwd" to pwd)
        launchApiCall(
         apiCall = {
            repository.setYoungMode(map)
         },
        successCallBack = {
                apiResponse: ApiResponse<Any> ->
            viewModelScope.launch {
                // LiveData.value must be set on the main thread, and viewModelScope dispatches on
                // main, so this launch moves the write there.
                youngModeLiveData.value =apiResponse
            }
        }
        )
    }

    fun cancelYoungMode(pwd:String){
        val map = mapOf("pwd" to pwd)
        launchApiCall(
            apiCall = {
                repository.cancelYoungMode(map)
            },
            successCallBack = {
                    apiResponse: ApiResponse<Any> ->
                viewModelScope.launch {
                    cancelYoungModeLiveData.value =apiResponse
                }
            }
        )
    }

    fun kefu(){
        launchApiCall(
            apiCall = {
                repository.kefuUid()
            },
            successCallBack = {
                    apiResponse: ApiResponse<String> ->
                viewModelScope.launch {
                    // kefu fills kehuLiveData, not a field named after kefu.
                    kehuLiveData.value =apiResponse
                }
            }
        )
    }

}
