/*
 * Holds the block list, room checks and block/unblock calls, each run through launchApiCall
 * against the repository and published on a LiveData field. Only the block-list call handles
 * failure; the other three publish on success alone.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.FollowBean
import com.lanrenia.baselib.bean.HouseStatusBean
import com.lanrenia.baselib.bean.PassStatusBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.BlackRespository
import kotlinx.coroutines.launch

class BlackViewModel(application: Application) :
    BaseAndroidViewModel<BlackRespository>(application) {

    /**
     * Receives each block-list page response as it arrives.
     */
    val blackLiveData = MutableLiveData<ApiResponse<FollowBean>>()
    val blackRefresh = MutableLiveData<Boolean>()
    val homeRStatusLiveData = MutableLiveData<ApiResponse<HouseStatusBean>>()
    val homeRPassStatus = MutableLiveData<PassStatusBean>()
    val custBlackLiveData = MutableLiveData<ApiResponse<Any>>()


    fun getMyBlackList(pageNo: String, pageSize: String) {
        launchApiCall(apiCall={ this.repository.getMyBlackList(pageNo, pageSize)},
        successCallBack = {
            viewModelScope.launch {
                // Posted on success, error and exception alike, so observers can end the refresh
                // state whatever the outcome.
                blackRefresh.postValue(true)
                // Set directly rather than posted, so its observers see the page before the
                // refresh flag's posted value arrives.
                blackLiveData.value = it
            }
        },
        errorCallBack = {
            viewModelScope.launch {
                blackRefresh.postValue(true)
            }
        },
        exceptionCallBack = {
            viewModelScope.launch {
                blackRefresh.postValue(true)
            }
        })
    }

    //获取房间检测状态
    fun getHouseStatus(houseId: String,typeId:String) {
        val map = mapOf("houseId" to houseId)
        launchApiCall(apiCall={ this.repository.getHouseStatus(map)},
        successCallBack = {
            viewModelScope.launch {
                // Stamps the caller's houseId and typeId onto the response data so observers know
                // which room it describes. When data is null nothing is stamped, but the response
                // is still published.
                it.data?.houseId = houseId
                it.data?.typeId = typeId
                homeRStatusLiveData.value = it
            }
        })
    }


    //检测房间密码
    fun checkHousePass(houseId: String, passwd: String,typeId:String) {
        val map = mapOf("houseId" to houseId, "password" to passwd)
        launchApiCall(apiCall={ this.repository.checkHousePass(map) },
        successCallBack = {
            viewModelScope.launch {
                // Publishes only on success, always as true with the caller's ids. A failed check
                // posts nothing.
                homeRPassStatus.postValue(PassStatusBean(true, houseId,typeId))
            }
        })
    }

    //拉黑
    fun addCustBlack(uId: String, isBlack: String) {
        // The isBlack flag goes to the server as the string the caller passed.
        val map = mapOf("uid" to uId, "isBlack" to isBlack)
        launchApiCall(apiCall={ this.repository.addCustBlack(map) },
                      successCallBack = {
                          viewModelScope.launch {
                              custBlackLiveData.value = it
                          }
                      })
    }
}
