/*
 * Keeps one flag each for the gift and mount slots, and sets a given SVGAImageView's loop count
 * and callback, starting playback when autoPlay is set. Both load paths clear their flag and then
 * set it to play's result. So a flag reads false after a call whose view or source was missing.
 */
package com.lanrenia.xiyuApp.utils

import android.content.Context
import com.lanrenia.xiyuApp.svgaplayer.SVGACallback
import com.lanrenia.xiyuApp.svgaplayer.SVGAImageView

/**
 * 播放 SVGA 动画：礼物特效、座驾和 assets 里的动画。isParseFinish/isZuoJiaParseFinish 表示最近一次礼物/座驾动画是否已交给播放器
 */
object SVGAPlayerHelper {
    private var parseFinish = true
    private var zuoJiaParseFinish = true

    fun isParseFinish() = parseFinish

    fun isZuoJiaParseFinish() = zuoJiaParseFinish

    fun load(context: Context, url: String?, view: SVGAImageView?, loops: Int, callback: SVGACallback?) {
        parseFinish = false
        parseFinish = play(view, url, loops, true, callback)
    }

    fun loadZuoJia(context: Context, url: String?, view: SVGAImageView?, loops: Int, callback: SVGACallback?) {
        zuoJiaParseFinish = false
        zuoJiaParseFinish = play(view, url, loops, true, callback)
    }

    fun loadAssets(context: Context, assetName: String, view: SVGAImageView?, loops: Int, autoPlay: Boolean, callback: SVGACallback? = null) {
        play(view, assetName, loops, autoPlay, callback)
    }

    private fun play(view: SVGAImageView?, source: String?, loops: Int, autoPlay: Boolean, callback: SVGACallback?): Boolean {
        // With a null view or a null or empty source, the view is left as it was and false comes
        // back.
        if (view == null || source.isNullOrEmpty()) return false
        view.loops = loops
        view.callback = callback
        if (autoPlay) view.startAnimation()
        return true
    }
}
