/*
 * Exposes the game feature's network requests to the UI: game categories, IM permission, callable
 * users, call confirmation, room booking, game matching, game user pages and room creation. Each
 * public method builds its request parameters as strings, hands a repository call to launchApiCall
 * from the base class, and on success publishes the ApiResponse to its own MutableLiveData. None
 * returns a value; screens observe the matching LiveData instead.
 */
package com.lanrenia.xiyuApp.game.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.CallConfirmBean
import com.lanrenia.baselib.bean.GameCategoryBean
import com.lanrenia.baselib.bean.GameRoomCreateBean
import com.lanrenia.baselib.bean.GameUserBean
import com.lanrenia.baselib.bean.MatchGameUserBean
import com.lanrenia.baselib.bean.MatchUserBean
import com.lanrenia.baselib.bean.PreGameRoomBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.game.respository.GameRespository
import kotlinx.coroutines.launch

// 游戏 vm
class GameViewModel(application: Application) :
    BaseAndroidViewModel<GameRespository>(application) {

    val matchUserLiveData: MutableLiveData<ApiResponse<List<MatchUserBean>>> = MutableLiveData()
    val callConfirmLiveData: MutableLiveData<ApiResponse<CallConfirmBean>> = MutableLiveData()
    val matchGameUserLiveData: MutableLiveData<ApiResponse<MatchGameUserBean>> = MutableLiveData()

    /**
     * Set to true after every gameUserList outcome (success, error or exception) so observers can
     * end a refresh indicator; nothing here ever sets it to false.
     */
    val gameUserRefresh: MutableLiveData<Boolean> = MutableLiveData()
    val gameUserLiveData: MutableLiveData<ApiResponse<GameUserBean>> = MutableLiveData()

    val preRoomLiveData: MutableLiveData<ApiResponse<PreGameRoomBean>> = MutableLiveData()

    val gameRoomCreateLiveData: MutableLiveData<ApiResponse<GameRoomCreateBean>> = MutableLiveData()
    val canSendImMessageLiveData: MutableLiveData<ApiResponse<Boolean>> = MutableLiveData()

    val gameGetListLiveData = MutableLiveData<ApiResponse<List<GameCategoryBean>>>()

    // 查询游戏分类
    fun gameGetList( categoryId: String) {
        launchApiCall(
            apiCall = { repository.gameGetList(categoryId) },
            successCallBack = {
                viewModelScope.launch {
                    // postValue hands delivery to the main thread, and several quick posts before
                    // delivery can reach observers as only the last one.
                    gameGetListLiveData.postValue(it)
                }
            }
        )
    }

    /**
     * 用户是否可发起im消息
     */
    fun getCanSendImMessage() {
        launchApiCall(apiCall = { repository.getCanSendImMessage() },
            successCallBack = {
                viewModelScope.launch {
                    // Assigning value must happen on the main thread; viewModelScope runs on
                    // Dispatchers.Main.immediate, so the launch wrapper keeps this safe whatever
                    // thread invokes the callback.
                    canSendImMessageLiveData.value = it
                }
            }
        )
    }

    /**
     * 匹配模式-可呼叫用户列表
     */
    fun matchUserList(pageNo: String, pageSize: String) {
        // Paging values are sent as given, for example pageNo "1" and pageSize "20" give
        // {pageNo=1, pageSize=20}, with no numeric check.
        val params = mapOf("pageNo" to pageNo, "pageSize" to pageSize)
        launchApiCall(apiCall = { repository.matchUserList(params) },
            successCallBack = {
                viewModelScope.launch {
                    matchUserLiveData.value = it
                }
            }
        )
    }

    /**
     * 呼叫确认
     */
    fun callConfirm(uid: String) {
        val params: MutableMap<String, String> = HashMap();
        // An empty uid is sent unchanged.
        params["uid"] = uid
        launchApiCall(apiCall = { repository.callConfirm(params) },
            successCallBack = {
                viewModelScope.launch {
                    callConfirmLiveData.value = it
                }
            }
        )
    }

    // 预约房间
    fun preRoom( gameType: String) {
        // matchGameUser and gameRoomCreate send a map of the same shape, with gameType as the only
        // key.
        val params = mutableMapOf<String, String>()
        params["gameType"] = gameType
        launchApiCall(apiCall = { repository.preRoom(params) },
            successCallBack = {
                viewModelScope.launch {
                    preRoomLiveData.value = it
                }
            }
        )
    }

    /**
     * 匹配游戏用户
     */
    fun matchGameUser(gameType: String) {
        val params = mutableMapOf<String, String>()
        params["gameType"] = gameType
        launchApiCall(
            apiCall = { repository.matchGameUser(params) },
            successCallBack = {
                viewModelScope.launch {
                    matchGameUserLiveData.postValue(it)
                }
            }
        )
    }

    // 游戏用户列表
    fun gameUserList(pageNo: String, pageSize: String) {
        val params = mapOf("pageNo" to pageNo, "pageSize" to pageSize)
        // Only this method supplies error and exception callbacks, so the refresh flag is posted
        // even when the request fails, while gameUserLiveData keeps its previous page.
        launchApiCall(apiCall = { repository.gameUserList(params) },
            successCallBack = {
                viewModelScope.launch {
                    // The flag is posted before the page data, which is posted even when it holds
                    // an empty list.
                    gameUserRefresh.postValue(true)
                    gameUserLiveData.postValue(it)
                }
            },
            errorCallBack = {
                gameUserRefresh.postValue(true)
            },
            exceptionCallBack = {
                gameUserRefresh.postValue(true)
            }
        )
    }

    // 游戏开房
    fun gameRoomCreate( gameType: String) {
        val params = mutableMapOf<String, String>()
        params["gameType"] = gameType
        launchApiCall(apiCall = { repository.gameRoomCreate(params) },
            successCallBack = {
                viewModelScope.launch {
                    // LiveData keeps the last value, so an observer attaching later receives the
                    // previous room creation result at once.
                    gameRoomCreateLiveData.value = it
                }
            }
        )
    }

}
