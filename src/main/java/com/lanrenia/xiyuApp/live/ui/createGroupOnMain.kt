/*
 * Creates a group for the fragment's room id through the view model, on the main dispatcher.
 */
package com.lanrenia.xiyuApp.live.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 切换到主线程，调用 ViewModel 的创建群组接口。
 */
internal suspend fun VoiceRoomFragment.createGroupOnMain() {
    withContext(Dispatchers.Main) {
        mViewModel.createGroup(mRoomId)
    }
}
