/*
 * Forwards text entered in the send-message dialog to the room activity's sendTxtMsg, unchanged.
 */
package com.lanrenia.xiyuApp.activity

import com.lanrenia.xiyuApp.holder.SendLiveRoomMsgDialog

class LiveRoomInputCallBack(
    private val roomActivity: LiveRoomActivity
) : SendLiveRoomMsgDialog.InputLisetener {
    override fun inputResult(content: String) {
        roomActivity.sendTxtMsg(content)
    }

}
