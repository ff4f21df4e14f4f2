/*
 * Loads one page of ShouYiDataBean data through the repository's getColorList and publishes it as
 * LiveData. colorListRefresh receives true after success, error or exception alike, so observers
 * can end a refresh indicator.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.ShouYiDataBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.MingXiRespository
import kotlinx.coroutines.launch

class MingXiViewModel(application: Application) : BaseAndroidViewModel<MingXiRespository>(application) {
    private val _colorLiveData = MutableLiveData<ApiResponse<ShouYiDataBean>>()
    val colorListLiveData: MutableLiveData<ApiResponse<ShouYiDataBean>> get() = _colorLiveData

    val colorListRefresh = MutableLiveData<Boolean>()

    fun getColorList(pageNo:String, pageSize:String){
        launchApiCall(
            apiCall = { repository.getColorList(pageNo,pageSize) },
            successCallBack = { response ->
                viewModelScope.launch {
                    colorListRefresh.postValue(true)
                    // viewModelScope runs on the main dispatcher, which setting value directly
                    // requires. Only success replaces the response; error and exception post the
                    // flag alone and leave the last delivered page in colorListLiveData.
                    _colorLiveData.value = response
                }
            },
            errorCallBack = {
                colorListRefresh.postValue(true)
            },
            exceptionCallBack = {
                colorListRefresh.postValue(true)
            }
        )
    }


}
