package com.lanrenia.xiyuApp.live.model

import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.HouseStatusBean
import com.lanrenia.baselib.bean.InteractItemBean
import com.lanrenia.baselib.bean.OpenInteractBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.live.respository.LiveRoomRespository
import kotlinx.coroutines.launch

class LiveRoomViewModel : BaseAndroidViewModel<LiveRoomRespository>() {

    private var isSettling = false
    fun getHouseStatus(houseId: String,typeId: String) {
        var map = mapOf("houseId" to houseId)
        launchApiCall({ repository.getHouseStatus(map) }, {

            // The handler runs in viewModelScope, so it is cancelled once the ViewModel is
            // cleared.
            viewModelScope.launch {
                getHouseStatusResult(it,houseId,typeId)
            }
        })
    }

    /**
     * 一键赠送
     */
    fun giveAllMaiUserBad(houseId: String,
                       num: String,
                       receivers: ArrayList<String>,
                       userBagId: String) {
        val map = mapOf("houseId" to houseId, "userBagId" to userBagId, "num" to num, "receivers" to receivers)
        launchApiCall({ repository.giveAllMaiUserBad(map) }, {
            viewModelScope.launch {
                giveAllMaiUserBadResult(it,num)
            }
        })
    }

    /**
     * 一键全麦
     */
    fun giveAllMaiUser(giftId: String, houseId: String, num: String, receivers: ArrayList<String>
                       ,isBlindBox:String) {
        // Only the exact string "1" marks a blind box; then the same giftId is sent under the
        // "blindBoxId" key instead of "giftId".
        val map = if (isBlindBox=="1")
            mapOf("houseId" to houseId, "blindBoxId" to giftId, "num" to num, "receivers" to receivers)
        else
            mapOf("houseId" to houseId, "giftId" to giftId, "num" to num, "receivers" to receivers)
        // Whole-mic gifts and interaction props share the V2 endpoint; only the map keys differ.
        launchApiCall({ repository.giveAllMaiUserV2(map) }, {
            viewModelScope.launch {
                // The handler gets isBlindBox and the raw giftId back, since the response alone
                // does not show which key was sent.
                giveAllMaiUserResult(it,isBlindBox,giftId,houseId,num)
            }
        }, {
            isSettling = false
        }, {
            isSettling = false
        })
    }

    /**
     * 全麦赠送互动道具
     */
    fun giveAllMaiUserV2(parm: Map<String, Any>, item: InteractItemBean, userInfo: List<MaiWeiBean>?) {
        launchApiCall({ repository.giveAllMaiUserV2(parm) }, {
            viewModelScope.launch {
                giveAllMaiUserV2Result(it,item,userInfo)
            }
        })
    }

}
