/*
 * Loads one page of activities from the repository and exposes the list and a refresh flag as
 * LiveData, passing a pageNo/pageSize map to launchApiCall with four callbacks.
 */
package com.lanrenia.xiyuApp.msg.model

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.ActivityVo
import com.lanrenia.xiyuApp.msg.respository.HuoDongRespository

import java.util.ArrayList

import kotlinx.coroutines.launch

class HuoDongViewModel(application: Application) : BaseAndroidViewModel<HuoDongRespository>(application) {
    val huodongLiveData =MutableLiveData<ArrayList<ActivityVo>>()
    val huodongRefresh = MutableLiveData<Boolean>()
    fun huodongPage(pageNo:String,pageSize:String){
        val map = mapOf(
            Pair("pageNo",pageNo),
            Pair("pageSize",pageSize)
        )
        launchApiCall({repository.huodongPage(map)}, {
            viewModelScope.launch {
                // All three callbacks post true, so the refresh flag is released whichever one
                // runs; postValue is dispatched later, so observers may see the list before the
                // flag.
                huodongRefresh.postValue(true)
                huodongLiveData.value = it.data
            }
        }, {
            huodongRefresh.postValue(true)

        }, {
            huodongRefresh.postValue(true)
        })
    }
}
