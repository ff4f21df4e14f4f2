/*
 * Playback listener for pause, finish and repeat events, plus per-frame progress as a frame index
 * and a percentage.
 */
package com.lanrenia.xiyuApp.svgaplayer

interface SVGACallback {
    fun onPause()

    fun onFinished()

    fun onRepeat()

    fun onStep(frame: Int, percentage: Double)
}
