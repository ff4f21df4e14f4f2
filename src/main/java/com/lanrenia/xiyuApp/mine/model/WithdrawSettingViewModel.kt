/*
 * Loads pages of guild cashout applications and submits approve or reject decisions through the
 * repository, publishing results as LiveData. Each call goes through launchApiCall: its first
 * lambda runs the request, and the lambdas after it receive the outcome.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.HouseCashoutListBean
import com.lanrenia.baselib.event.SignApprovalEvent
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.WithdrawSettingRespository
import kotlinx.coroutines.launch

class WithdrawSettingViewModel(application: Application) : BaseAndroidViewModel<WithdrawSettingRespository>(application) {

    val guildCashoutApplyLiveData = MutableLiveData<ApiResponse<HouseCashoutListBean>>()
    //刷新提现明细审批
    val guildCashoutApplyRefresh = MutableLiveData<Boolean>()

    fun guildCashoutApplyList(pageNo: String, pageSize: String) {
        launchApiCall(
            {
                repository.guildCashoutApplyList(pageNo,pageSize)
            }, {
                // viewModelScope runs on the main thread, so setting value directly is allowed
                // here. The refresh flag, sent with postValue, is delivered later and so reaches
                // observers after the list does.
                viewModelScope.launch {
                    guildCashoutApplyRefresh.postValue(true)
                    guildCashoutApplyLiveData.value = it
                }

            }, {
                // The refresh flag is posted true in all three outcome callbacks, so observers get
                // the signal whatever the result.
                viewModelScope.launch {
                    guildCashoutApplyRefresh.postValue(true)
                }
            }, {
                viewModelScope.launch {
                    guildCashoutApplyRefresh.postValue(true)
                }
            }
        )
    }

    //提现申请审批
    val guildCashoutApplyApprovalLiveData = MutableLiveData<SignApprovalEvent>()
    fun guildCashoutApplyApproval(inviteId: String, isAgree: String) {
        // inviteId is sent under the key applyId. The event built on success carries the same
        // inviteId and isAgree back to observers.
        val map = mapOf(
            "applyId" to inviteId,
            "isAgree" to isAgree
        )
        launchApiCall({
            repository.guildCashoutApplyApproval(map)
        }, {
            viewModelScope.launch {
                guildCashoutApplyApprovalLiveData.value = SignApprovalEvent(inviteId, isAgree)
            }
        })
    }
}
