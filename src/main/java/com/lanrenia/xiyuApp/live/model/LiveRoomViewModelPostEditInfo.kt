/*
 * Wraps title and content in one LiveNoticeEvent and sets it on editInfoLiveModel.
 */
package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.event.LiveNoticeEvent

internal fun LiveRoomViewModel.postEditInfo(title: String, content: String) {
    editInfoLiveModel.setValue(LiveNoticeEvent(title, content))
}
