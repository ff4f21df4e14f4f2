/*
 * Splits an "&"-joined "key=value" string into a map. Typed values are then read from that map
 * with getAs.
 */
package com.lanrenia.baselib.utils

object JumpCodeParser {

    fun parse(jumpCode: String?): Map<String, String> {
        return if (jumpCode.isNullOrBlank()) {
            emptyMap()
        } else {
            // Splitting "a=1&b=x=y&c" gives {a=1, b=x=y}. The entry "c" has no '=', so it is
            // dropped. For duplicate keys the last one wins.
            jumpCode.split("&").mapNotNull { pairStr ->
                val parts = pairStr.split("=", limit = 2)
                if (parts.size == 2) parts[0].trim() to parts[1].trim() else null
            }.toMap()
        }
    }

    inline fun <reified T : Any> Map<String, String>.getAs(key: String): T? {
        val value = this[key] ?: return null
        return try {
            // Any failed conversion gives null, and so does an unsupported type. For Boolean, only
            // "true" or "false" parse.
            when (T::class) {
                String::class -> value as T
                Int::class -> value.toInt() as T
                Long::class -> value.toLong() as T
                Boolean::class -> value.toBooleanStrictOrNull() as T
                Float::class -> value.toFloat() as T
                else -> throw IllegalArgumentException("Unsupported type: ${T::class}")
            }
        } catch (e: Exception) {
            null // 转换失败返回null
        }
    }


}
