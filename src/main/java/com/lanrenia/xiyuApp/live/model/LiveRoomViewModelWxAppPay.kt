/*
 * Stores the WxResultBean response in wxAppPayLiveData by direct assignment rather than posting.
 */
package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.bean.WxResultBean
import com.lanrenia.baselib.https.ApiResponse

internal fun LiveRoomViewModel.applyWxAppPay(response: ApiResponse<WxResultBean>) {
    wxAppPayLiveData.value = response
}
