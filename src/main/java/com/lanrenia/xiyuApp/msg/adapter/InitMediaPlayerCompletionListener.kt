/*
 * Completion callback for voice playback: clears the message's playing flag, refreshes the row at
 * the position captured at creation, then stops, releases and nulls the adapter's shared
 * MediaPlayer.
 */
package com.lanrenia.xiyuApp.msg.adapter

import android.media.MediaPlayer
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.im.bean.ChatMessage

private class InitMediaPlayerCompletionListener(
    private val message: ChatMessage,
    private val adapter: ChatMsgAdapter,
    private val position: Int
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        LogUtil.e("播放完成了")
        message.voicePlayStatus = false
        adapter.notifyItemChanged(position)
        adapter.mediaPlayer?.stop()
        adapter.mediaPlayer?.release()
        adapter.mediaPlayer = null
    }
}
