/*
 * Sets the nobility list response synchronously, then posts a true status flag that observers
 * receive afterwards.
 */
package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.bean.LineAudienceListBean
import com.lanrenia.baselib.https.ApiResponse

/**
 * 房间接口</br>
 */
//房间贵族列表
internal fun updateHouseNobilityList(model: LiveRoomViewModel, value: ApiResponse<LineAudienceListBean>) {
    model.mNobilityListLiveData.value = value
    model.nobilityListStatus.postValue(true)
}
