/*
 * Exposes guild contract operations to the UI. Each public method runs one repository request
 * through the inherited launchApiCall and publishes the returned ApiResponse on its own
 * MutableLiveData, which screens observe. Results are written from coroutines in viewModelScope,
 * whose main dispatcher allows direct .value assignment. The paged lookup also signals
 * guildHouseLeaderRefresh on success, exception and error alike, so a listening screen can end its
 * refresh state whatever the outcome.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.GuildHouseLeaderBean
import com.lanrenia.baselib.bean.GuildSignStatBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.SignContractManageRespository
import kotlinx.coroutines.launch

class SignContractManageViewModel(application: Application) :
    BaseAndroidViewModel<SignContractManageRespository>(application) {

    //1、家族签约统计
    val guildSignStatLiveData: MutableLiveData<ApiResponse<GuildSignStatBean>> = MutableLiveData()

    //2、按页搜索查询合约期内家族下对应用户的转态列表
    val guildHouseLeaderByPageLiveData: MutableLiveData<ApiResponse<GuildHouseLeaderBean>> =
        MutableLiveData()
    /**
     * Only ever set to true here and never reset, so observers should treat it as an end-of-load
     * event rather than a lasting state.
     */
    val guildHouseLeaderRefresh: MutableLiveData<Boolean> = MutableLiveData()

    //3、家族查看合同
    val guildContractViewLiveData: MutableLiveData<ApiResponse<String>> = MutableLiveData()

    //4、家族取消签约
    val guildCancelHouseLeaderLiveData: MutableLiveData<ApiResponse<Any>> = MutableLiveData()

    //5、家族签约
    val guildSetHouseLeaderLiveData: MutableLiveData<ApiResponse<Any>> = MutableLiveData()

    //6、家族解约
    val guildBreakHouseLeaderLiveData: MutableLiveData<ApiResponse<Any>> = MutableLiveData()

    //1、家族签约统计
    fun getGuildSignStat() {
        // The second lambda receives the ApiResponse, and launching in viewModelScope moves the
        // write onto the main dispatcher, where assigning .value is allowed.
        launchApiCall({ repository.getGuildSignStat() }, {
            viewModelScope.launch {
                guildSignStatLiveData.value = (it)
            }
        })
    }

    //2、按页搜索查询合约期内家族下对应用户的转态列表
    fun guildHouseLeaderByPage(pageNo: String, pageSize: String, custNo: String, signStatus: String) {
        // All four arguments are passed to the repository unchanged as strings, so page numbering
        // and status values follow whatever the repository expects.
        launchApiCall({
            repository.guildHouseLeaderByPage(pageNo, pageSize, custNo, signStatus)
        }, {
            viewModelScope.launch {
                // postValue queues its update while the .value below applies at once, so observers
                // can see the new page before the refresh flag arrives.
                guildHouseLeaderRefresh.postValue(true)
                guildHouseLeaderByPageLiveData.value = (it)
            }
        }, exceptionCallBack = {
            viewModelScope.launch {
                // Raised here as well so that a waiting refresh state still ends when the request
                // throws.
                guildHouseLeaderRefresh.postValue(true)
            }
        }, errorCallBack = {
            viewModelScope.launch {
                guildHouseLeaderRefresh.postValue(true)
            }
        })
    }

    //3、家族查看合同
    fun guildContractView(uid: String) {
        // The request body is a single-entry map keyed "uid", and the cancel, sign and break calls
        // below build the same shape.
        val mapBody = mapOf(
            Pair("uid", uid)
        )
        launchApiCall({ repository.guildContractView(mapBody) }, {
            viewModelScope.launch {
                guildContractViewLiveData.value = (it)
            }
        })
    }

    //4、家族取消签约
    fun guildCancelHouseLeader(uid: String) {
        val mapBody = mapOf(
            Pair("uid", uid)
        )
        launchApiCall({ repository.guildCancelHouseLeader(mapBody) }, {
            viewModelScope.launch {
                guildCancelHouseLeaderLiveData.value = (it)
            }
        })
    }

    //5、家族签约
    fun guildSetHouseLeader(uid: String) {
        val mapBody = mapOf(
            Pair("uid", uid)
        )
        launchApiCall({ repository.guildSetHouseLeader(mapBody) }, {
            viewModelScope.launch {
                guildSetHouseLeaderLiveData.value = (it)
            }
        })
    }

    //6、家族解约
    fun guildBreakHouseLeader(uid: String) {
        val mapBody = mapOf(
            Pair("uid", uid)
        )
        // No exception or error callback is passed, so this LiveData changes only through the
        // success lambda.
        launchApiCall({ repository.guildBreakHouseLeader(mapBody) }, {
            viewModelScope.launch {
                guildBreakHouseLeaderLiveData.value = (it)
            }
        })
    }
}
