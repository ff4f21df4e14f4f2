/*
 * Exposes review status, a gift list and a gift guide list to the mine screens as LiveData. Each
 * request method builds its parameters, passes a repository call to launchApiCall from the base
 * class, and in the callback stores the response in its LiveData. The guide request also sets
 * giftGuildRefresh in every callback it passes.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.GiftGuildBean
import com.lanrenia.baselib.bean.GiftTuJianBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.UserGiftRespository
import kotlinx.coroutines.launch

class UserGiftViewModel(application: Application) : BaseAndroidViewModel<UserGiftRespository>(application) {

    val liveData = MutableLiveData<ApiResponse<GiftTuJianBean>>()

    /**
     * Gift Guild List
     */
    val giftGuildLiveData = MutableLiveData<ApiResponse<GiftGuildBean>>()
    /**
     * Only ever set to true here, once per guide callback.
     */
    val giftGuildRefresh = MutableLiveData<Boolean>() // Refresh state

    val mApproveLiveData = MutableLiveData<ApiResponse<List<String>>>() // 个人审核


    fun getApprove(uid:String) {
        launchApiCall(
            { repository.getApprove(uid) },
            {
                // setValue must run on the main thread, and viewModelScope dispatches on the main
                // dispatcher, so the callback's own thread does not matter.
                viewModelScope.launch {
                    mApproveLiveData.value = it
                }
            })
    }

    /**
     * Gift List
     */
    fun giftList(pageNo: String, pageSize: String, uid: String) {
        val map: Map<String, String> = mapOf(
            "pageNo" to pageNo,
            "pageSize" to pageSize,
            "uid" to uid
        )
        launchApiCall(
            { repository.giftList(map) },
            {
                viewModelScope.launch {
                    liveData.value = it
                }
            },

            )
    }

    /**
     * Gift Guild List
     */
    fun getGiftGuildList(
        pageNo: Int,
        pageSize: String,
        typeId: String,
        uid: String,
        orderType: String
    ) {
        // Typed Any because pageNo stays an Int here, while giftList sends every value as a
        // String.
        val map: Map<String, Any> = mapOf(
            "pageNo" to pageNo,
            "pageSize" to pageSize,
            "typeId" to typeId,
            "uid" to uid,
            "orderType" to orderType
        )
        launchApiCall(
            { repository.getGiftGuildList(map) },
            {
                viewModelScope.launch {
                    // postValue is queued while the setValue below applies at once, so observers
                    // may see the guide data before the refresh flag.
                    giftGuildRefresh.postValue(true)
                    giftGuildLiveData.value = it
                }
            },
            {
                // Both other callbacks also set the flag, so observers get it whichever callback
                // launchApiCall runs.
                viewModelScope.launch {
                    giftGuildRefresh.postValue(true)
                }
            }, {
                viewModelScope.launch {
                    giftGuildRefresh.postValue(true)
                }
            },
        )
    }
}
