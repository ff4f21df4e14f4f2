/*
 * Stores the live room activity configuration response, wrapper included, in
 * getHouseActivityLiveData on the calling thread.
 */
package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.bean.NoticeMsgBean
import com.lanrenia.baselib.https.ApiResponse

/**
 * 房间接口</br>
 */
//直播间活动配置
internal fun updateHouseActivity(model: LiveRoomViewModel, value: ApiResponse<List<NoticeMsgBean.NoticeMsgItemBean>>) {
    model.getHouseActivityLiveData.value = value
}
