/*
 * Asks the repository to create a game room of a given type and hands the response to observers of
 * gameRoomCreateLiveData.
 */
package com.lanrenia.xiyuApp.game.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.GameRoomCreateBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.game.respository.CreateGameRoomRespository
import kotlinx.coroutines.launch

class CreateGameRoomViewModel(application: Application): BaseAndroidViewModel<CreateGameRoomRespository>(application) {
    val gameRoomCreateLiveData = MutableLiveData<ApiResponse<GameRoomCreateBean>>()

    /**
     * 根据游戏类型创建游戏房间
     */
    fun gameRoomCreate(gameType:String) {
        val map = mapOf("gameType" to gameType)
        // Only a success callback is passed, so no handler here updates gameRoomCreateLiveData
        // when the call fails or throws.
        launchApiCall(
            { repository.gameRoomCreate(map) },
            successCallBack = { data ->
                viewModelScope.launch {
                    // viewModelScope runs on the main thread, which setting value directly
                    // requires.
                    gameRoomCreateLiveData.value = data
                }
            },
        )
    }
}
