/*
 * Fetches the data for the user's own page and exposes each result as LiveData for the screen to
 * observe. The user profile comes through a callback from UserInfoHelper, while the other requests
 * go through the base class's launchApiCall against MineRespository. Every result is written
 * inside viewModelScope.launch, which runs on the main thread, so assigning value is allowed.
 * loadHead depends on getUserInfo having already filled userLiveData.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import android.graphics.Color
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.HouseStartInformationBean
import com.lanrenia.baselib.bean.RealAuthAnchorBean
import com.lanrenia.baselib.bean.RealInfoBean
import com.lanrenia.baselib.bean.UserInfoBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.UserInfoHelper
import com.lanrenia.xiyuApp.mine.respository.MineRespository
import kotlinx.coroutines.launch

class MineViewModel(application: Application) : BaseAndroidViewModel<MineRespository>(application) {

    val userLiveData = MutableLiveData<ApiResponse<UserInfoBean>>()
    val user: LiveData<ApiResponse<UserInfoBean>>
        get() = userLiveData

    /**
     * The helper hands back its response in a callback. The assignment is moved into
     * viewModelScope.launch so the value is set on the main thread.
     */
    fun getUserInfo() {
        UserInfoHelper.INSTANCE.fetchUserInfo { response ->
            viewModelScope.launch {
                userLiveData.value = response
            }
        }
    }


    val houseInfoLiveData = MutableLiveData<ApiResponse<HouseStartInformationBean>>()
    fun houseStartInformation() {
        // This is the only request that supplies an errorCallBack and turns off the loading
        // indicator. Failures land in houseInfoErrorLiveData instead of only going through
        // launchApiCall's default handling.
        launchApiCall(
            { repository.houseStartInformation() },
            successCallBack = { response ->
                viewModelScope.launch {
                    houseInfoLiveData.value = response
                }
            },
            errorCallBack = { error ->
                viewModelScope.launch {
                    houseInfoErrorLiveData.value = error
                }
            },
            shouldShowLoading = false
        )
    }

    val realInfoLiveData = MutableLiveData<ApiResponse<RealInfoBean>>()
    fun getRealInfo() {
        launchApiCall(
            { repository.getRealInfo() },
            successCallBack = { response ->
                viewModelScope.launch {
                    realInfoLiveData.value = response
                }
            },
        )
    }

    val realAuthStatusLiveData = MutableLiveData<ApiResponse<RealAuthAnchorBean>>()
    fun getRealAuthStatus() {
        launchApiCall(
            { repository.getRealAuthStatus() },
            successCallBack = { response ->
                viewModelScope.launch {
                    realAuthStatusLiveData.value = response
                }
            },
        )
    }

    /**
     * This is declared below houseStartInformation but is created at construction, so it already
     * exists before any error callback runs.
     */
    val houseInfoErrorLiveData = MutableLiveData<ApiResponse<HouseStartInformationBean>>()
    /**
     * This uses whatever user value is current. If getUserInfo has not delivered yet, or the data
     * or headImg is null, an empty string is passed as the URL. The border is 2dp, converted to
     * pixels, in white.
     */
    fun loadHead(imageView: ImageView) {
        GlideUtils.loadCircleWithBorderUrl(
            BaseLibSDK.getContext(), user.value?.data?.headImg ?: "", imageView,
            AppUtil.dp2px(BaseLibSDK.getContext(), 2), Color.parseColor("#FFFFFF")
        )
    }

    /**
     * This holds the string result of kefu().
     */
    val kehuLiveData = MutableLiveData<ApiResponse<String>>()

    fun kefu() {
        launchApiCall(
            { repository.kefuUid() },
            successCallBack = { response ->
                viewModelScope.launch {
                    kehuLiveData.value = response
                }
            },
        )

    }

}
