/*
 * Loads one page of guild notices through the repository and hands the response to observers.
 * Success, error and exception each signal guildNoticeRefresh, so a view can end its refresh state
 * whatever the outcome.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.GuildNoticeListBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.GuildNoticeRespository
import kotlinx.coroutines.launch

class GuildNoticeViewModel(application: Application): BaseAndroidViewModel<GuildNoticeRespository>(application) {

    val guildNoticeLiveData = MutableLiveData<ApiResponse<GuildNoticeListBean>>()
    /**
     * Only true is ever posted here, so observers can treat it as a finished signal rather than a
     * state.
     */
    val guildNoticeRefresh = MutableLiveData<Boolean>()

    fun guildNoticeList(
        pageNo: String,
        pageSize: String,
    ){
        launchApiCall(
            apiCall = {
                repository.guildNoticeList(
                    pageNo,
                    pageSize,
                )
            },
            successCallBack = {
                viewModelScope.launch {
                    guildNoticeRefresh.postValue(true)
                    // Set at once on the main thread through viewModelScope, so observers get the
                    // page before the refresh flag, whose postValue arrives on a later main-thread
                    // pass.
                    guildNoticeLiveData.value = it
                }
            },
            errorCallBack = {
                viewModelScope.launch {
                    guildNoticeRefresh.postValue(true)
                }
            },
            exceptionCallBack = {
                viewModelScope.launch {
                    guildNoticeRefresh.postValue(true)
                }
            }
        )
    }
}
