/*
 * Requests one page of a house's anchor list through the repository and publishes the result as
 * LiveData. The response goes to getRoomAnchorLiveData, and getRoomAnchorRefresh is set true
 * whichever callback runs.
 */
package com.lanrenia.xiyuApp.live.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.HouseUserAnchorInfoListBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.live.respository.HouseAncherRespository
import kotlinx.coroutines.launch

class HouseAncherViewModel (application: Application) : BaseAndroidViewModel<HouseAncherRespository>(application) {


    val getRoomAnchorLiveData = MutableLiveData<ApiResponse<HouseUserAnchorInfoListBean>>();
    /**
     * Only ever posted true, on every callback path, so it marks that a request finished rather
     * than whether it succeeded.
     */
    val getRoomAnchorRefresh = MutableLiveData<Boolean>();


    /**
     *  @param pageNo  页数
     *  @param pageSize  每页显示记录数
     *  @param houseId 房间id
     */
    fun getRoomAnchorList(pageNo:String,pageSize:String,houseId:String){
        // All three arguments are sent unchanged as strings, for example pageNo "1", pageSize
        // "20".
        val params = mapOf(
            "pageNo" to pageNo,
            "pageSize" to pageSize,
            "houseId" to houseId)
        // Only the first callback, which receives the response, publishes data. The other two
        // callbacks post just the refresh flag.
        launchApiCall({ repository.getRoomAnchorList(params) },
            { it ->
                viewModelScope.launch {
                    getRoomAnchorRefresh.postValue(true);
                    getRoomAnchorLiveData.postValue(it)
                }
            },
            { message ->
                viewModelScope.launch {
                    getRoomAnchorRefresh.postValue(true);
                }
             },
            { exception ->
                viewModelScope.launch {
                    getRoomAnchorRefresh.postValue(true);
                }
            })
    }


}
