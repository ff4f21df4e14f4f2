/*
 * Sends a color-diamond exchange request through the repository and publishes the server reply on
 * exchangeDiamondLiveData for observers. Only a success callback is supplied, so the LiveData is
 * set from that path alone.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.ExchangeRespository
import kotlinx.coroutines.launch

class ExchangeViewModel(application: Application) : BaseAndroidViewModel<ExchangeRespository>(application) {
    val exchangeDiamondLiveData = MutableLiveData<ApiResponse<Any>>()
    fun exchangeDiamond(colorDiamond:String){
        // The value goes out unchanged as a string under the single key colorDiamond.
        val map = mapOf("colorDiamond" to colorDiamond)
        launchApiCall(
            apiCall = {
                repository.exchangeDiamond(map)
            },
            successCallBack = { data ->
                viewModelScope.launch {
                    // LiveData.value must be set on the main thread, and viewModelScope runs on
                    // the main dispatcher.
                    exchangeDiamondLiveData.value = data
                }
            }
        )
    }
}
