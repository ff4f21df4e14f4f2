/*
 * Wraps repository requests for broadcast lists, broadcast jumps, room status and room password
 * checks, and publishes each result through its own LiveData field. Each method builds a request
 * map and passes it to the inherited launchApiCall with a success callback that posts the
 * response. Room status and password results carry the caller's houseId and typeId so observers
 * can tell which room they belong to.
 */
package com.lanrenia.xiyuApp.game.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.GlobalBroadcastBean
import com.lanrenia.baselib.bean.GlobalBroadcastJumpBean
import com.lanrenia.baselib.bean.HouseStatusBean
import com.lanrenia.baselib.bean.PassStatusBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.game.respository.DanmaKuRespository
import kotlinx.coroutines.launch

class DanmaKuViewModel(application: Application) : BaseAndroidViewModel<DanmaKuRespository>(application) {

    val globalBroadcastLiveData = MutableLiveData<ApiResponse<GlobalBroadcastBean>>()

    val globalBroadcastJumpLiveData = MutableLiveData<ApiResponse<GlobalBroadcastJumpBean>>()
    val homeRStatusLiveData=MutableLiveData<ApiResponse<HouseStatusBean>>()
    val homeRPassStatus = MutableLiveData<PassStatusBean>()
    /**
     * Set to true when a broadcast list request ends with success, error or exception, so
     * observers can stop a refresh indicator.
     */
    val globalRefresh = MutableLiveData<Boolean>()

    fun  globalBroadcastList(
        pageNo: String,
        pageSize: String,
        broadcastType: String
    ){
        // broadcastType is sent only when non-empty; an empty string drops the key, so the request
        // carries only the paging values.
        val params = if (broadcastType.isEmpty()){
            mapOf(
                "pageNo" to pageNo,
                "pageSize" to pageSize
            )
        }else{
            mapOf(
                "pageNo" to pageNo,
                "pageSize" to pageSize,
                "broadcastType" to broadcastType
            )
        }
        launchApiCall(apiCall = {
            repository.globalBroadcastList(params)

        }, successCallBack = {
            viewModelScope.launch {
                globalRefresh.postValue(true)
                globalBroadcastLiveData.postValue(it)
            }
        }, errorCallBack = {
            globalRefresh.postValue(true)
        }, exceptionCallBack = {
            globalRefresh.postValue(true)
        }, showToast = false)
    }

    fun  globalBroadcastJump(  id: String   ){
        launchApiCall(apiCall = {
            repository.globalBroadcastJump(   id)

        }, successCallBack = {
            viewModelScope.launch {
                globalBroadcastJumpLiveData.postValue(it)
            }
        },   )
    }

fun getHouseStatus(houseId:String, typeId :String) {
    var map = mapOf("houseId" to houseId)
    launchApiCall(apiCall = {
        repository.getHouseStatus(map)
    }, successCallBack = {
        viewModelScope.launch {
            // typeId is never sent to the server; it is only attached to the returned data, and
            // nothing is attached when data is null.
            it.data?.houseId = houseId
            it.data?.typeId = typeId
            homeRStatusLiveData.value = it  //设置房间状态
        }
    })
}

fun checkHousePass(houseId: String, passwd: String, typeId: String) {
    launchApiCall(apiCall = {
        repository.checkHousePass(mapOf("houseId" to houseId, "password" to passwd))
    }, successCallBack = {
        viewModelScope.launch {
            // Built from the arguments rather than the response body, so observers receive the
            // same houseId and typeId the check was made with.
            homeRPassStatus.postValue(PassStatusBean(true, houseId, typeId))
        }
    })
}

}
