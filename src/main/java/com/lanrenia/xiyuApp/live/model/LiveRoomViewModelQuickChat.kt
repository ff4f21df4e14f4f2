/*
 * Publishes the quick-chat response by setting value, which needs the main thread.
 */
package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.bean.QuickChatBean
import com.lanrenia.baselib.https.ApiResponse

/**
 * 快捷聊天数据.
 */
internal fun LiveRoomViewModel.handleQuickChat(it: ApiResponse<List<QuickChatBean>>) {
    quickChatLiveData.value = it
}
