/*
 * Asks the repository to display a given title and publishes the resulting ApiResponse to
 * displayLiveData for observers.
 */
package com.lanrenia.xiyuApp.main.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.main.respository.H5Respository
import kotlinx.coroutines.launch

class H5ViewModel(application: Application) : BaseAndroidViewModel<H5Respository>(application) {

    val displayLiveData: MutableLiveData<ApiResponse<String>> = MutableLiveData()

    fun display(title: String) {
        launchApiCall({
            repository.display(title)
        }, {
            // Assignment is moved onto viewModelScope's main dispatcher, since LiveData.value must
            // be set on the main thread.
            viewModelScope.launch {
                displayLiveData.value = it
            }
        })
    }
}
