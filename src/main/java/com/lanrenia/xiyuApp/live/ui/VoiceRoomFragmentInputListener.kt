/*
 * Passes what the message dialog produces back to the fragment: typed text becomes an @message to
 * the captured user, and emoji picks become emoji messages.
 */
package com.lanrenia.xiyuApp.live.ui

import com.lanrenia.baselib.bean.EmojiItemBean
import com.lanrenia.baselib.bean.HouseUserInfoBean
import com.lanrenia.xiyuApp.live.holder.SendLiveRoomMsgDialog

// 输入监听器
class VoiceRoomFragmentInputListener(
    private val fragment: VoiceRoomFragment,
    private val liveUserInfo: HouseUserInfoBean?
) : SendLiveRoomMsgDialog.InputLisetener {

    override fun inputResult(str: String) {
        fragment.sendAiTMsg(liveUserInfo, str)
    }

    override fun openGallery() {
        fragment.gallery()
    }

    override fun sendEmoji(bean: EmojiItemBean) {
        val fileUrl = bean.fileUrl?:""
        val id = bean.id?:""
        // A null url or id is sent as an empty string.
        fragment.sendEmojiMsg(fileUrl, "1", id)
    }

    override fun sendPicEmoji(bean: EmojiItemBean) {
        // Ids "330" and "320" pass the whole bean to sendDiceAndFingerMsg. Any other id, null
        // included, is sent with type "2", while sendEmoji uses "1".
        when (bean.id) {
            "330" -> {
                fragment.sendDiceAndFingerMsg(bean)
            }
            "320" -> {
                fragment.sendDiceAndFingerMsg(bean)
            }
            else -> {
                val fileUrl = bean.fileUrl?:""
                val id = bean.id?:""
                fragment.sendEmojiMsg(fileUrl, "2", id)
            }
        }
    }
}
