/*
 * Sends game-user and game-room requests to the repository through the base class's launchApiCall.
 * Each method wraps its arguments in a string map and, on success, writes the ApiResponse into its
 * own LiveData for observers. Only the user-list call also reports when it has finished, whatever
 * the outcome.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.GameRoomCreateBean
import com.lanrenia.baselib.bean.GameUserBean
import com.lanrenia.baselib.bean.GameUserInfoBean
import com.lanrenia.baselib.bean.PreGameRoomBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.GameHomePageRespository
import kotlinx.coroutines.launch

class GameHomePageViewModel (application: Application) : BaseAndroidViewModel<GameHomePageRespository>(application) {
    val gameUserLiveData = MutableLiveData<ApiResponse<GameUserBean>>()
    val gameUserInfoLiveData = MutableLiveData<ApiResponse<GameUserInfoBean>>()
    /**
     * Set to true after every gameUserList outcome (success, error or exception) and never reset
     * to false here, so observers can end a refresh state.
     */
    val gameUserRefresh = MutableLiveData<Boolean>()
    val gameRoomCreateLiveData = MutableLiveData<ApiResponse<GameRoomCreateBean>>()
    val preRoomLiveData = MutableLiveData<ApiResponse<PreGameRoomBean>>()
    //获取开厅用户列表
    fun gameUserList(pageNo: String, pageSize: String,gameType : String , sex : String) {
        // Values are sent unchanged as strings, for example pageNo "1" and pageSize "20".
        val params = mapOf(
            "pageNo" to pageNo,
            "pageSize" to pageSize,
            "gameType" to gameType,
            "sex" to sex,
        )
            launchApiCall(
                apiCall = { repository.gameUserList(params) },
                successCallBack = { apiResponse ->
                    viewModelScope.launch {
                        // postValue queues its update for a later main-thread pass, so observers
                        // receive the list on the next line before this flag.
                        gameUserRefresh.postValue(true)
                        gameUserLiveData.value = apiResponse
                    }
                },
                errorCallBack = {
                    gameUserRefresh.postValue(true)
                },
                exceptionCallBack = {
                    gameUserRefresh.postValue(true)
                })
    }
    //获取开厅用户信息
    fun gameUserInfo(gameType: String , uid: String) {
        val params = mapOf(
            "gameType" to gameType,
            "uid" to uid,
        )
            // No error or exception callbacks are passed, so a failed request never updates
            // gameUserInfoLiveData.
            launchApiCall(
                apiCall = { repository.gameUserInfo(params) },
                successCallBack = { apiResponse ->
                    viewModelScope.launch {
                        gameUserInfoLiveData.value = apiResponse
                    }
                },
                )
    }
    //创建游戏房间
    fun gameRoomCreate(gameType: String) {
        val params = mapOf(
            "gameType" to gameType,
        )
            launchApiCall(
                apiCall = { repository.gameRoomCreate(params) },
                successCallBack = { apiResponse ->
                    viewModelScope.launch {
                        gameRoomCreateLiveData.value = apiResponse
                    }
                },
            )
    }
    /**
     * Works like gameRoomCreate: only gameType is sent, and only a success reaches
     * preRoomLiveData.
     */
    fun preRoom(gameType: String) {
        val params = mapOf(
            "gameType" to gameType,
        )
        launchApiCall(
            apiCall = { repository.preRoom(params) },
            successCallBack = { apiResponse ->
                viewModelScope.launch {
                    preRoomLiveData.value = apiResponse
                }
            },
        )
    }
}
