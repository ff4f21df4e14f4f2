package com.lanrenia.xiyuApp.live.model

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.HouseUserInfoBean
import com.lanrenia.xiyuApp.live.respository.LiveRoomRespository
import kotlinx.coroutines.launch

class LiveRoomViewModel(application: Application) :
    BaseAndroidViewModel<LiveRoomRespository>(application) {

    /*公告开关*/
    fun fensNotice(houseId:String){
        val map = mapOf("houseId" to houseId)
        launchApiCall(
            {
               repository.fensNotice(map)
           },{
               // postValue may be called from any thread; observers receive the value later on the
               // main thread.
               viewModelScope.launch {
                   noticeStatus.postValue(true)
               }
           },{
               noticeStatus.postValue(false)
            }
        )
    }

    /*房间禁言*/
    fun houseJinyan(houseId:String){
        val map = mapOf("houseId" to houseId)

        launchApiCall(
            {
                repository.houseJinyan(map)
            },{
                viewModelScope.launch {
                    houseJinyanStatus.postValue(true)
                }
            },{
                houseJinyanStatus.postValue(false)
            }
        )
    }

    /*用户禁言*/
    fun jinYanUser(houseId:String,uid:String){
        val map = mapOf("houseId" to houseId, "uid" to uid)

        launchApiCall(
            {
                repository.jinyanUser(map)
            },{
                viewModelScope.launch {
                    jinyanUserStatus.postValue(true)
                }
            },{
                jinyanUserStatus.postValue(false)
            }
        )
    }
    /**
     * Posts to the same jinyanUserStatus as the overload above, so observers cannot tell which
     * call set it. The last block is empty, so this variant never posts false.
     */
    fun jinYanUser(houseId:String,type:String,bean: HouseUserInfoBean){
        val map = mapOf("houseId" to houseId, "type" to type, "uid" to bean.uid.toString())

        launchApiCall(
            {
                repository.jinyanUser(map)
            },{
                viewModelScope.launch {
                    jinyanUserStatus.postValue(true)
                }
            },{
            }
        )
    }

    fun clearMaiMeiLi(houseId:String,maiNos:String){
        val map = mapOf("houseId" to houseId, "maiNos" to maiNos)
        // Only two blocks are passed and the second is empty, so no LiveData reports this call's
        // outcome.
        launchApiCall(
            {
                repository.clearMaiMeiLi(map)
            },{
            }
        )
    }


}
