/*
 * Publishes a house user info response unchanged on the view model's main user info channel.
 */
package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.bean.HouseUserInfoBean
import com.lanrenia.baselib.https.ApiResponse

internal class HouseUserInfoSetter(
    private val model: LiveRoomViewModel,
    private val response: ApiResponse<HouseUserInfoBean>
) {
    fun update() {
        model.mHouseUserInfoLiveData.value = response
    }
}
