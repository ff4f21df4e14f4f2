/*
 * Asks for lasting audio focus on the music stream with no listener and reports whether it was
 * granted. Without a listener, later focus changes are not reported here.
 */
package com.lanrenia.baselib.widget

import android.content.Context
import android.media.AudioManager

/** 进房时抢占音频焦点, 让其他应用的音乐暂停 */
class MusicPlayer(context: Context) {
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    @Suppress("DEPRECATION")
    fun requestFocus(): Boolean =
        audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN) ==
            AudioManager.AUDIOFOCUS_REQUEST_GRANTED
}
