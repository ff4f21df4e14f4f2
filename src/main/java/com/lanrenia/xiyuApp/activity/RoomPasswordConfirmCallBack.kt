/*
 * On confirm, calls lockRoom with mode "1" and the entered password, broadcasts the lock and sets
 * liveInfoResult.isSuo to "1".
 */
package com.lanrenia.xiyuApp.activity

import com.lanrenia.xiyuApp.holder.LivePsHolder

class RoomPasswordConfirmCallBack(
    private val roomActivity: LiveRoomActivity
) : LivePsHolder.OnConfimCallBack {
    override fun onClickConfim(roomId: String, ps: String) {
        roomActivity.viewModel?.lockRoom("1", roomId, ps)
        roomActivity.sendLockRoomMsg("1")
        roomActivity.liveInfoResult?.isSuo = "1"
    }

}
