package com.lanrenia.xiyuApp.live.model

import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.ApplyMaiBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.live.respository.LiveRoomRespository
import kotlinx.coroutines.launch

 class LiveRoomViewModel : BaseAndroidViewModel<LiveRoomRespository>() {
    /**
     * The success handler receives the backgroundImg sent in the request, not a value read from
     * the response.
     */
    fun backgroundImg(houseId: String, backgroundImg: String) {
        val param = mapOf("houseId" to houseId, "backgroundImg" to backgroundImg)
        launchApiCall(
            { repository.backgroundImg(param) },
            { viewModelScope.launch { handleBackgroundImg(backgroundImg) } }
        )
    }

    fun applyMai(houseId: String, maiNo: String) {
        val param = mapOf("houseId" to houseId, "maiNo" to maiNo)
        launchApiCall(
            { repository.applyMai(param) },
            { viewModelScope.launch { handleApplyMai(it) } }
        )
    }

    fun cancelMai(houseId: String) {
        val param = mapOf("houseId" to houseId)
        launchApiCall(
            { repository.cancelMai(param) },
            { viewModelScope.launch { handleCancelMai(it) } }
        )
    }

    /**
     * pageSize is a String defaulting to "15", while pageNo is an Int. Both are passed on to
     * handlePageList along with the result.
     */
    fun pageList(houseId: String, pageNo: Int, pageSize: String = "15") {
        val param =
            mapOf("pageNo" to pageNo, "pageSize" to pageSize, "houseId" to houseId)
        // The two extra callbacks, one taking an ApiResponse and one an Exception, both post true
        // to peopleListStatus.
        launchApiCall(
            { repository.pageList(param) },
            { viewModelScope.launch { handlePageList(it, pageNo, pageSize) } },
            { _: ApiResponse<ApplyMaiBean> ->
                peopleListStatus.postValue(true)
            },
            { _: Exception ->
                peopleListStatus.postValue(true)
            }
        )
    }

}
