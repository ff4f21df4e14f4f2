/*
 * Loads two paged lists of signing records, signed and cancelled, and sends a decision on a
 * cancellation request, each through the repository via launchApiCall. Results reach the screen
 * through LiveData: each list has a data LiveData plus a Boolean refresh flag, and a decision
 * produces a SignApprovalEvent.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.SignReceivedBean
import com.lanrenia.baselib.event.SignApprovalEvent
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.TingTreatSignContractRespotitory
import kotlinx.coroutines.launch

class TingTreatSignContractViewModel(application: Application) :
    BaseAndroidViewModel<TingTreatSignContractRespotitory>(application) {

    //签约人员列表
    val guildHouseLiveData = MutableLiveData<ApiResponse<SignReceivedBean>>()
    /**
     * Only ever set to true, from all three callbacks of the signed-list call, so observers get it
     * whatever the outcome.
     */
    val guildHouseRefresh = MutableLiveData<Boolean>()

    //取消列表
    val guildHouseCancelLiveData = MutableLiveData<ApiResponse<SignReceivedBean>>()
    val guildHouseCancelRefresh = MutableLiveData<Boolean>()

    //同意或拒绝取消的结果事件
    val guildHouseCancelAgreeLiveData = MutableLiveData<SignApprovalEvent>()

    /**
     * 人员签约数据
     *
     * @param pageNo 当前页码
     * @param pageSize 每页显示条数
     */
    fun guildHouseDealList(pageNo: String, pageSize: String) {
        launchApiCall(
            { repository.guildHouseDealList(pageNo, pageSize) },
            {
                viewModelScope.launch {
                    // postValue queues the flag for the main thread while the setValue below
                    // delivers at once, so list observers see the data before the refresh flag
                    // arrives.
                    guildHouseRefresh.postValue(true)
                    guildHouseLiveData.setValue(it)
                }
            }, {
                // The other two callbacks only raise the refresh flag and publish no data.
                viewModelScope.launch {
                    guildHouseRefresh.postValue(true)
                }
            },
            {
                viewModelScope.launch {
                    guildHouseRefresh.postValue(true)
                }
            }
        )
    }

    /**
     * 取消列表
     * @param pageNo 当前页码
     * @param pageSize 每页显示条数
     */
    fun guildHouseCancelList(pageNo: String, pageSize: String) {
        launchApiCall(
            { repository.guildHouseCancelList(pageNo, pageSize) },
            {
                viewModelScope.launch {
                    guildHouseCancelRefresh.postValue(true)
                    // Same order as the signed list: data delivered immediately, refresh flag
                    // queued.
                    guildHouseCancelLiveData.setValue(it)
                }
            }, {
                viewModelScope.launch {
                    guildHouseCancelRefresh.postValue(true)
                }
            },
            {
                viewModelScope.launch {
                    guildHouseCancelRefresh.postValue(true)
                }
            }
        )
    }

    /**
     * 同意或拒绝取消
     *
     * @param inviteId 邀请id
     * @param isAgree  是否同意
     */
    fun guildHouseCancelAgree(inviteId: String, isAgree: String) {
        // Both arguments are sent as strings in one map keyed inviteId and isAgree.
        val map: MutableMap<String, String> = mutableMapOf()
        map.put("inviteId", inviteId)
        map.put("isAgree", isAgree)
        launchApiCall(
            { repository.guildHouseCancelAgree(map) },
            {
                viewModelScope.launch {
                    // The event repeats the inviteId and isAgree that were sent, telling observers
                    // which invitation was answered; only this callback is passed.
                    guildHouseCancelAgreeLiveData.setValue(SignApprovalEvent(inviteId, isAgree))
                }
            }
        )
    }
}
