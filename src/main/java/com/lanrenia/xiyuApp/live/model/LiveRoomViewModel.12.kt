package com.lanrenia.xiyuApp.live.model

import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.DismissHouseBean
import com.lanrenia.baselib.bean.OpenInteractBean
import com.lanrenia.baselib.bean.WealthBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.live.respository.LiveRoomRespository
import java.util.ArrayList
import kotlinx.coroutines.launch

class LiveRoomViewModel : BaseAndroidViewModel<LiveRoomRespository>() {
    // 结算重入控制标记，赠送请求结束后复位
    private var isSettling = false

    /**
     * 获取wealth数据
     */
    fun walletUserWealth() {
        launchApiCall(
            apiCall = {
                repository.walletUserWealth()
            },
            onSuccess = {
                viewModelScope.launch {
                    handleWalletUserWealth(it)
                }
            },
        )
    }

    /**
     * 解散房间
     */
    fun dismissHouse(houseId: String) {
        val reportParam = mapOf(
            "houseId" to houseId
        )
        launchApiCall(
            apiCall = {
                repository.dismissHouse(reportParam)
            },
            onSuccess = {
                viewModelScope.launch {
                    handleDismissHouse(it)
                }
            },
        )
    }

    /**
     * 直播间 赠送东西
     */
    fun giveUser(giftId: String, houseId: String, num: String, receivers: ArrayList<String>, isBlindBox: String) {
        // Only the exact string "1" marks a blind box; any other value sends giftId as a normal
        // gift.
        val reportParam = if (isBlindBox == "1") {// 是否盲盒
            mapOf(
                "houseId" to houseId,
                "blindBoxId" to giftId,
                "num" to num,
                "receivers" to receivers
            )
        } else {
            mapOf(
                "houseId" to houseId,
                "giftId" to giftId,
                "num" to num,
                "receivers" to receivers
            )
        }
        // The two trailing lambdas bind by position to the parameters after onSuccess, so their
        // order decides which case each one handles.
        launchApiCall(
            apiCall = {
                repository.giveAllMaiUserV2(reportParam)
            },
            onSuccess = {
                viewModelScope.launch {
                    // The handler runs in viewModelScope, so it is cancelled if the ViewModel is
                    // cleared first.
                    handleGiveUser(it, giftId, isBlindBox, houseId, num)
                }
            },
            // 请求失败时复位结算标记
            {
                isSettling = false
            },
            // 请求异常时复位结算标记
            {
                isSettling = false
            },
        )
    }

    /**
     * 赠送背包礼物
     */
    fun giveUserBad(giftId: String, houseId: String, num: String, receivers: ArrayList<String>) {
        // Here giftId is a backpack entry id, so it is sent as "userBagId".
        val reportParam = mapOf(
            "houseId" to houseId,
            "userBagId" to giftId,
            "num" to num,
            "receivers" to receivers
        )
        launchApiCall(
            apiCall = {
                repository.giveAllMaiUserBad(reportParam)
            },
            onSuccess = {
                viewModelScope.launch {
                    handleGiveUserBad(it)
                }
            },
        )
    }

}
