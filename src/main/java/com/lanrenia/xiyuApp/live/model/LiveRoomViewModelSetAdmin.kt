/*
 * Publishes the set-admin response by setting value on the main thread.
 */
package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.https.ApiResponse

/**
 * 设置管理员.
 */
internal fun LiveRoomViewModel.handleSetAdmin(it: ApiResponse<Any>) {
    mAdminLiveLiveData.value = it
}
