/*
 * Publishes only the unwrapped gift type list to mGiftTypeLiveData, so missing data sets it to
 * null.
 */
package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.bean.GiftsTypesBean
import com.lanrenia.baselib.https.ApiResponse

/**
 * 房间接口</br>
 */
//礼物类型
 internal fun updateGiftsTypes(model: LiveRoomViewModel, value: ApiResponse<List<GiftsTypesBean>>) {
    model.mGiftTypeLiveData.value = value.data
}
