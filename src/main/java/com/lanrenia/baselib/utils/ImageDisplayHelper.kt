/*
 * Holds one private constant, a height-to-width ratio threshold of 1.2.
 */
package com.lanrenia.baselib.utils

object ImageDisplayHelper {

    private const val LONG_IMAGE_RATIO_THRESHOLD = 1.2f // 长图高宽比阈值

}
