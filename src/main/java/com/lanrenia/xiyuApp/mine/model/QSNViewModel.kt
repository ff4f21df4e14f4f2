package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.QSNRespository
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType
import kotlinx.coroutines.launch

/**
 * Each request reports its ApiResponse on its own LiveData, so observers of one call never see
 * another's result.
 */
class QSNViewModel(application: Application) :
    BaseAndroidViewModel<QSNRespository>(application) {
    val youngModeLiveData = MutableLiveData<ApiResponse<JvmType.Object>>()
    val cancelYoungModeLiveData = MutableLiveData<ApiResponse<JvmType.Object>>()
    val kehuLiveData = MutableLiveData<ApiResponse<String>>()
    fun setYoungMode(pwd:String){
        // The password goes under the "pwd" key; cancelYoungMode uses the same key.
        val map = mapOf("pwd" to pwd)
        launchApiCall(
         call = {
            repository.setYoungMode(map)
         },
        liveData = {
                apiResponse: ApiResponse<JvmType.Object> ->
            viewModelScope.launch {
                // Setting value is allowed only on the main thread, and viewModelScope dispatches
                // on Main, so this stays valid whichever thread runs the callback.
                youngModeLiveData.value =apiResponse
            }
        }
        )
    }

    fun cancelYoungMode(pwd:String){
        val map = mapOf("pwd" to pwd)
        launchApiCall(
            call = {
                repository.cancelYoungMode(map)
            },
            liveData = {
                    apiResponse: ApiResponse<JvmType.Object> ->
                viewModelScope.launch {
                    cancelYoungModeLiveData.value =apiResponse
                }
            }
        )
    }

    fun kefu(){
        launchApiCall(
            call = {
                repository.kefuUid()
            },
            liveData = {
                    apiResponse: ApiResponse<String> ->
                viewModelScope.launch {
                    kehuLiveData.value =apiResponse
                }
            }
        )
    }

}
