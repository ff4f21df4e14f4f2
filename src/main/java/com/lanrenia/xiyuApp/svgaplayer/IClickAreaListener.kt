/*
 * Callback that reports an area's key together with two corner coordinates, (x0, y0) and (x1, y1).
 */
package com.lanrenia.xiyuApp.svgaplayer

interface IClickAreaListener {
    fun onResponseArea(key:String, x0: Int, y0: Int, x1: Int, y1: Int)
}
