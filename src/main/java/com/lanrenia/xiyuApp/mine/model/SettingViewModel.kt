/*
 * Toggles for a user's display and privacy settings all funnel into setUserSetting, which sends a
 * one-entry key/value map through the repository with launchApiCall. getUserSetting fetches the
 * current settings and posts the response to userSettingLiveData for observers. getUserInfo hands
 * refreshing to UserInfoHelper.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.UserSettingBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.baselib.utils.UserInfoHelper
import com.lanrenia.xiyuApp.mine.respository.SettingRespository

class SettingViewModel(application: Application) :
    BaseAndroidViewModel<SettingRespository>(application) {

    /**
     * Written only by getUserSetting, using postValue, which may be called off the main thread.
     */
    val userSettingLiveData = MutableLiveData<ApiResponse<UserSettingBean>>()

    fun setSenderNamingInvisible(senderNamingInvisible: String){
        setUserSetting("senderNamingInvisible", senderNamingInvisible)
    }

    fun setColorfulNickname(senderNamingInvisible: String){
        setUserSetting("colorfulNickname", senderNamingInvisible)
    }

    fun setEntryRoomInvisible(senderNamingInvisible: String){
        setUserSetting("entryRoomInvisible", senderNamingInvisible)
    }

    fun setStatusInvisible(senderNamingInvisible: String){
        setUserSetting("statusInvisible", senderNamingInvisible)
    }

    fun setRankInvisible(senderNamingInvisible: String){
        setUserSetting("rankInvisible", senderNamingInvisible)
    }
    /**
     * The key sent is "visitorInvisible".
     */
    fun setUserPageInvisible(senderNamingInvisible: String){
        setUserSetting("visitorInvisible", senderNamingInvisible)
    }

    /**
     * The key sent is "antiMute".
     */
    fun setJinInvisible(senderNamingInvisible: String){
        setUserSetting("antiMute", senderNamingInvisible)
    }

    /**
     * Each call sends one key, e.g. setRankInvisible("1") sends {"rankInvisible" to "1"}; the
     * response is not posted to userSettingLiveData.
     */
    fun setUserSetting(type: String, value: String) {
        val map = mapOf(
            type to value
        )
        launchApiCall(
            { repository.setUserSetting(map) },
            { body ->

            }
        )
    }

    fun getUserSetting() {
        launchApiCall(
            { repository.getUserSetting() },
            { body ->
                userSettingLiveData.postValue(body)
            }
        )
    }

    fun getUserInfo() {
        UserInfoHelper.INSTANCE.refreshUserInfo()
    }


}
