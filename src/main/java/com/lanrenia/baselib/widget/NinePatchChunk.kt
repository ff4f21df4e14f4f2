/*
 * Reads the padding rectangle from a raw nine-patch chunk in native byte order; a chunk shorter
 * than 32 bytes gives null. The ints are read as left, right, top, bottom and then placed into the
 * Rect in its own order.
 */
package com.lanrenia.baselib.widget

import android.graphics.Rect
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** .9 图 chunk 中的内边距(Res_png_9patch 第 12..27 字节) */
class NinePatchChunk private constructor(val mPaddings: Rect) {
    companion object {
        fun deserialize(chunk: ByteArray): NinePatchChunk? {
            if (chunk.size < 32) return null
            val buffer = ByteBuffer.wrap(chunk).order(ByteOrder.nativeOrder())
            val left = buffer.getInt(12)
            val right = buffer.getInt(16)
            val top = buffer.getInt(20)
            val bottom = buffer.getInt(24)
            return NinePatchChunk(Rect(left, top, right, bottom))
        }
    }
}
