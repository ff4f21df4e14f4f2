/*
 * Fetches one page of gifts for a type through the repository and exposes the result as LiveData,
 * together with a status flag. The flag is set to true after success, error and exception alike,
 * so it signals that the request finished, not that it succeeded.
 */
package com.lanrenia.xiyuApp.live.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.GiftsByTypeBean
import com.lanrenia.xiyuApp.live.respository.LiveGiftRespository
import kotlinx.coroutines.launch

class LiveGiftViewModel(application: Application) : BaseAndroidViewModel<LiveGiftRespository>(application) {
    private val mGiftsLiveData = MutableLiveData<GiftsByTypeBean>()
    private val mGiftsStatus = MutableLiveData<Boolean>()

    fun getMGiftsLiveData(): MutableLiveData<GiftsByTypeBean> {
        return mGiftsLiveData
    }

    fun getMGiftsStatus(): MutableLiveData<Boolean> {
        return mGiftsStatus
    }

    /**
     * All three values are sent as one map; for example typeId "3" and pageNo 1 give pageNo 1,
     * pageSize 15 and typeId "3".
     */
    fun getGiftsListByType(typeId: String, pageNo: Int, pageSize: Int = 15) {
        val mMap = mapOf("pageNo" to pageNo, "pageSize" to pageSize, "typeId" to typeId)

        launchApiCall({
            repository.getGiftsListByType(mMap)
        }, successCallBack = { result ->
            viewModelScope.launch {
                // postValue queues its update on the main thread, while value notifies right away,
                // so observers see the data before the status flag.
                mGiftsStatus.postValue(true)
                mGiftsLiveData.value = result.data
            }
        }, errorCallBack = {
            mGiftsStatus.postValue(true)
        }, exceptionCallBack = {
            mGiftsStatus.postValue(true)
        }, showToast = false)
    }
}
