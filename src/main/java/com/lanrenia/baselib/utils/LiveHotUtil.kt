/*
 * Turns a popularity count held as a string into a short label: values from 10000 up become tens
 * of thousands with one decimal and a W suffix, e.g. "123456" gives "12.3W".
 */
package com.lanrenia.baselib.utils

import java.math.RoundingMode
import java.text.DecimalFormat

object LiveHotUtil {

    var dfOne: DecimalFormat = DecimalFormat("0.0")

    fun formatLiveHot(hotNum: String?): String {
        try {
            dfOne.roundingMode = RoundingMode.HALF_EVEN
            val hotCodeD = hotNum?.toDouble() ?: 0.0
            if (hotCodeD >= 10000) return dfOne.format(hotCodeD / 10000f) + "W"
        } catch (e: Exception) {
            LogUtil.d("formatLiveHot", "excepiton:$e")
        }
        return hotNum ?: "0"
    }
}
