/*
 * Routes the message input dialog's actions to the voice room fragment: text, gallery, plain emoji
 * and picture emoji sends.
 */
package com.lanrenia.xiyuApp.live.ui

import com.lanrenia.baselib.bean.EmojiItemBean
import com.lanrenia.xiyuApp.live.holder.SendLiveRoomMsgDialog

class VoiceRoomInputListener(
    private val fragment: VoiceRoomFragment
) : SendLiveRoomMsgDialog.InputLisetener {

    override fun inputResult(content: String) {
        fragment.sendTxtMsg(content)
    }

    override fun openGallery() {
        fragment.gallery()
    }

    override fun sendEmoji(bean: EmojiItemBean) {
        // A null URL or id is passed as an empty string.
        fragment.sendEmojiMsg(bean.fileUrl ?: "", "1", bean.id ?: "")
    }

    override fun sendPicEmoji(bean: EmojiItemBean) {
        // 330、320 走骰子/猜拳消息，其余按图片表情发送
        when (bean.id) {
            "330" -> {
                fragment.sendDiceAndFingerMsg(bean)
            }

            "320" -> {
                fragment.sendDiceAndFingerMsg(bean)
            }

            else -> {
                // Other picture emojis reuse sendEmojiMsg, with "2" in place of the "1" used for
                // plain emoji.
                fragment.sendEmojiMsg(bean.fileUrl ?: "", "2", bean.id ?: "")
            }
        }
    }
}
