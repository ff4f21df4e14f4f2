/*
 * Loads paged member lists for a house and runs three member actions. Each method packs its String
 * arguments into a map of request fields and hands a repository call to the inherited
 * launchApiCall. Results come back only through the LiveData fields at the end of the class. All
 * three list queries share mBeanLiveData and onListStatus, so an observer cannot tell which query
 * filled them, and if calls overlap, the last result delivered wins.
 */
package com.lanrenia.xiyuApp.live.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.LineAudienceListBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.live.respository.LiveManagerUserRespository
import kotlinx.coroutines.launch

class LiveManagerUserViewModel(application: Application): BaseAndroidViewModel<LiveManagerUserRespository>(application) {
    /**
     * type defaults to "0" when omitted; all values travel as Strings, so pageNo and pageSize are
     * not checked as numbers here.
     */
    fun getHouseAdminList(pageNo:String,pageSize:String,houseId: String,type: String = "0"){
        val map= mapOf(
            "pageNo" to pageNo ,
            "pageSize" to pageSize,
            "houseId" to houseId,
            "type" to type
        )
        launchApiCall({
            repository.getHouseAdminList(map)
        }, {
            // setValue must run on the main thread, and viewModelScope dispatches there. Because
            // postValue is queued while setValue fires at once, observers see the new bean before
            // the true status.
            viewModelScope.launch {
                onListStatus.postValue(true)
                mBeanLiveData.value = it
            }
        }, {
            // onListStatus is set true in every callback, so a screen waiting on it is released
            // whichever path launchApiCall takes.
            onListStatus.postValue(true)
        }, {
            onListStatus.postValue(true)
        })
    }
    fun getHouseBlackList(pageNo:String,pageSize:String,houseId: String){
        val map= mapOf(
            "pageNo" to pageNo ,
            "pageSize" to pageSize,
            "houseId" to houseId
        )
        launchApiCall({
            repository.getHouseBlackList(map)
        }, {
            viewModelScope.launch {
                onListStatus.postValue(true)
                mBeanLiveData.value = it
            }
        }, {
            onListStatus.postValue(true)
        }, {
            onListStatus.postValue(true)
        })
    }
    fun getHousePeopleList(pageNo:String,pageSize:String,houseId:String){
        val map= mapOf(
            "pageNo" to pageNo ,
            "pageSize" to pageSize,
            "houseId" to houseId
        )
        launchApiCall({
            repository.getHousePeopleList(map)
        }, {
            viewModelScope.launch {
                onListStatus.postValue(true)
                mBeanLiveData.value = it
            }
        }, {
            onListStatus.postValue(true)
        }, {
            onListStatus.postValue(true)
        })
    }
    fun kickoutHouse(uid:String,strategy:String,houseId:String) {
        val map = mapOf(
            "uid" to uid,
            "strategy" to strategy,
            "houseId" to houseId
        )
        // Only a result handler is passed, and this class raises no status for actions.
        launchApiCall({
            repository.kickoutHouse(map)
        }, {
            viewModelScope.launch {
                mTAndBlackLiveData.value = it
            }
        })
    }
    fun setAdmin(uid:String,houseId:String) {
        val map = mapOf(
            "uid" to uid,
            "houseId" to houseId
        )
        launchApiCall({
            repository.setAdmin(map)
        }, {
            viewModelScope.launch {
                mAdminLiveData.value = it
            }
        })
    }
    fun removeBlack(uid:String,houseId:String) {
        val map = mapOf(
            "uid" to uid,
            "houseId" to houseId
        )
        launchApiCall({
            repository.removeBlack(map)
        }, {
            viewModelScope.launch {
                mRemoveBlackLiveData.value = it
            }
        })
    }
    /**
     * Only ever set to true, never false.
     */
    val onListStatus = MutableLiveData<Boolean>()
    val mBeanLiveData = MutableLiveData<ApiResponse<LineAudienceListBean>>()
    val mAdminLiveData = MutableLiveData<ApiResponse<Any>>()
    val mTAndBlackLiveData = MutableLiveData<ApiResponse<Any>>()
    val mRemoveBlackLiveData = MutableLiveData<ApiResponse<Any>>()
}
