package com.lanrenia.xiyuApp.live.model

import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.xiyuApp.live.respository.LiveRoomRespository
import kotlinx.coroutines.launch

class LiveRoomViewModel : BaseAndroidViewModel<LiveRoomRespository>() {

    fun jinyanPageList(pageNo: String, pageSize: String, houseId: String) {
        val map = mapOf("pageNo" to pageNo, "pageSize" to pageSize, "houseId" to houseId)
        launchApiCall({ repository.jinyanPageList(map) }, { value ->
            viewModelScope.launch {
                jinyanPageListResult(value)
            }
        }, {
            // Both trailing callbacks post the same true value, so onListStatus fires whichever of
            // them launchApiCall invokes.
            onListStatus.postValue(true)
        }, {
            onListStatus.postValue(true)
        })
    }

    fun getHouseUserInfo(houseId: String, uid: String) {
        val map = mapOf("uid" to uid, "houseId" to houseId)
        launchApiCall({ repository.getHouseUserInfo(map) }, { value ->
            viewModelScope.launch {
                getHouseUserInfoResult(value)
            }
        })
    }

    /**
     * Same repository call as getHouseUserInfo; only the result handler differs, so callers can
     * tell the two requests apart.
     */
    fun getHouseUserInfoActivity(houseId: String, uid: String) {
        val map = mapOf("uid" to uid, "houseId" to houseId)
        launchApiCall({ repository.getHouseUserInfo(map) }, { value ->
            viewModelScope.launch {
                getHouseUserInfoActivityResult(value)
            }
        })
    }

    fun getGiftsTypes() {
        launchApiCall({ repository.getGiftsTypes() }, { value ->
            viewModelScope.launch {
                getGiftsTypesResult(value)
            }
        })
    }

    fun getMyMoney() {
        launchApiCall({ repository.getMyMoney() }, { value ->
            viewModelScope.launch {
                getMyMoneyResult(value)
            }
        })
    }

}
