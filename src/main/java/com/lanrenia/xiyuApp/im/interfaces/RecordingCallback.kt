/*
 * Receives recording events; a stop hands over the recorded File, and reaching the duration cap
 * has its own event.
 */
package com.lanrenia.xiyuApp.im.interfaces

import java.io.File

interface RecordingCallback {
    fun onRecordingStart()
    fun onRecordingStop(file: File)
    fun onRecordingFailed(error: String)
    fun onRecordingProgress(seconds: Int)
    fun onRecordingMaxDurationReached()
}
