/*
 * Pins the signing rule of HmacSHA256Utils.generateSign against a reference HMAC-SHA256 computed
 * here with the JDK.
 */
package com.braledex.common.util

import com.lanrenia.baselib.constant.HttpsConstant
import org.junit.Assert.assertEquals
import org.junit.Test
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class HmacSHA256UtilsTest {

    /**
     * The reference is HMAC-SHA256 keyed with the key's UTF-8 bytes, output as lowercase two-digit
     * hex per byte.
     */
    private fun hmac(message: String, key: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key.toByteArray(), "HmacSHA256"))
        return mac.doFinal(message.toByteArray()).joinToString("") { "%02x".format(it) }
    }

    @Test
    fun signsSortedNonEmptyHeadersWithTheSecretAsPrefixAndKey() {
        val secret = HttpsConstant.SIGN_PUBLIC_SECRET
        // Empty and null values, and the Signature header itself, must drop out of the signed
        // string.
        val headers = linkedMapOf<String, String?>(
            "Timestamp" to "1700000000000",
            "apptoken" to "",
            "NonceStr" to "1234567890123",
            "Signature" to "old",
            "ApiPath" to "/api/login/sendCode",
            "platform" to "android",
            "deviceId" to null,
        )
        // The remaining keys are sorted ignoring case (ApiPath, NonceStr, platform, Timestamp),
        // joined as key=value with &, and prefixed with the secret.
        val expected = hmac("${secret}ApiPath=/api/login/sendCode&NonceStr=1234567890123&platform=android&Timestamp=1700000000000", secret)
        assertEquals(expected, HmacSHA256Utils.generateSign(headers, secret))
    }

    @Test
    fun emptyMapIsNotSignedButAllEmptyValuesSignTheSecretAlone() {
        assertEquals("", HmacSHA256Utils.generateSign(emptyMap(), "k"))
        assertEquals(hmac("k", "k"), HmacSHA256Utils.generateSign(mapOf("a" to ""), "k"))
    }
}
