/*
 * Single-method listener that receives the string key of a clicked area.
 */
package com.lanrenia.xiyuApp.svgaplayer

interface SVGAClickAreaListener {
    fun onClick(clickKey: String)
}
