/*
 * Stores the Alipay trade signing response in tradeAppPayLiveData by direct assignment, not
 * posting.
 */
package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.bean.AliBean
import com.lanrenia.baselib.https.ApiResponse

/**
 * 获取支付宝交易签名字符串
 */
internal fun LiveRoomViewModel.applyTradeAppPay(response: ApiResponse<AliBean>) {
    tradeAppPayLiveData.value = response
}
