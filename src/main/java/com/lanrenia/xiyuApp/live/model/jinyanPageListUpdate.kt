/*
 * Flags list status through postValue, then sets the audience list response on mBeanLiveData by
 * direct assignment.
 */
package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.bean.LineAudienceListBean
import com.lanrenia.baselib.https.ApiResponse

suspend fun jinyanPageListUpdate(model: LiveRoomViewModel, response: ApiResponse<LineAudienceListBean>) {
    model.onListStatus.postValue(true)
    model.mBeanLiveData.value = response
}
