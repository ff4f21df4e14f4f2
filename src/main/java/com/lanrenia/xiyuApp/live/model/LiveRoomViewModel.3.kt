package com.lanrenia.xiyuApp.live.model

import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.xiyuApp.live.respository.LiveRoomRespository
import kotlinx.coroutines.launch

class LiveRoomViewModel : BaseAndroidViewModel<LiveRoomRespository>(){


    private var bluePKValue = 0
    private var redPKValue = 0


    //加预设权重防止最小比例过小太窄
    private val totalWeight = 10  // 总权重
    private val minWeight = 1     // 最小权重

    /**
     * Returns (red, blue) weights that always sum to totalWeight; a side with any value never
     * drops below minWeight. Example: red=1, blue=2 gives 3.33→3 and 6.67→6, sum 9, so blue gets
     * the 1 left over: (3, 7).
     */
    private fun calculateWeights(): Pair<Int, Int> {
        return when {
            // Both sides empty: split evenly, which also avoids dividing by a zero total.
            redPKValue == 0 && bluePKValue == 0 -> Pair(5, 5)
            // One side at zero still keeps minWeight so its bar stays visible: (1, 9).
            redPKValue == 0 -> Pair(minWeight, totalWeight - minWeight)
            bluePKValue == 0 -> Pair(totalWeight - minWeight, minWeight)
            else -> {
                // Converted to Float so the ratios are not cut to 0 by integer division.
                val total = (redPKValue + bluePKValue).toFloat()
                val redRatio = redPKValue / total
                val blueRatio = bluePKValue / total

                // 计算基础权重，确保不低于最小权重
                val baseWeights = Pair(
                    (totalWeight * redRatio).toInt().coerceAtLeast(minWeight),
                    (totalWeight * blueRatio).toInt().coerceAtLeast(minWeight)
                )

                // 调整权重确保总和正确
                val sum = baseWeights.first + baseWeights.second
                // Truncating with toInt() can leave the sum short of totalWeight; this step
                // restores it.
                when {
                    sum < totalWeight -> {
                        // 如果小于总权重，差值补给占比较大的一方
                        val diff = totalWeight - sum
                        // On equal ratios the difference goes to blue.
                        if (redRatio > blueRatio) {
                            Pair(baseWeights.first + diff, baseWeights.second)
                        } else {
                            Pair(baseWeights.first, baseWeights.second + diff)
                        }
                    }
                    sum > totalWeight -> {
                        // 如果大于总权重，差值从占比较小的一方扣除
                        val diff = sum - totalWeight
                        if (redRatio < blueRatio) {
                            Pair(baseWeights.first - diff, baseWeights.second)
                        } else {
                            Pair(baseWeights.first, baseWeights.second - diff)
                        }
                    }
                    else -> baseWeights
                }
            }
        }
    }


    /**
     * 获取声音变声效果
     */
    fun soundTranLatest() {
        launchApiCall(
            { repository.soundTranLatest() },
            { response ->
                viewModelScope.launch {
                    handleSoundTranLatest(response)
                }
            }
        )
    }


    /**
     * 砖石充值
     */
    fun tradeAppPay(diamondConfigId:String) {
        val params = mapOf(
            "diamondConfigId" to diamondConfigId,
        )
        launchApiCall(
            { repository.tradeAppPay(params) },
            { response ->
                viewModelScope.launch {
                    handleTradeAppPay(response)
                }
            }
        )
    }

    /**
     * 微信支付
     */
    fun wxAppPay(diamondConfigId:String) {
        val params = mapOf(
            "diamondConfigId" to diamondConfigId,
        )
        launchApiCall(
            { repository.wxAppPay(params) },
            { response ->
                viewModelScope.launch {
                    handleWxAppPay(response)
                }
            }
        )
    }

    /**
     * 房产弹窗
     */
    fun getHousePopup() {
        launchApiCall(
            { repository.getHousePopup() },
            { response ->
                viewModelScope.launch {
                    handleHousePopup(response)
                }
            },
            isShowLoading = false
        )
    }

    /**
     * 游戏牌鉴权
     */
    fun gameCardAuth(isJoin: Boolean = false, seatIndex: Int =-1, isReady: Boolean = false, isStart: Boolean = false, isAgain: Boolean = false, isClose:Boolean = false) {
        // The request takes no arguments; the flags and seatIndex are only passed on to the
        // handler with the response.
        launchApiCall(
            { repository.gameCardAuth() },
            { response ->
                viewModelScope.launch {
                    handleGameCardAuth(response, isJoin, seatIndex, isReady, isStart, isAgain, isClose)
                }
            },
            isShowLoading = false
        )
    }


}
