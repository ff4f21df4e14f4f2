/*
 * Routes input from the room message dialog back to the fragment. Typed text is sent as a message
 * tagged with the clicked user's info, a gallery request calls the fragment's gallery, and each
 * emoji pick becomes an emoji message.
 */
package com.lanrenia.xiyuApp.live.ui

import com.lanrenia.baselib.bean.EmojiItemBean
import com.lanrenia.baselib.bean.HouseUserInfoBean
import com.lanrenia.xiyuApp.live.holder.SendLiveRoomMsgDialog

internal class LiveUserClickItemListener(
    private val fragment: VoiceRoomFragment,
    private val liveUserInfo: HouseUserInfoBean
) : SendLiveRoomMsgDialog.InputLisetener {
    override fun inputResult(content: String) {
        fragment.sendAiTMsg(liveUserInfo, content)
    }

    override fun openGallery() {
        fragment.gallery()
    }

    override fun sendEmoji(bean: EmojiItemBean) {
        // A null url or id is sent as an empty string, not skipped.
        fragment.sendEmojiMsg(bean.fileUrl.orEmpty(), "1", bean.id.orEmpty())
    }

    override fun sendPicEmoji(bean: EmojiItemBean) {
        // Ids 330 and 320 are sent as dice / finger-guessing messages
        when (bean.id) {
            "330" -> fragment.sendDiceAndFingerMsg(bean)
            "320" -> fragment.sendDiceAndFingerMsg(bean)
            else -> fragment.sendEmojiMsg(bean.fileUrl.orEmpty(), "2", bean.id.orEmpty())
        }
    }
}
