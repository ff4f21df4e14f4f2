/*
 * Passes response.data, even when null, straight into dismissHouseLiveData through setValue.
 */
package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.bean.DismissHouseBean
import com.lanrenia.baselib.https.ApiResponse

internal fun LiveRoomViewModel.postDismissHouse(response: ApiResponse<DismissHouseBean>) {
    dismissHouseLiveData.setValue(response.data)
}
