/*
 * Loads a paged list of break-contract sign records and submits approve or reject decisions
 * through the repository, publishing results on LiveData. Each request runs through launchApiCall,
 * whose callbacks update the fields on the main scope.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.SignReceivedBean
import com.lanrenia.baselib.event.SignApprovalEvent
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.TingTreatTerminateContractRespository

import kotlinx.coroutines.launch

class TingTreatTerminateContractViewModel(application: Application) : BaseAndroidViewModel<TingTreatTerminateContractRespository>(application) {

    val signBreakLiveData = MutableLiveData<ApiResponse<SignReceivedBean>>()
    /**
     * Set to true by all three callbacks of signBreakList, so observers can stop a refresh
     * whichever callback fires.
     */
    val signBreakRefresh = MutableLiveData<Boolean>()
    val signBreakApprovalLiveData = MutableLiveData<SignApprovalEvent>()

    fun signBreakList(pageNo: String, pageSize: String) {
        launchApiCall({
            repository.signBreakList(pageNo, pageSize)
        }, { response ->
            viewModelScope.launch {
                // postValue is queued while the value assignment below is immediate, so observers
                // may see the list before the refresh flag.
                signBreakRefresh.postValue(true)
                signBreakLiveData.value = response

            }
        },
            {
                viewModelScope.launch {
                    signBreakRefresh.postValue(true)

                }
            },
            {
                viewModelScope.launch {
                    signBreakRefresh.postValue(true)

                }
            })
    }

    fun signBreakApproval(inviteId: String, isAgree: String) {
        val map = mapOf("inviteId" to inviteId, "isAgree" to isAgree)
        launchApiCall({
            repository.signBreakApproval(map)
        }, { _ ->
            viewModelScope.launch {
                // The event echoes the request arguments; the response body is ignored.
                signBreakApprovalLiveData.value = SignApprovalEvent(inviteId, isAgree)
            }
        })
    }

}
