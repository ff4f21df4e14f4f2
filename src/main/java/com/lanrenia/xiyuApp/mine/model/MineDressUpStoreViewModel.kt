/*
 * Loads paged dress-up products and switches what is worn, publishing each ApiResponse through
 * LiveData for the screen to observe. Each method builds a string map of request parameters, gives
 * the repository call to launchApiCall from BaseAndroidViewModel, and sets the matching LiveData
 * in its callbacks.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.ProductBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.MineDressUpStoreRespository
import kotlinx.coroutines.launch

class MineDressUpStoreViewModel(application: Application):BaseAndroidViewModel<MineDressUpStoreRespository>(application){

    val mProductLiveModel = MutableLiveData<ApiResponse<ProductBean>>()
    val adornmentPutOnLiveModel = MutableLiveData<ApiResponse<Any>>()
    /**
     * Posted true by every callback getAdornment passes to launchApiCall, so observers get this
     * signal whichever callback runs.
     */
    val productRefresh = MutableLiveData<Boolean>()


    fun getAdornment(pageNo: String, pageSize: String,categoryId: String){
        // All parameters travel as strings, for example pageNo "1" and pageSize "20".
        val map = mapOf("pageNo" to pageNo, "pageSize" to pageSize,"categoryId" to categoryId)
        launchApiCall({
            repository.getAdornment(map)
        },{
            // The value is set inside viewModelScope.launch, which runs on the main dispatcher,
            // because LiveData.value must be set on the main thread.
            viewModelScope.launch {
                productRefresh.postValue(true)
                mProductLiveModel.value = it
            }
        }, {
            productRefresh.postValue(true)
        },{
            productRefresh.postValue(true)
        })
    }

    /**
     * 换装
     */
    fun adornmentPutOn(id: String,status: String) {
        val map = mapOf("id" to id,"status" to status)
        launchApiCall({
            repository.adornmentPutOn(map)
        }, {
            viewModelScope.launch {
                adornmentPutOnLiveModel.value = it
            }
        })
    }

}
