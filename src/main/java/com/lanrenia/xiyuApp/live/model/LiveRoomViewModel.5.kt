package com.lanrenia.xiyuApp.live.model

import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.live.respository.LiveRoomRespository
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class LiveRoomViewModel : BaseAndroidViewModel<LiveRoomRespository>() {

    /**
     * 退出房间，挂起直到接口返回结果
     */
    suspend fun quitRoomSyn(houseId: String): ApiResponse<Any> {
        val map = mapOf("houseId" to houseId)
        // Both result callbacks resume with the response, so callers must check it; only the third
        // throws. A continuation may be resumed once, so a second callback would throw, and if no
        // callback fires the caller stays suspended.
        return suspendCoroutine { continuation ->
            launchApiCall({ repository.quitRoom(map) },
                { continuation.resume(it) },
                { continuation.resume(it) },
                { continuation.resumeWithException(it) })

        }
    }

    // 获取在线列表
    fun getHousePeopleList(houseId:String, pageNo: Int, pageSize: String) {
        val map = mutableMapOf<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["houseId"] = houseId

        launchApiCall({ repository.getHousePeopleList(map) },
            { response ->
                viewModelScope.launch {
                    // Runs in viewModelScope, so handling stops once the ViewModel is cleared.
                    getHousePeopleListResult(response)

                }
            },
            {
                // Either non-success callback posts true, so observers get a signal however the
                // call ends. postValue is safe from any thread.
                onlieListStatus.postValue(true)
            },{
                onlieListStatus.postValue(true)
            })
    }

    // 获取贵族列表
    fun getHouseNobilityList(houseId:String, pageNo: Int, pageSize: String) {
        val map = mutableMapOf<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["houseId"] = houseId

        launchApiCall({ repository.getHouseNobilityList(map) },
            { response ->
                viewModelScope.launch {
                    getHouseNobilityListResult(response)
                }
            },
            {
                nobilityListStatus.postValue(true)
            },{
                nobilityListStatus.postValue(true)
            })
    }

    // 获取背景列表
    fun getHouseBgList(houseId:String  = "") {
        val map = mapOf("houseId" to houseId)

        launchApiCall({ repository.getHouseBgList(map) },
            { response ->
                viewModelScope.launch {
                    getHouseBgListResult(response)
                }
            })
    }
}
