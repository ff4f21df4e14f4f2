/*
 * Holds the state for a voice-house home screen. Each public method hands a repository call to
 * launchApiCall and, in the success callback, publishes the ApiResponse to its own LiveData for
 * the screen to observe. The house lists are handled differently: getList pages through results,
 * gathers houses in mItemData and gives the whole list to the adapter in
 * mHomeRecommendDataAdapter, while houseListStatus reports that a request has ended. Entering a
 * house goes through getHouseStatus and checkHousePass, which carry houseId and typeId along with
 * the result. The adapters are created with the view model and exposed through ObservableField for
 * data binding.
 */
package com.lanrenia.xiyuApp.game.model

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.BannerListBean
import com.lanrenia.baselib.bean.GlobalBroadcastHomeBean
import com.lanrenia.baselib.bean.HomeBottomBean
import com.lanrenia.baselib.bean.HomeDataListBean
import com.lanrenia.baselib.bean.HomeTopicListBean
import com.lanrenia.baselib.bean.HouseStartInformationBean
import com.lanrenia.baselib.bean.HouseStatusBean
import com.lanrenia.baselib.bean.HouseTypeDataListBean
import com.lanrenia.baselib.bean.PageUserVoiceAuthListVo
import com.lanrenia.baselib.bean.PassStatusBean
import com.lanrenia.baselib.bean.ProgramLatelyBean
import com.lanrenia.baselib.bean.RecommendUserRandBean
import com.lanrenia.baselib.bean.VoiceRecommendPartyItemBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.game.adapter.VoiceLiveAdapter
import com.lanrenia.xiyuApp.game.respository.VoiceRespository
import com.lanrenia.xiyuApp.home.adapter.HomeRecommendDataAdapter
import kotlinx.coroutines.launch

class VoiceViewModel(application: Application) : BaseAndroidViewModel<VoiceRespository>(application) {
    val mHomeRecommendDataAdapter = ObservableField<HomeRecommendDataAdapter>(HomeRecommendDataAdapter())
    val roomLiveData = MutableLiveData<ApiResponse<List<HomeTopicListBean>>>()
    val mVoiceLiveAdapter = ObservableField<VoiceLiveAdapter>(VoiceLiveAdapter())
    var mDataList = ArrayList<HomeDataListBean>()
    /**
     * Houses from every page loaded so far. It is cleared only when page 1 arrives, so a refresh
     * replaces the list and later pages append to it.
     */
    var mItemData = ArrayList<VoiceRecommendPartyItemBean>()
    /**
     * Set to pageNo only inside a success callback, so a request that fails leaves it at the last
     * page that loaded.
     */
    var loadedPage = 1
    val houseInfoLiveData = MutableLiveData<ApiResponse<HouseStartInformationBean>>()
    val houseInfoErrorLiveData = MutableLiveData<ApiResponse<HouseStartInformationBean>>()
    val homeRStatusLiveData = MutableLiveData<ApiResponse<HouseStatusBean?>>()
    val homeRPassStatus = MutableLiveData<PassStatusBean?>()
    val programLatelyLiveData = MutableLiveData<ApiResponse<List<ProgramLatelyBean?>>>()
    val recommendUserRandLiveData = MutableLiveData<ApiResponse<List<RecommendUserRandBean>>>()
    /**
     * Every getList callback sets this to true, whether it is the success callback or one of the
     * other two, so it marks the end of a request and carries no data.
     */
    val houseListStatus = MutableLiveData<Boolean>()
    val houseTypeLiveData = MutableLiveData<ApiResponse<List<HouseTypeDataListBean>>>()
    val displayLiveData = MutableLiveData<ApiResponse<String?>>()
    val bannerLiveData = MutableLiveData<ApiResponse<List<BannerListBean>>>()
    val homeIconLiveData = MutableLiveData<ApiResponse<HomeBottomBean>>()
    val matchUserListV2LiveData = MutableLiveData<ApiResponse<PageUserVoiceAuthListVo>>()
    val globalBroadcastHomeLiveData = MutableLiveData<ApiResponse<GlobalBroadcastHomeBean?>>()

    fun getHomeIcon() {
        launchApiCall({ repository.getHomeIcon() }, { response ->
            viewModelScope.launch {
                // Assigning value inside viewModelScope.launch runs on the main dispatcher, where
                // LiveData.value has to be set. The other success callbacks follow the same
                // pattern.
                homeIconLiveData.value = response
            }
        })
    }

    fun globalBroadcastHome() {
        launchApiCall({ repository.globalBroadcastHome() }, { response ->
            viewModelScope.launch {
                globalBroadcastHomeLiveData.value = response
            }
        })
    }

    /**
     * 获取匹配数据
     */
    fun matchUserListV2() {
        // Always asks for the first page of 20. No paging state is kept for matches.
        val map = mapOf(
            "pageNo" to "1",
            "pageSize" to "20"
        )

        launchApiCall({ repository.matchUserListV2(map) }, { response ->
            viewModelScope.launch(

            ) {
                matchUserListV2LiveData.value = response
            }
        })
    }

