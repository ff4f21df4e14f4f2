/*
 * Backs the home recreation screen: it loads a room's status, checks a room password and pages
 * through room lists by type. Each request goes through launchApiCall, and results are published
 * on the LiveData fields or into the shared adapter. getList keeps the pages it has loaded in
 * mDataList and hands the whole list to the adapter each time. houseRecreationStatus is posted
 * true after each list response and false when a page comes back short.
 */
package com.lanrenia.xiyuApp.home.model

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.HouseStatusBean
import com.lanrenia.baselib.bean.PassStatusBean
import com.lanrenia.baselib.bean.VoiceRecommendPartyBean
import com.lanrenia.baselib.bean.VoiceRecommendPartyItemBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.home.adapter.HomeRecommendDataAdapter
import com.lanrenia.xiyuApp.home.respository.HomeRecreationRespository
import kotlinx.coroutines.launch

class HomeRecreationViewModel(application: Application) :
    BaseAndroidViewModel<HomeRecreationRespository>(application) {
    //房间数据
    val mHomeRecreationDataAdapter: ObservableField<HomeRecommendDataAdapter> =
        ObservableField(HomeRecommendDataAdapter())
    val homeRecStatusLiveData = MutableLiveData<ApiResponse<HouseStatusBean>>()
    val homeRecPassStatus = MutableLiveData<PassStatusBean>()
    val houseRecreationStatus = MutableLiveData<Boolean>()

    fun getHouseStatus(houseId: String, typeId: String) {
        launchApiCall({ repository.getHouseStatus(mapOf("houseId" to houseId)) }, {
            viewModelScope.launch {
                // Stamps the requested ids onto the response so observers know which room it
                // describes; nothing is set when data is null.
                it.data?.houseId = houseId; it.data?.typeId = typeId
                homeRecStatusLiveData.value = it
            }
        })
    }

    fun checkHousePass(houseId: String, passwd: String, typeId: String) {
        launchApiCall({
            repository.checkHousePass(
                mapOf(
                    "houseId" to houseId, "password" to passwd
                )
            )
        }, {
            // The response body is not read; reaching this callback is what counts as a passed
            // check.
            viewModelScope.launch { homeRecPassStatus.postValue(PassStatusBean(true, houseId, typeId)) }
        })
    }


   /**
    * All rows loaded so far, shared by every getList call.
    */
   var mDataList = ArrayList<VoiceRecommendPartyItemBean>()
   var loadedPage = 1
    fun getList(pageNo: Int, pageSize: String = "16", typeId: String = "") {

        val params = mapOf<String, Any>(
            "typeId" to typeId,
            "pageNo" to pageNo,
            "pageSize" to pageSize
        )
        launchApiCall({ repository.findHouseListByType(params) }, {
            viewModelScope.launch {
                loadedPage = pageNo
                // Page 1 replaces the rows and later pages append, so page 2 with 16 rows gives 32
                // in total.
                if (pageNo == 1) mDataList.clear()
                it.data?.list?.let { list -> mDataList.addAll(list) }
                houseRecreationStatus.postValue(true)
                mHomeRecreationDataAdapter.get()?.setList(mDataList)
                mHomeRecreationDataAdapter.get()?.setEmptyView(R.layout.list_empty_layout)
                // A short page, for example 10 rows against 16, or a null list counted as 0, posts
                // false after the earlier true.
                if ((it.data?.list?.size ?: 0) < pageSize.toInt()) {
                    houseRecreationStatus.postValue(false)
                }
            }
        }, { houseRecreationStatus.postValue(true) }, { houseRecreationStatus.postValue(true) })
    }


}
