/*
 * Runnable that, when run, forwards one TRTC audio frame to the game view model's decorator.
 */
package com.lanrenia.xiyuApp.live.ui

import com.tencent.trtc.TRTCCloudDef
import java.nio.ByteBuffer

class AudioFramePushTask(
    private val fragment: VoiceRoomFragment,
    private val trtcAudioFrame: TRTCCloudDef.TRTCAudioFrame
) :
    Runnable {
    override fun run() {
        val audioDecorator = fragment.gameViewModel.sudFSTAPPDecorator
        // ByteBuffer.wrap shares the frame array without copying, and the length passed is the
        // whole array.
        audioDecorator.pushAudio(ByteBuffer.wrap(trtcAudioFrame.data), trtcAudioFrame.data.size)
    }
}
