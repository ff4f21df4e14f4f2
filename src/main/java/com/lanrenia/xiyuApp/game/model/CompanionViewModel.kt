/*
 * Loads a page of players for a chosen game and sex through the repository and publishes the
 * response in gameUserLiveData. gameUserRefresh tells observers the request has ended, whether it
 * succeeded, returned an error or threw.
 */
package com.lanrenia.xiyuApp.game.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.GameUserBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.game.respository.CompanionRespository
import kotlinx.coroutines.launch

class CompanionViewModel(application: Application): BaseAndroidViewModel<CompanionRespository>(application) {
    val gameUserLiveData = MutableLiveData<ApiResponse<GameUserBean>>()
    val gameUserRefresh = MutableLiveData<Boolean>()//true完成，false正在完成


    /**
     * 开黑列表
     */
    fun gameUserList(pageNo:String,pageSize:String,gameId:String,sex:String) {
        // Every value, page numbers included, is sent as a string keyed by its request field name.
        val map = mapOf("pageNo" to pageNo,"pageSize" to pageSize,"gameId" to gameId,"sex" to sex)
        launchApiCall(
            { repository.gameUserList(map) },
            successCallBack = { data ->
                viewModelScope.launch {
                    gameUserRefresh.postValue(true)
                    // This is set directly because viewModelScope runs on the main thread. The
                    // flag posted above is queued, so it can reach observers after this data.
                    gameUserLiveData.value = data
                }
            },
            errorCallBack = {gameUserRefresh.postValue(true)},
            exceptionCallBack = { gameUserRefresh.postValue(true)  }
        )
    }

}
