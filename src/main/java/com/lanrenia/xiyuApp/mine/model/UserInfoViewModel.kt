/*
 * Runs user-profile network calls for the UI. Each public method builds its request arguments and
 * hands a repository call to launchApiCall. Its callback then publishes the response on a matching
 * LiveData field for observers. Results are set inside viewModelScope.launch, so the assignment
 * happens on the main thread.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.HouseStatusBean
import com.lanrenia.baselib.bean.PassStatusBean
import com.lanrenia.baselib.bean.UserDetailBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.UserInfoRespository
import kotlinx.coroutines.launch

class UserInfoViewModel(application: Application) : BaseAndroidViewModel<UserInfoRespository>(application) {


    /**
     * Within this class, each LiveData field is written by exactly one method, so an observer can
     * tell which call produced an update.
     */
    val userLiveData = MutableLiveData<ApiResponse<UserDetailBean>>()
    val followLiveData = MutableLiveData<ApiResponse<Boolean>>()
    val blackLiveData = MutableLiveData<ApiResponse<Any>>()
    val homeRStatusLiveData = MutableLiveData<ApiResponse<HouseStatusBean>>()
    val homeRPassStatus = MutableLiveData<PassStatusBean>()
    val canSendImMessageLiveData = MutableLiveData<ApiResponse<Boolean>>()
    fun getCanSendImMessage(){
        launchApiCall({
            repository.getCanSendImMessage()
        }, {
            // viewModelScope dispatches on the main thread, which assigning LiveData.value
            // requires.
            viewModelScope.launch {
                canSendImMessageLiveData.value = it
            }
        })
    }

    fun getUserDetail(uid: String) {
        launchApiCall({
            repository.getUserDetail(uid)
        }, {
            viewModelScope.launch {
                userLiveData.value = it
            }
        })
    }

    fun followUser(uId: String) {
        val map = mapOf("uid" to uId)
        launchApiCall({
            repository.followUser(map)
        }, {
            viewModelScope.launch {
                followLiveData.value = it
            }
        })
    }

    /**
     * @param isBlack 是否拉黑
     */
    fun addCustBlack(uId: String, isBlack: String) {
        // isBlack is sent exactly as given; the server decides whether the user is blacklisted or
        // removed from the blacklist.
        val map = mapOf("uid" to uId, "isBlack" to isBlack)
        launchApiCall({
            repository.addCustBlack(map)
        }, {
            viewModelScope.launch {
                blackLiveData.value = it
            }
        })
    }

    fun getHouseStatus(houseId: String, typeId: String) {
        // Only houseId goes to the server; typeId is kept to tag the result.
        val map = mapOf("houseId" to houseId)
        launchApiCall({
            repository.getHouseStatus(map)
        }, {
            viewModelScope.launch {
                // Stamps the caller's ids onto the result so observers know which house and type
                // it describes. If data is null, nothing is stamped, but the response is still
                // published.
                it.data?.houseId = houseId
                it.data?.typeId = typeId
                homeRStatusLiveData.value = it
            }
        })
    }

    fun checkHousePass(houseId: String, passwd: String, typeId: String) {
        val map = mapOf("houseId" to houseId, "password" to passwd)
        launchApiCall({
            repository.checkHousePass(map)
        }, {
            viewModelScope.launch {
                // Builds the bean from true and the caller's ids without reading the response, and
                // sets it with postValue.
                homeRPassStatus.postValue(
                    PassStatusBean(
                        true,
                        houseId,
                        typeId
                    )
                )
            }
        })
    }

}
