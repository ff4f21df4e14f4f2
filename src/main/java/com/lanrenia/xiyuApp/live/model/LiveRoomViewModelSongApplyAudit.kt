/*
 * Publishes only the audited id, not a response, on the main thread.
 */
package com.lanrenia.xiyuApp.live.model

/**
 * 点歌申请审核结果处理.
 */
internal fun LiveRoomViewModel.handleSongApplyAudit(id: String) {
    songApplyAuditLiveModel.value = id
}
