/*
 * Backs screens about an anchor's signings: it loads their sign records page by page, answers a
 * signing invite, and signs a contract. Each method passes a repository call to launchApiCall, and
 * its callbacks launch on viewModelScope to push results into LiveData fields that observers read.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.SignAnchorMyBean
import com.lanrenia.baselib.bean.SignContractBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.MineContractRespository
import kotlinx.coroutines.launch

class MineContractViewModel(application: Application) :
    BaseAndroidViewModel<MineContractRespository>(application) {

    val signAnchorMySignLiveModel = MutableLiveData<ApiResponse<SignAnchorMyBean>>()
    val signAnchorMySignRefresh = MutableLiveData<Boolean>()

    //签约审批
    val approvalLiveModel = MutableLiveData<Boolean>()
    //签约
    val signContractLiveModel = MutableLiveData<ApiResponse<SignContractBean>>()


    fun signAnchorMySign(pageNo: Int, pageSize: Int) {
        launchApiCall(
            {
                repository.signAnchorMySign(pageNo, pageSize)
            },
            successCallBack = {
                viewModelScope.launch {
                    // The refresh flag is posted true on success, error and exception alike, so
                    // observers get it whatever the outcome. postValue is queued to the main
                    // thread, but the value set below is immediate, so the list may arrive first.
                    signAnchorMySignRefresh.postValue(true)
                    signAnchorMySignLiveModel.value = it
                }
            },
            errorCallBack = {
                viewModelScope.launch {
                    signAnchorMySignRefresh.postValue(true)
                }
            },
            exceptionCallBack = {
                viewModelScope.launch {
                    signAnchorMySignRefresh.postValue(true)
                }
            }
        )
    }

    fun anchorSignApproval(inviteId: Int, isAgree: Int) {
        val maps = mapOf(
            "isAgree" to isAgree,
            "inviteId" to inviteId
        )
        launchApiCall(
            {
                repository.anchorSignApproval(maps)
            },
            successCallBack = {
                viewModelScope.launch {
                    // Only success updates this. isAgree 1 gives true, and any other value, such
                    // as 0, gives false.
                    approvalLiveModel.value = isAgree == 1
                }
            }
        )
    }

    fun signContract(ghId: String) {
        val map = mapOf(
            "ghId" to ghId
        )
        launchApiCall(
            { repository.signContract(map) },
            successCallBack = {
                viewModelScope.launch {
                    // No error callbacks are passed, so failures leave this LiveData unchanged.
                    signContractLiveModel.value = it
                }
            },
        )
    }
}
