/*
 * Builds the request maps for leaving a mic seat and leaving a room, then hands each repository
 * call to launchApiCall together with its result callbacks.
 */
package com.lanrenia.baselib.base

import android.app.Application

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

/**
 * 直播混合视图模型类，继承自基础Android视图模型，并绑定直播相关的数据仓库
 * 该类负责处理与直播相关的业务逻辑，如下麦、退出房间操作
 *
 * @param application 应用上下文
 */
class LiveMixViewModel(application: Application) : BaseAndroidViewModel<LiveMixRepository>(application){
    /**
     * 处理下麦操作，通过仓库请求网络执行下麦逻辑
     *
     * @param houseId 房间 ID
     * @param uid 用户 ID
     * @param maiNo 麦位号
     */
    fun downMain(houseId: String,uid: String,maiNo: String){
        // The keys houseId, uid and maiNo go unchanged through LiveMixRepository.downMai to
        // apiService.
        val parm = mapOf(
            "houseId" to houseId,
            "uid" to uid,
            "maiNo" to maiNo
        )
        launchApiCall(apiCall = {
            repository.downMai(parm)
        }, successCallBack = { response->
            viewModelScope.launch {

            }
        }, errorCallBack = { response->
            viewModelScope.launch {

            }
        })
    }

    /**
     * Only the room id is sent here; unlike downMain, the map carries no user id or seat number.
     */
    fun quitRoom(houseId: String){
        val parm = mapOf(
            "houseId" to houseId
        )
        launchApiCall(apiCall = {
            repository.quitRoom(parm)
        }, successCallBack = { response->
        })
    }
}
