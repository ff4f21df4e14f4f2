/*
 * Builds an HMAC-SHA256 request signature: generateSign turns the parameters into a sorted
 * query-style string, prefixes the secret, and passes it to hmacEncrypt, which keys the MAC with
 * that same secret and hex-encodes the digest through bytesToHex.
 */
package com.braledex.common.util

import com.lanrenia.baselib.constant.HttpsConstant
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import java.nio.charset.StandardCharsets

object HmacSHA256Utils {
    private const val TAG = "HmacSHA256"

    val WHITE_LIST = mutableSetOf<String>(
        "${HttpsConstant.BASE_URL}api/login/sendCode",
        "${HttpsConstant.BASE_URL}api/login/phoneCodeLogin",
    )

    /**
     * 生成sign
     */
    fun generateSign(params: Map<String, String?>, secret: String): String {
        // An empty map yields an empty string rather than a signature.
        if (params.isEmpty()) return ""
        // Sorting ignores case, so keys "b" and "A" join as "A=…&b=…"; keys with null or empty
        // values are dropped.
        val paramString = params   // 过滤 signature 和空值
            .filterKeys { k -> k != "Signature" }
            .filterValues { v -> !v.isNullOrEmpty() }
            .keys
            .sortedBy { k -> k.lowercase() }                       // 字典序增序
            .joinToString(separator = "&") { k -> "$k=${params[k]}" }
        val str = "$secret${paramString}"
        return try {
            hmacEncrypt(str, secret)
        } catch (e: Exception) {
            // Any hmacEncrypt failure surfaces as an unchecked RuntimeException wrapping the
            // cause.
            throw RuntimeException("加密生成签名失败", e)
        }
    }

    @Throws(Exception::class)
    private fun hmacEncrypt(message: String, secretKey: String): String {
        return try {
            val secretKeySpec = SecretKeySpec(secretKey.toByteArray(StandardCharsets.UTF_8), "HmacSHA256")
            val mac = Mac.getInstance("HmacSHA256")
            mac.init(secretKeySpec)
            val bytes = mac.doFinal(message.toByteArray(StandardCharsets.UTF_8))
            bytesToHex(bytes)
        } catch (e: InvalidKeyException) {
            throw Exception("加密失败: 无效密钥 - ${e.message}")
        } catch (e: NoSuchAlgorithmException) {
            throw Exception("加密失败: 不支持的算法 HmacSHA256 - ${e.message}")
        }
    }

    private fun bytesToHex(bytes: ByteArray): String {
        val sb = StringBuilder(2 * bytes.size)
        bytes.forEach { byte ->
            val hex = (byte.toInt() and 0xFF).toString(16)
            if (hex.length == 1) sb.append('0')
            sb.append(hex)
        }
        return sb.toString().lowercase()
    }

}
