/*
 * Publishes a house user info response unchanged on the view model's activity user info channel.
 */
package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.bean.HouseUserInfoBean
import com.lanrenia.baselib.https.ApiResponse

internal class HouseUserInfoActivitySetter(
    private val model: LiveRoomViewModel,
    private val response: ApiResponse<HouseUserInfoBean>
) {
    fun update() {
        model.mHouseUserInfoActivityLiveData.value = response
    }
}
