/*
 * A view model for the home recommended-party screen. Each method runs a repository request
 * through launchApiCall and, inside the result callback, either publishes the ApiResponse to a
 * LiveData the screen observes or fills a list and hands it to one of two adapters held in
 * ObservableFields. The paged room list keeps its state in mDataList and loadedPage, and reports
 * whether more pages can load through houseListStatus.
 */
package com.lanrenia.xiyuApp.home.model

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.BannerListBean
import com.lanrenia.baselib.bean.BaseDataRoomNoBean
import com.lanrenia.baselib.bean.HomeDataListBean
import com.lanrenia.baselib.bean.HouseStatusBean
import com.lanrenia.baselib.bean.PassStatusBean
import com.lanrenia.baselib.bean.ProgramLatelyBean
import com.lanrenia.baselib.bean.VoiceRecommendPartyItemBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.home.adapter.HomeRecommendDataAdapter
import com.lanrenia.xiyuApp.home.adapter.HomeRecommendHoursPartyAdapter
import com.lanrenia.xiyuApp.home.respository.HomeRecommendPartyRespository

import kotlinx.coroutines.launch

class HomeRecommendPartyViewModel(application: Application) :
    BaseAndroidViewModel<HomeRecommendPartyRespository>(application) {

    val mHomeRecommendHoursPartyAdapter = ObservableField(HomeRecommendHoursPartyAdapter())
    val mHomeRecommendDataAdapter = ObservableField(HomeRecommendDataAdapter())
    val programLatelyLiveData = MutableLiveData<ApiResponse<List<ProgramLatelyBean>>>()
    val bannerLiveData = MutableLiveData<ApiResponse<List<BannerListBean>>>()
    val homeRStatusLiveData = MutableLiveData<ApiResponse<HouseStatusBean>>()
    val homeBaseNoLiveData = MutableLiveData<ApiResponse<BaseDataRoomNoBean>>()
    val homeRPassStatus = MutableLiveData<PassStatusBean>()
    val houseListStatus = MutableLiveData<Boolean>()
    /**
     * mTopList is the list object given to the hours-party adapter, so clearing it later also
     * empties what that adapter holds.
     */
    var mTopList = arrayListOf<HomeDataListBean>()
    var mNewList = arrayListOf<HomeDataListBean>()
    /**
     * Collects every page of rooms loaded since the last page-1 request.
     */
    var mDataList = arrayListOf<VoiceRecommendPartyItemBean>()
    /**
     * Set only when a response carries a non-null list, so a failed or empty page leaves it
     * unchanged.
     */
    var loadedPage = 1

    //获取最近节目
    fun getFindProgramLately() {
        launchApiCall({ repository.getFindProgramLately() }, {
            viewModelScope.launch {
                programLatelyLiveData.value = it
            }
        })
    }

    //获取厅id
    fun getBaseDataRoomNo(type: String) {
        launchApiCall({ repository.getBaseDataRoomNo(type) }, {
            viewModelScope.launch {
                homeBaseNoLiveData.value = it
            }
        })
    }

    //首页广告
    fun getBannerList(location: String = "1") {
        launchApiCall({ repository.getBannerList(location) }, {
            viewModelScope.launch {
                bannerLiveData.value = it
            }
        })
    }

    //热门推荐房间
    fun getHouseTop() {
        launchApiCall({ repository.getHouseTop() }, {
            viewModelScope.launch {
                // A null data field skips the whole block, so both lists and the adapter keep
                // their previous contents.
                it.data?.let { list ->
                    mTopList.clear()
                    mNewList.clear()
                    list.forEach { house ->
                        mTopList.add(house)
                    }
                    mHomeRecommendHoursPartyAdapter.get()?.setList(mTopList)
                }
            }
        })
    }

    //获取房间列表
    fun getList(pageNo: Int, pageSize: String = "16") {
        val itemMap = mapOf<String, Any>("pageNo" to pageNo, "pageSize" to pageSize)
        // The two trailing callbacks both post true, which keeps load-more enabled after a failed
        // request.
        launchApiCall({ repository.getHouseList(itemMap) }, {
            viewModelScope.launch {
                it.data?.list?.let { list ->
                    loadedPage = pageNo
                    // Page 1 replaces the accumulated rooms; any other page number appends to
                    // them.
                    if (pageNo == 1) {
                        mDataList.clear()
                    }
                    mDataList.addAll(list)
                    // true is posted first and is overridden below when the page comes back short.
                    houseListStatus.postValue(true)
                    mHomeRecommendDataAdapter.get()?.setList(mDataList)

                    // 不足一页时表示没有更多数据
                    if (list.size < pageSize.toInt()) {
                        houseListStatus.postValue(false)
                    }
                }
            }
        }, { houseListStatus.postValue(true) }, { houseListStatus.postValue(true) })
    }

    // 获取房间状态
    fun getHouseStatus(houseId: String, typeId: String) {
        val map = hashMapOf<String, String>()
        map["houseId"] = houseId
        launchApiCall({ repository.getHouseStatus(map) }, {
            viewModelScope.launch {
                // The houseId and typeId from the call are written into the response, so the
                // observer knows which room the status belongs to. When data is null, the response
                // is still published.
                it.data?.houseId = houseId
                it.data?.typeId = typeId // 保存原数据
                homeRStatusLiveData.value = it
            }
        })
    }

    //检测房间密码
    fun checkHousePass(houseId: String, passwd: String, typeId: String) {
        val map = hashMapOf<String, String>()
        map["houseId"] = houseId
        map["password"] = passwd
        launchApiCall({ repository.checkHousePass(map) }, {
            viewModelScope.launch {
                // The bean is always built with true and the caller's ids, whatever the response
                // contains.
                homeRPassStatus.postValue(PassStatusBean(true, houseId, typeId))
            }
        })
    }

}
