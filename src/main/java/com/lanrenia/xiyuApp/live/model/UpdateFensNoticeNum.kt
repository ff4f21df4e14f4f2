/*
 * Hands the unread fan notice count response, as a string, to moticeNumLiveModel via setValue.
 */
package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.https.ApiResponse

/**
 * 房间接口</br>
 */
//获取未读粉丝通知数
internal fun updateFensNoticeNum(model: LiveRoomViewModel, value: ApiResponse<String>) {
    model.moticeNumLiveModel.value = value
}
