/*
 * Fetches one string result through repository.getMyColor and exposes the whole ApiResponse in
 * myColorLiveData.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.EarningsRespository

import kotlinx.coroutines.launch

/**
 * 我的收益
 */
class EarningsViewModel(application: Application) : BaseAndroidViewModel<EarningsRespository>(application) {

    //我的颜值
    val myColorLiveData = MutableLiveData<ApiResponse<String>>()

    //获取我的颜值
    fun getMyColor() {
        // The callback writes inside viewModelScope.launch so the LiveData is set on the main
        // thread.
        launchApiCall({ repository.getMyColor() }, { viewModelScope.launch { myColorLiveData.value = it } })
    }
}
