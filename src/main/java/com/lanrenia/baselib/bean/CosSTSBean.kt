/*
 * Holds short-lived Tencent Cloud keys with their start and expiry times; every field is nullable.
 */
package com.lanrenia.baselib.bean

/**
 * 腾讯云短期秘钥
 */
data class CosSTSBean(
    var credentials: Credentials?,
    var expiration: String?, //响应密钥过期时间
    var expiredTime: Int?, //密钥失效时间（秒级时间戳）
    var requestId: String?, //请求的唯一标识
    var startTime: Int?
) {
    /**
     * Temporary key pair plus session token, any of which may be null.
     */
    data class Credentials(
        var sessionToken: String?,
        var tmpSecretId: String?,
        var tmpSecretKey: String?
    )
}
