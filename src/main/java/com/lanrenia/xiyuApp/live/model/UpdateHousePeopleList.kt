/*
 * Posts a true online status and then sets the people list; because postValue is deferred, the
 * list arrives first.
 */
package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.bean.LineAudienceListBean
import com.lanrenia.baselib.https.ApiResponse

/**
 * 房间接口</br>
 */
//直播间麦上麦下用户信息
internal fun updateHousePeopleList(model: LiveRoomViewModel,value: ApiResponse<LineAudienceListBean>) {
    model.onlieListStatus.postValue(true)
    model.mPeopleBeanLiveData.value = value
}
