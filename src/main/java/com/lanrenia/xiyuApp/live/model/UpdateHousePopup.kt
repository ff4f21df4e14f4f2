/*
 * Posts the activity entry popup response, so this may be called from a background thread.
 */
package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.bean.LiveHousePopupBean
import com.lanrenia.baselib.https.ApiResponse

/**
 * 房间接口</br>
 */
//房间活动入口弹窗
internal fun updateHousePopup(model: LiveRoomViewModel,value: ApiResponse<LiveHousePopupBean>){
    model.housePopupLiveData.postValue(value)
}
