package com.lanrenia.xiyuApp.live.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.InteractItemBean
import com.lanrenia.baselib.bean.OpenInteractBean
import com.lanrenia.baselib.bean.QuickChatBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.live.respository.LiveRoomRespository
import kotlinx.coroutines.launch

/**
 * Holds one LiveData per live-room request. Each call replaces the previous value, and observers
 * receive the whole ApiResponse.
 */
class LiveRoomViewModel : BaseAndroidViewModel<LiveRoomRespository>() {

    private val _quickChatData = MutableLiveData<ApiResponse<List<QuickChatBean>>>()
    val quickChatData: LiveData<ApiResponse<List<QuickChatBean>>> get() = _quickChatData//房间快捷发言列表

    //房间快捷发言列表
    fun quickChat(type: String) {
        launchApiCall({
            repository.quickChat(type)
        }, { liveGiftResponse ->
            viewModelScope.launch {
                // viewModelScope runs on the main dispatcher, so this launch sets the LiveData
                // value on the main thread, whatever thread the callback runs on.
                _quickChatData.value = liveGiftResponse
            }
        })
    }

//获取互动的数据
    private val _interactList = MutableLiveData<ApiResponse<List<InteractItemBean>>>()
    val interactList: LiveData<ApiResponse<List<InteractItemBean>>> get() = _interactList

    //获取互动的数据
    fun getInteractList() {
        launchApiCall({
            repository.getInteractList()
        }, { liveGiftResponse ->
            viewModelScope.launch {
                _interactList.value = liveGiftResponse
            }
        })
    }

    private val _openInteract = MutableLiveData<ApiResponse<OpenInteractBean>>()
    val openInteract: LiveData<ApiResponse<OpenInteractBean>> get() = _openInteract

    //开启互动
    fun openInteract(parm: Map<String, Any>) {
        launchApiCall({
            repository.openInteract(parm)
        }, { liveGiftResponse ->
            viewModelScope.launch {
                _openInteract.value = liveGiftResponse
            }
        })
    }

    /**
     * The open, game-open and close requests share OpenInteractBean but each has its own LiveData,
     * so an observer can tell which request answered.
     */
    private val _openGameInteract = MutableLiveData<ApiResponse<OpenInteractBean>>()
    val openGameInteract: LiveData<ApiResponse<OpenInteractBean>> get() = _openGameInteract

    //开启游戏互动
    fun openGameInteract(parm: Map<String, Any>) {
        launchApiCall({
            repository.openGameInteract(parm)
        }, { liveGiftResponse ->
            viewModelScope.launch {
                _openGameInteract.value = liveGiftResponse
            }
        })
    }

    private val _closeInteract = MutableLiveData<ApiResponse<OpenInteractBean>>()
    val closeInteract: LiveData<ApiResponse<OpenInteractBean>> get() = _closeInteract

    //关闭互动
    fun closeInteract(parm: Map<String, Any>) {
        launchApiCall({
            repository.closeInteract(parm)
        }, { liveGiftResponse ->
            viewModelScope.launch {
                _closeInteract.value = liveGiftResponse
            }
        })
    }

    private val _battleAudit = MutableLiveData<String>()
    val battleAudit: LiveData<String> get() = _battleAudit

    //PK请求审核接口
    fun battleAudit(type: String, roomCode: String) {
        val parm = mutableMapOf<String, String>()
        parm["type"] = type
        parm["roomCode"] = roomCode
        launchApiCall({
            repository.battleAudit(parm)
        }, {
            viewModelScope.launch {
                // Emits the two inputs joined, not the response. For example, type "1" and
                // roomCode "888" give "1888".
                _battleAudit.value = type + roomCode
            }
        })
    }

}
