/*
 * Fetches the category list and exposes the response as LiveData; getCategory gives the repository
 * request to launchApiCall and publishes the result.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.CategoryBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.MineDressRespository
import kotlinx.coroutines.launch

class MineDressViewModel(application: Application): BaseAndroidViewModel<MineDressRespository>(application) {

    val mCategoryLiveModel = MutableLiveData<ApiResponse<List<CategoryBean>>>()


    fun getCategory() {
        launchApiCall({
            // The argument "1" is fixed, so every call makes the same request.
            repository.getCategory("1")
        },{
            // The launch is needed because LiveData.value may only be set on the main thread,
            // where viewModelScope runs.
            viewModelScope.launch {
                mCategoryLiveModel.value = it
            }
        })
    }

}
