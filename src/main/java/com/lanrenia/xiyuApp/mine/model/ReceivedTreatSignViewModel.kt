/*
 * Loads a paged list of received signing invites and submits approval choices through the
 * repository with launchApiCall, publishing results on LiveData. Refresh completion is signalled
 * for every list outcome, while the approval event fires only on success.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.SignReceivedBean
import com.lanrenia.baselib.event.SignApprovalEvent
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.ReceivedTreatSignRespository

import kotlinx.coroutines.launch

class ReceivedTreatSignViewModel(application: Application) :
    BaseAndroidViewModel<ReceivedTreatSignRespository>(application) {
    val signReceivedLiveData = MutableLiveData<ApiResponse<SignReceivedBean?>>()
    val signApprovalLiveData = MutableLiveData<SignApprovalEvent>()
    val signReceivedRefresh = MutableLiveData<Boolean>()

    fun signReceivedList(pageNo: String, pageSize: String) {
        // Every outcome ends the refresh state
        launchApiCall({ repository.signReceivedList(pageNo, pageSize)
            },successCallBack = {viewModelScope.launch {
            // postValue queues the flag for a later main-thread pass, while the next line sets the
            // list at once, so observers receive the list before the refresh flag.
            signReceivedRefresh.postValue(true)
             signReceivedLiveData.value = it }},
            errorCallBack = {viewModelScope.launch {signReceivedRefresh.postValue(true)}}, exceptionCallBack = {viewModelScope.launch {signReceivedRefresh.postValue(true)}})
        }


    fun signApproval(inviteId: String, isAgree: String) {
        val map = mapOf("inviteId" to inviteId, "isAgree" to isAgree)
        launchApiCall({
            repository.signApproval(map)
        }, successCallBack = {viewModelScope.launch {
            // The event echoes the call's arguments rather than the response body, telling
            // observers which invite was handled and the choice sent.
            signApprovalLiveData.value = SignApprovalEvent(inviteId,isAgree)
        }})
    }
}
