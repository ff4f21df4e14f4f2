/*
 * Fetches the user's wallet from the repository and publishes the response through
 * userWealthLiveData for observers.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.WealthBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.WealthRespository

class WealthViewModel(application: Application) : BaseAndroidViewModel<WealthRespository>(application) {
    /**
     * 用户钱包
     */
    val userWealthLiveData: MutableLiveData<ApiResponse<WealthBean>> = MutableLiveData()

    /**
     * 获取用户钱包信息
     */
    fun getUserWealth(){
        launchApiCall({
            repository.getUserWealth()
        },{
            // Unlike vipList, this sets value directly, so the callback must already run on the
            // main thread.
            userWealthLiveData.value = it
        })
    }
}
