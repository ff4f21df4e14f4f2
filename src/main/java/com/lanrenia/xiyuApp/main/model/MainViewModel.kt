/*
 * Starts the home page's startup requests and publishes each result through its own LiveData. Each
 * public function runs the matching MainRespository call through launchApiCall, with the toast and
 * loading indicator turned off, and posts the full ApiResponse to one field. Observers get the
 * response code and the data together and decide what to do on failure.
 */
package com.lanrenia.xiyuApp.main.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.ActivityBean
import com.lanrenia.baselib.bean.CustomerLiveStateBean
import com.lanrenia.baselib.bean.EffectInfo
import com.lanrenia.baselib.bean.RoomRandBean
import com.lanrenia.baselib.bean.UnreadNumBean
import com.lanrenia.baselib.bean.UserInfoBean
import com.lanrenia.baselib.bean.VersionBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.main.respository.MainRespository

/**
 * 首页ViewModel
 */
class MainViewModel(application: Application) : BaseAndroidViewModel<MainRespository>(application) {

    /**
     * Each field holds the whole ApiResponse wrapper, not just the bean, so an observer can tell
     * success from failure.
     */
    val checkVersionLiveData = MutableLiveData<ApiResponse<VersionBean>>()
    val weekCardLiveData = MutableLiveData<ApiResponse<Boolean>>()
    val roomRandLiveData = MutableLiveData<ApiResponse<RoomRandBean>>()
    val youngModeliveData = MutableLiveData<ApiResponse<Boolean>>()
    val userLiveData = MutableLiveData<ApiResponse<UserInfoBean>>()
    val effectInfoLiveData = MutableLiveData<ApiResponse<List<EffectInfo>>>()
    val unreadNumLiveData = MutableLiveData<ApiResponse<UnreadNumBean>>()
    val availableLiveData = MutableLiveData<ApiResponse<List<ActivityBean>>>()
    val customerLiveData = MutableLiveData<ApiResponse<CustomerLiveStateBean>>()

    /**
     * postValue hands the value to the main thread. If several results are posted before it runs,
     * observers see only the last one.
     */
    fun getCheckVersion() = launchApiCall({ repository.checkVersion() }, { checkVersionLiveData.postValue(it) }, showToast = false, shouldShowLoading = false)

    fun weekcard() = launchApiCall({ repository.weekcard() }, { weekCardLiveData.postValue(it) }, showToast = false, shouldShowLoading = false)

    fun recommendRoomRand() = launchApiCall({ repository.recommendRoomRand() }, { roomRandLiveData.postValue(it) }, showToast = false, shouldShowLoading = false)

    fun getYoungMode() = launchApiCall({ repository.getYoungMode() }, { youngModeliveData.postValue(it) }, showToast = false, shouldShowLoading = false)

    fun getUserInfo() = launchApiCall({ repository.getUserInfo() }, { userLiveData.postValue(it) }, showToast = false, shouldShowLoading = false)

    fun getEffectInfo() = launchApiCall({ repository.getEffectInfo() }, { effectInfoLiveData.postValue(it) }, showToast = false, shouldShowLoading = false)

    /**
     * The activity list arrives only through availableLiveData. This function sends nothing back
     * to the caller directly.
     */
    fun available() = launchApiCall({ repository.available() }, { availableLiveData.postValue(it) }, showToast = false, shouldShowLoading = false)

    /** 系统消息未读数；私信未读数 [imUnread] 由页面自己加上 */
    fun unreadNum(imUnread: Int) = launchApiCall({ repository.unreadNum() }, { unreadNumLiveData.postValue(it) }, showToast = false, shouldShowLoading = false)
}
