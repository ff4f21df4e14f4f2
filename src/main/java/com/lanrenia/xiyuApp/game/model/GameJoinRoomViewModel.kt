/*
 * Sends a join request for one room id through the repository and publishes the response to
 * observers through a LiveData.
 */
package com.lanrenia.xiyuApp.game.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.GameRoomCreateBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.game.respository.GameJoinRoomRespository
import kotlinx.coroutines.launch

class GameJoinRoomViewModel(application: Application) : BaseAndroidViewModel<GameJoinRoomRespository>(application) {

    /**
     * Holds the latest join response; only the success callback writes to it here.
     */
    val gameRoomJoinLiveData = MutableLiveData<ApiResponse<GameRoomCreateBean>>()

    // 加入房间
    fun gameRoomJoin(roomId: String) {
        // The request body is a one-entry map, e.g. roomId "42" gives {roomId=42}.
        val map = mapOf("roomId" to roomId)
        launchApiCall(
            apiCall = {
                repository.gameRoomJoin(map)
            },
            successCallBack = { response ->
                viewModelScope.launch {
                    // viewModelScope runs on the main dispatcher, which setting value directly
                    // requires.
                    gameRoomJoinLiveData.value = response
                }
            }
        )
    }

}
