/*
 * Drives the home music room screen: each public method sends one repository request through
 * launchApiCall and passes the result on in its success callback, mostly inside
 * viewModelScope.launch. Banner and room-status results go to LiveData as they arrive. Room-list
 * pages are collected in mDataList, handed to the shared adapter, and reported through
 * houseMusicStatus. A password check posts a PassStatusBean that carries the room and type ids.
 */
package com.lanrenia.xiyuApp.home.model

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.BannerListBean
import com.lanrenia.baselib.bean.HouseStatusBean
import com.lanrenia.baselib.bean.PassStatusBean
import com.lanrenia.baselib.bean.VoiceRecommendPartyBean
import com.lanrenia.baselib.bean.VoiceRecommendPartyItemBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.home.adapter.HomeRecommendDataAdapter
import com.lanrenia.xiyuApp.home.respository.HomeMusicRespository
import kotlinx.coroutines.launch

class HomeMusicViewModel(application: Application) :
    BaseAndroidViewModel<HomeMusicRespository>(application) {
    /**
     * Wrapped in an ObservableField so a bound layout can read the adapter; getList fills it with
     * mDataList after each page.
     */
    val mHomeMusicDataAdapter = ObservableField(HomeRecommendDataAdapter())
    val bannerLiveData = MutableLiveData<ApiResponse<List<BannerListBean>?>>()
    val houseStatusLiveData = MutableLiveData<ApiResponse<HouseStatusBean>>()
    /**
     * Set to true after each page and by getList's extra callbacks, then to false when a page has
     * fewer items than pageSize.
     */
    val houseMusicStatus = MutableLiveData<Boolean>()
    val housePassStatus = MutableLiveData<PassStatusBean>()

    //广告
    fun getBannerList(location: String = "2") {
        launchApiCall({
            repository.getBannerList(location)  // 调用API请求
        }, { response ->
            viewModelScope.launch {
                bannerLiveData.value = response
            }
        })
    }

    var mDataList: ArrayList<VoiceRecommendPartyItemBean> = ArrayList()
    /**
     * Changes only when a page arrives with a non-null list, so a failed or empty response leaves
     * the previous page number.
     */
    var loadedPage = 1

    //获取房间列表
    fun getList(pageNo: Int, pageSize: String = "16", typeId: String = "") {
        var map = mapOf(
            "typeId" to typeId,
            "pageNo" to pageNo,
            "pageSize" to pageSize,
        )
        launchApiCall({
            repository.findHouseListByType(map)  // 调用API请求
        }, { response ->
            viewModelScope.launch {
                response.data?.list?.let {
                    loadedPage = pageNo
                    // Page 1 replaces the list and later pages add to it; for example, pages 1 and
                    // 2 of 16 items each give 32 rows.
                    if (pageNo == 1) {
                        mDataList.clear()
                    }
                    mDataList.addAll(it)
                    houseMusicStatus.postValue(true)
                    mHomeMusicDataAdapter.get()?.setList(mDataList)
                    mHomeMusicDataAdapter.get()?.setEmptyView(R.layout.list_empty_layout)
                    // pageSize comes in as a string, so a non-numeric value makes toInt throw
                    // here; with "16" and 10 items, true is followed by false.
                    if (it.size < pageSize.toInt()) {
                        houseMusicStatus.postValue(false)
                    }
                }

            }
        }, {
            houseMusicStatus.postValue(true)
        }, {
            houseMusicStatus.postValue(true)
        })
    }

    //获取房间状态
    fun getHouseStatus(houseId: String, typeId: String) {
        val map = mapOf("houseId" to houseId)
        launchApiCall({
            repository.getHouseStatus(map)  // 调用API请求
        }, { response ->
            viewModelScope.launch {
                // Records which room and type this status belongs to; these writes are skipped
                // when data is null.
                response.data?.houseId = houseId
                response.data?.typeId = typeId
                houseStatusLiveData.value = response
            }
        })
    }

    //判断是否输入正确的密码,跳转去房间
    fun checkHousePass(houseId: String, passwd: String, typeId: String) {
        val map = mapOf("houseId" to houseId, "password" to passwd)
        launchApiCall({
            repository.checkHousePass(map)  // 调用API请求
        }, { response ->
            viewModelScope.launch {
                // This callback does not read the response; it posts true with the ids that were
                // passed in.
                housePassStatus.postValue(PassStatusBean(true, houseId, typeId))
            }
        })
    }
}
