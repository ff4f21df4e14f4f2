/*
 * Does decimal arithmetic on numbers given as strings through BigDecimal, rounding each result
 * half-up to the requested scale and returning it as a string.
 */
package com.lanrenia.baselib.utils

import java.math.BigDecimal

object BigDecimalUtils {

    // 比较大小: v1<v2 返回-1, 相等0, 大于1
    @JvmStatic
    fun compare(v1: String, v2: String): Int = BigDecimal(v1).compareTo(BigDecimal(v2))

    // 加法
    fun add(v1: String, v2: String, scale:Int): String {
        return BigDecimal(v1).add(BigDecimal(v2)).setScale(scale, BigDecimal.ROUND_HALF_UP).toString()
    }

    // 减法
    fun subtract(v1: String, v2: String, scale:Int): String {
        return BigDecimal(v1).subtract(BigDecimal(v2)).setScale(scale, BigDecimal.ROUND_HALF_UP).toString()
    }

    // 乘法
    fun multiply(v1: String, v2: String, scale:Int): String {
        return BigDecimal(v1).multiply(BigDecimal(v2)).setScale(scale, BigDecimal.ROUND_HALF_UP).toString()
    }

    // 除法
    fun divide(v1: String, v2: String, scale:Int): String {
        // A zero divisor throws ArithmeticException, and a non-numeric string throws
        // NumberFormatException in every method here except payPrice.
        return BigDecimal(v1).divide(BigDecimal(v2), scale, BigDecimal.ROUND_HALF_UP).toString()
    }


    // 价格
    fun payPrice(price: String, num: String): String {
        return try {
            val p = price.toDouble()
            val n = num.toInt()
            val result = BigDecimal.valueOf(p).multiply(BigDecimal(n))
            // Example: price "9.5" and num "3" give 28.5, which rounds at scale 0 to "29". Any
            // parse failure returns an empty string instead.
            result.setScale(0, BigDecimal.ROUND_HALF_UP).toString()
        }  catch (e: Exception) {
            LogUtil.d("价格计算异常",e.toString())
            ""
        }
    }

}
