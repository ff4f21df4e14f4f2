/*
 * Loads the VIP list from the repository and publishes the response through vipLiveData.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.VipBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.VipRespository
import kotlinx.coroutines.launch

class VipViewModel(application: Application) : BaseAndroidViewModel<VipRespository>(application) {
    /**
     * vip列表数据
     */
    val vipLiveData: MutableLiveData<ApiResponse<List<VipBean>>> = MutableLiveData()


    /**
     * vip列表
     */
    fun vipList() {
        // The second lambda receives the ApiResponse produced by the first.
        launchApiCall({
            repository.vipList()
        }, {
            // LiveData value must be set on the main thread, which viewModelScope uses; clearing
            // the ViewModel cancels this update.
            viewModelScope.launch {
                vipLiveData.value = it
            }

        })
    }
}
