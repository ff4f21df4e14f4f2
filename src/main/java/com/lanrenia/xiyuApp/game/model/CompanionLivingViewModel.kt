/*
 * Fetches two kinds of ranking (win ranking and round ranking) through the repository and hands
 * the outcome to the UI through two shared LiveData fields. Each method builds the same three-key
 * request map and passes callbacks to launchApiCall. On success the response goes into
 * mRankLiveData. The completion flag is set on every outcome. Both calls write the same fields, so
 * an observer cannot tell which request produced a given result.
 */
package com.lanrenia.xiyuApp.game.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.GlobalBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.game.respository.CompanionLivingRespository
import kotlinx.coroutines.launch

class CompanionLivingViewModel(application: Application) : BaseAndroidViewModel<CompanionLivingRespository>(application) {

    // LiveData for the result and the completion status of the rank API calls
    val mRankLiveData = MutableLiveData<ApiResponse<GlobalBean>>()
    val mRankStatus = MutableLiveData<Boolean>()// 请求结束（成功、失败或异常）后置为 true

    /** 获取胜场榜结果
     * @param period 期数
     * @param gameType 游戏类型
     */
    fun rankWin(topN:String, period:String, gameType:String) {
        // All three values are sent as strings under these exact keys; any reordering of map
        // entries does not matter.
        val map = mapOf("topN" to topN, "period" to period, "gameType" to gameType)
        launchApiCall(
            apiCall = { repository.rankWin(map) },
            successCallBack = { result ->
                viewModelScope.launch {
                    mRankStatus.postValue(true)
                    // setValue must run on the main thread, hence the viewModelScope coroutine.
                    // postValue above only schedules its update, so observers may see the new data
                    // before the status flag.
                    mRankLiveData.value = result
                }
            },
            errorCallBack = { result ->
                mRankStatus.postValue(true)
            },
            exceptionCallBack = { result ->
                mRankStatus.postValue(true)
            },
        )
    }

    /** 获取轮次榜结果
     * @param period 期数
     * @param gameType 游戏类型
     */
    fun rankRound(topN:String, period:String, gameType:String) {
        // Identical parameters to rankWin; only the repository endpoint differs.
        val map = mapOf("topN" to topN, "period" to period, "gameType" to gameType)
        launchApiCall(
            apiCall = { repository.rankRound(map) },
            successCallBack = { result ->
                viewModelScope.launch {
                    mRankStatus.postValue(true)
                    mRankLiveData.value = result
                }
            },
            errorCallBack = { result ->
                mRankStatus.postValue(true)
            },
            exceptionCallBack = { result ->
                mRankStatus.postValue(true)
            },
        )
    }

}