    /**
     * @param title 标题
     */
    fun display(title: String) {
        launchApiCall({ repository.display(title) }, { response ->
            viewModelScope.launch {
                displayLiveData.value = response
            }
        })
    }


    //房间列表
    fun getList(pageNo: Int, pageSize: String = "16", typeId: String = "") {
        // typeId goes into the map even when it is the empty default. The overload below leaves
        // the key out entirely.
        val map = mapOf(
            "typeId" to typeId,
            "pageNo" to pageNo,
            "pageSize" to pageSize
        )

        launchApiCall({ repository.getHouseListV3(map) }, { response ->
            viewModelScope.launch {
                loadedPage = pageNo
                // Example: page 1 returning 16 houses leaves 16 in mItemData, and page 2 with 16
                // more makes 32. The adapter always receives the full list. A null data or list
                // adds nothing but still refreshes the adapter.
                if (pageNo == 1) mItemData.clear()
                response.data?.list?.let { mItemData.addAll(it) }
                mHomeRecommendDataAdapter.get()?.setList(mItemData)
                houseListStatus.value = true
            }
        },
            {
            // The two callbacks after the success callback use postValue, which may be called from
            // any thread. This way houseListStatus is updated even when no data arrives.
            houseListStatus.postValue(true)
            },
            {
            houseListStatus.postValue(true)
        }
            )
    }

    //房间列表
    fun getList(pageNo: Int, pageSize: String = "16") {
        val map = mapOf(
            "pageNo" to pageNo,
            "pageSize" to pageSize
        )

        launchApiCall({ repository.getHouseListV3(map) }, { response ->
            viewModelScope.launch {
                loadedPage = pageNo
                // Same paging as the typeId overload: page 1 clears the list, and any other page
                // appends to what is already loaded.
                if (pageNo == 1) mItemData.clear()
                response.data?.list?.let { mItemData.addAll(it) }
                mHomeRecommendDataAdapter.get()?.setList(mItemData)
                houseListStatus.value = true
            }
        },{houseListStatus.postValue(true)},
            {houseListStatus.postValue(true)})
    }

    //获取主要分类
    fun getHouseTypeList() {
        launchApiCall({ repository.getHouseTypeList() }, { response ->
            viewModelScope.launch {
                houseTypeLiveData.value = response
            }
        })
    }

    //获取话题列表
    fun roomList() {
        launchApiCall({ repository.roomList() }, { response ->
            viewModelScope.launch {
                roomLiveData.value = response
            }
        })
    }

    //获取房间状态
    fun getHouseStatus(houseId: String,typeId: String) {
        // Only houseId is sent. typeId is not part of the request and is passed, together with the
        // response, to setHouseStatusResponse.
        val map = mapOf(
            "houseId" to houseId
        )
        launchApiCall({ repository.getHouseStatus(map) }, { response ->
            viewModelScope.launch {
                setHouseStatusResponse(response, houseId, typeId)
            }
        })
    }


    //推荐bannert
    fun getBannerList(location: String = "1") {
        launchApiCall({ repository.getBannerList(location) }, { response ->
            viewModelScope.launch {
                bannerLiveData.value = response
            }
        })
    }

    //验证房间密码
    fun checkHousePass(houseId: String, passwd: String,typeId: String) {
        val map = mapOf(
            "houseId" to houseId,
            "password" to passwd
        )
        // The response is ignored. Reaching this callback counts as a passed check, and the bean
        // records which houseId and typeId passed. homeRPassStatus is set only in this callback.
        launchApiCall({ repository.checkHousePass(map) }, {
            viewModelScope.launch {
                homeRPassStatus.value = PassStatusBean(true, houseId, typeId)
            }
        })
    }

    fun getFindProgramLately() {
        launchApiCall({ repository.getFindProgramLately() }, { response ->
            viewModelScope.launch {
                programLatelyLiveData.value = response
            }
        })
    }

    fun houseStartInformation() {
        launchApiCall({ repository.houseStartInformation() }, { response ->
            viewModelScope.launch {
                // Failures go to houseInfoErrorLiveData rather than to a shared status.
                // shouldShowLoading = false is passed to launchApiCall for this call only.
                houseInfoLiveData.value = response
            }
        }, { response ->
            viewModelScope.launch {
                houseInfoErrorLiveData.value = response
            }
        }, shouldShowLoading = false)
    }

    fun recommendUserRand(pageSize: String) {
        launchApiCall({ repository.recommendUserRand(pageSize) }, { response ->
            viewModelScope.launch {
                // pageSize is forwarded to the repository unchanged, and the response is published
                // whole.
                recommendUserRandLiveData.value = response
            }
        })
    }
}
