/*
 * Loads one page of sign-in records through the repository and exposes the response as LiveData.
 * The request goes through launchApiCall, whose three callbacks after the request each switch to
 * viewModelScope and post true to the refresh flag, so the UI hears back on every outcome.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.SignReceivedBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.SponsorTreatSignRespository

import kotlinx.coroutines.launch

/*
    发起的邀约的被邀请人签到数据
*/
class SponsorTreatSignViewModel (application: Application) :
    BaseAndroidViewModel<SponsorTreatSignRespository>(application) {
    val signSendLiveData = MutableLiveData<ApiResponse<SignReceivedBean>>()
    /**
     * Only true is ever posted here, so it signals that a load finished rather than toggling
     * state.
     */
    val signSendRefresh = MutableLiveData<Boolean>()

    /**
     * Page number and size are passed to the repository unchanged, as strings.
     */
    fun signSendList(pageNo: String, pageSize: String){
        launchApiCall(
            {
                repository.signSendList(pageNo,
                    pageSize)
            },
            {
                viewModelScope.launch {
                    signSendRefresh.postValue(true)
                    // Setting value requires the main thread, and viewModelScope launches on the
                    // main dispatcher, so this works even if the callback arrives elsewhere.
                    signSendLiveData.value = it
                }
            },
            {
                viewModelScope.launch {
                    signSendRefresh.postValue(true)
                }
            },
            {
                viewModelScope.launch {
                    signSendRefresh.postValue(true)
                }
            }
        )
    }
}
