/*
 * Holds three formatters that share one DecimalFormat and differ only in suffix: each parses the
 * count and, from 10000 up, divides by 10000 and keeps one decimal, adding 万 in
 * formatLiveHotString and W in the other two.
 */
package com.lanrenia.baselib.utils

import java.math.RoundingMode
import java.text.DecimalFormat

object LiveHotUtils {

    var dfOne: DecimalFormat = DecimalFormat("0.0")

    fun formatLiveHotString(hotNum: String?): String {
        try {
            dfOne.roundingMode = RoundingMode.HALF_EVEN
            // A null input counts as 0.0, while a non-numeric string throws here and falls into
            // the catch, so the raw text comes back unchanged.
            val hotCodeD = hotNum?.toDouble() ?: 0.0
            if (hotCodeD >= 10000) return dfOne.format(hotCodeD / 10000f) + "万"
        } catch (e: Exception) {
            LogUtil.d("formatLiveHot", "excepiton:$e")
        }
        return hotNum ?: "0"
    }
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

    fun formatLiveHotText(hotNum: String?): String {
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
