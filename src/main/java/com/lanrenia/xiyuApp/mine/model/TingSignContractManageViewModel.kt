/*
 * Holds the results of three network requests in LiveData for a screen to observe: signing
 * statistics, a paged list of signed members, and ending a member's contract by uid. Each method
 * builds its string parameters, hands a repository call to launchApiCall, and on success writes
 * the response into its LiveData. The list request also sets signMemberRefresh to true on success,
 * error and exception.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.GuildHouseLeaderBean
import com.lanrenia.baselib.bean.GuildSignStatBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.TingSignContractManageRespository


import kotlinx.coroutines.launch

class TingSignContractManageViewModel(application: Application):
        BaseAndroidViewModel<TingSignContractManageRespository>(application){
    //房签约成员数量
    val houseSignStatLiveData = MutableLiveData<ApiResponse<GuildSignStatBean>>()
    //房签约成员列表
    val signMemberListLiveData = MutableLiveData<ApiResponse<GuildHouseLeaderBean>>()
    //刷新标识
    val signMemberRefresh= MutableLiveData<Boolean>()
    //房解约主播
    val houseBreakAnchorLiveData = MutableLiveData<ApiResponse<Any>>()

    /*库房统计数
    * **/
    fun getHouseSignStat(){
        launchApiCall(
            apiCall = {repository.getHouseSignStat()},
            successCallBack = {
                viewModelScope.launch {
                    // viewModelScope runs on the main dispatcher, which lets this assignment use
                    // value rather than postValue.
                    houseSignStatLiveData.value = it
                }
            }
        )
    }
    /*
        *房签约主播列表
        * */
    fun signMemberList(pageNo:String,pageSize:String,custNo:String){
        // The values are passed through unchanged as strings, so page numbers are not checked
        // here.
        val params = mapOf(
            "pageNo" to pageNo,
            "pageSize" to pageSize,
            "custNo" to custNo,
        )
        launchApiCall(
            apiCall = {repository.signMemberList(params)},
            successCallBack = {
                viewModelScope.launch {
                    // postValue is queued for the main thread, so observers may get the list on
                    // the next line before this flag.
                    signMemberRefresh.postValue(true)
                    signMemberListLiveData.value = it
                }
            },
            errorCallBack = {
                viewModelScope.launch {
                    // On error or exception the list LiveData keeps its previous value, and only
                    // the refresh flag changes.
                    signMemberRefresh.postValue(true)
                }
            },
            exceptionCallBack = {
                viewModelScope.launch {
                    signMemberRefresh.postValue(true)

                }
            }

        )
    }

    /*
   *库房解约主播
   *@param uid 用户id
   * */
    fun houseBreakAnchor(uid:String){
        val params = mapOf(
            "uid" to uid
        )
        launchApiCall(
            apiCall = {repository.houseBreakAnchor(params)},
            successCallBack = {
                viewModelScope.launch {
                    // The response body is typed Any, so observers can rely only on the
                    // ApiResponse wrapper.
                    houseBreakAnchorLiveData.value = it
                }
            }
        )
    }

}
