/*
 * Stamps the given house and type ids onto the status data before storing the response; null data
 * skips the stamping.
 */
package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.bean.HouseStatusBean
import com.lanrenia.baselib.https.ApiResponse

/**
 * 房间接口</br>
 */
//房间状态接口
internal fun updateHouseStatus(value: ApiResponse<HouseStatusBean>, houseId: String, typeId: String,model: LiveRoomViewModel) {
    value.data?.houseId = houseId
    value.data?.typeId = typeId
    model.houseStatusLiveData.value = value
}
