/*
 * Stores the whole IM send permission response, wrapper included, in canSendImMessageLiveData.
 */
package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.https.ApiResponse

/**
 * 房间接口</br>
 */
//当前用户是否允许发送im消息
internal fun updateCanSendImMessage(model: LiveRoomViewModel, value: ApiResponse<Boolean>) {
    model.canSendImMessageLiveData.value = value
}
