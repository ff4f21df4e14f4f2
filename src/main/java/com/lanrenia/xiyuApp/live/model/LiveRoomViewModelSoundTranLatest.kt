/*
 * Posts the latest mic-seat response unchanged to soundTranLatestLiveData for its observers.
 */
package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.bean.MaiWeiBean

/**
 * 最新麦位数据
 */
internal fun LiveRoomViewModel.applySoundTranLatest(response: ApiResponse<MaiWeiBean>) {
    soundTranLatestLiveData.postValue(response)
}
