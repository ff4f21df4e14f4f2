/*
 * Runs entirely on the main dispatcher: first the room-id check, then the quit request, then
 * LiveMixHelper teardown and a ReflushLiveList event, in that order.
 */
package com.lanrenia.xiyuApp.live.ui

import com.hjq.toast.Toaster
import com.lanrenia.baselib.bean.RoomDetailsBean
import com.lanrenia.baselib.event.ReflushLiveList
import com.lanrenia.baselib.holder.LiveMixHelper
import com.lanrenia.baselib.utils.GreenEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 群组解散时调用: 若解散的是当前房间，则在主线程调用退出直播间接口，
 * 成功后关闭直播、清除直播缓存数据并通知刷新直播列表。
 * 非房主会收到提示并退出。
 */
internal suspend fun VoiceRoomFragment.quitOnGroupDismissed(groupId: String) {
    withContext(Dispatchers.Main) {
        if (groupId != mRoomId) {
            return@withContext
        }
        val response = mViewModel.quitRoomSyn(mRoomId)
        // A null response or a non-200 code skips all cleanup.
        if (response != null && response.code == 200) {
            LiveMixHelper.getInstance()?.liveClose()
            LiveMixHelper.getInstance()?.setRoomDetailsBean(null)
            GreenEventBus.post(ReflushLiveList(true))
            // A null room model or a null userStatus gives null, which is not "1", so the toast
            // and exit still run.
            if ((mViewModel.roomLiveModel.value as RoomDetailsBean?)?.userStatus?.isOwner != "1") {
                Toaster.show("直播已关闭")
                watchExit()
            }
        }
    }
}
