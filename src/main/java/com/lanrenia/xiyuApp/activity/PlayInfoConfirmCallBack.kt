/*
 * When the dialog is confirmed and isAuthor is "1", sends the entered text to updatePlayInfo,
 * broadcasts it through sendPlayInfoMsg and stores it in liveInfoResult.wanInfo. Cancelling, or
 * any other isAuthor value, does nothing.
 */
package com.lanrenia.xiyuApp.activity

import com.lanrenia.xiyuApp.holder.LivePlayInfoHolder

class PlayInfoConfirmCallBack(
    private val roomActivity: LiveRoomActivity
) : LivePlayInfoHolder.OnConfimCallBack {
    override fun onClickConfim(isConfim: Boolean, content: String) {
        if (isConfim) {
            if (roomActivity.isAuthor == "1") {
                roomActivity.viewModel?.updatePlayInfo(roomActivity.roomId, content)
                roomActivity.sendPlayInfoMsg(content)
                roomActivity.liveInfoResult?.wanInfo = content
            }
        }
    }

}
