/*
 * Runs six network requests for signing between guilds, houses and anchors. Each method passes its
 * arguments to the matching repository call through launchApiCall from the base class. It then
 * writes the ApiResponse into its own LiveData, and only from the success callback.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.FindShareUserBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.ApplySignRespository
import kotlinx.coroutines.launch

class ApplySignViewModel (application: Application) : BaseAndroidViewModel<ApplySignRespository>(application){
    /**
     * Filled only by guildSearchUser. The owner field below gets the same bean type from
     * anchorSearchHouseOwner, so observers can tell the two lookups apart.
     */
    val searchUserLiveData = MutableLiveData<ApiResponse<FindShareUserBean>>()
    val searchUserOwnerLiveData = MutableLiveData<ApiResponse<FindShareUserBean>>()
    /**
     * The years arrive as Int, but guildInviteHouse takes contractYear as a String, so a caller
     * must convert the chosen year.
     */
    val yearLiveData = MutableLiveData<ApiResponse<List<Int>>>()
    val inviteHouseLiveData = MutableLiveData<ApiResponse<Any>>()
    val anchorApplySignHouseLiveData = MutableLiveData<ApiResponse<Any>>()
    val houseInviteAnchorLiveData = MutableLiveData<ApiResponse<Any>>()


    fun guildSearchUser(custNo: String) {
        launchApiCall(
            apiCall = { repository.guildSearchUser(custNo) },
            successCallBack = { response ->
                viewModelScope.launch {
                    // Launching in viewModelScope runs this assignment on the main dispatcher,
                    // which setting LiveData.value requires. Every method below uses the same
                    // pattern.
                    searchUserLiveData.value = response
                }
            }
        )
    }

    fun anchorSearchHouseOwner(custNo: String) {
        launchApiCall(
            apiCall = { repository.anchorSearchHouseOwner(custNo) },
            successCallBack = { response ->
                viewModelScope.launch {
                    searchUserOwnerLiveData.value = response
                }
            }
        )
    }

    fun guildSignYearList(userType: String) {
        launchApiCall(
            apiCall = { repository.guildSignYearList(userType) },
            successCallBack = { response ->
                viewModelScope.launch {
                    yearLiveData.value = response
                }
            }
        )
    }

    fun guildInviteHouse(contractYear: String, uid: String) {
        // These keys become the request body handed to the repository. Renaming one changes the
        // map the repository receives.
        val map = mapOf(
            "contractYear" to contractYear,
            "uid" to uid
        )
        launchApiCall(
            apiCall = { repository.guildInviteHouse(map) },
            successCallBack = { response ->
                viewModelScope.launch {
                    inviteHouseLiveData.value = response
                }
            }
        )
    }

    fun anchorApplySignHouse(uid: String) {
        val map = mapOf(
            "uid" to uid
        )
        launchApiCall(
            apiCall = { repository.anchorApplySignHouse(map) },
            successCallBack = { response ->
                viewModelScope.launch {
                    anchorApplySignHouseLiveData.value = response
                }
            }
        )
    }


    /**
     * Sends only the uid, like anchorApplySignHouse, but reports into its own LiveData so the two
     * flows stay separate.
     */
    fun houseInviteAnchor(uid: String) {
        val map = mapOf(
            "uid" to uid
        )
        launchApiCall(
            apiCall = { repository.houseInviteAnchor(map) },
            successCallBack = { response ->
                viewModelScope.launch {
                    houseInviteAnchorLiveData.value = response
                }
            }
        )
    }
}
