/*
 * Wraps the message-screen API calls: each public method builds a string map of request
 * parameters, passes the repository call to launchApiCall, and publishes the response through its
 * own LiveData for observers. The list request also raises dynamicMsgRefresh, a flag separate from
 * the data it loads.
 */
package com.lanrenia.xiyuApp.msg.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.NoticeMsgBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.msg.respository.DyanimicMsgRespository
import kotlinx.coroutines.launch

class DyanimicMsgViewModel(application: Application) : BaseAndroidViewModel<DyanimicMsgRespository>(application) {
    val readLiveData = MutableLiveData<ApiResponse<Any>>()
    val dynamicMsgLiveData = MutableLiveData<ApiResponse<NoticeMsgBean>>()
    /**
     * Only ever set to true here, never false, from any of the three callbacks the list request
     * passes.
     */
    val dynamicMsgRefresh = MutableLiveData<Boolean>()

    val relationRefuseLiveData = MutableLiveData<ApiResponse<Any>>()
    fun relationRefuse(id: String) {
        // The relation id is sent under the key userRelationId, the same key relationAgree uses.
        val map = mapOf("userRelationId" to id)
        launchApiCall({
            repository.relationRefuse(map)
        }, { response ->
            viewModelScope.launch {
                relationRefuseLiveData.postValue(response)
            }
        })
    }

    val relationAgreeLiveData = MutableLiveData<ApiResponse<Any>>()
    fun relationAgree(id: String) {
        val map = mapOf("userRelationId" to id)
        launchApiCall({
            repository.relationAgree(map)
        }, { response ->
            viewModelScope.launch {
                relationAgreeLiveData.postValue(response)
            }
        })
    }

    fun setRead(type: String) {
        val map = mapOf("type" to type)
        launchApiCall({
            repository.setRead(map)
        }, { response ->
            viewModelScope.launch {
                // Assigning value directly is allowed because viewModelScope dispatches on the
                // main thread.
                readLiveData.value = response
            }
        })
    }

    fun dynamicMsgList(pageNo: String, pageSize: String) {
        val map = mapOf("pageNo" to pageNo, "pageSize" to pageSize)
        launchApiCall({
            repository.dynamicMsgList(map)
        }, { response ->
            viewModelScope.launch {
                dynamicMsgRefresh.postValue(true)
                dynamicMsgLiveData.value = response
            }
        }, {
            dynamicMsgRefresh.postValue(true)
        }, {
            dynamicMsgRefresh.postValue(true)
        })
    }
}
