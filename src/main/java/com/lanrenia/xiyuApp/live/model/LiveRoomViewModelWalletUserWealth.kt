/*
 * Posts the user wealth response unchanged to walletUserWealthLiveData for its observers.
 */
package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.bean.WealthBean
import com.lanrenia.baselib.https.ApiResponse

internal fun LiveRoomViewModel.applyWalletUserWealth(response: ApiResponse<WealthBean>) {
    walletUserWealthLiveData.postValue(response)
}
