/*
 * Receives playback start, stop, failure, and whole-second progress against total length.
 */
package com.lanrenia.xiyuApp.im.interfaces

interface PlaybackCallback {
    fun onPlaybackStart()
    fun onPlaybackStop()
    fun onPlaybackProgress(seconds: Int, totalSeconds: Int)
    fun onPlaybackFailed(error: String)
}
