package com.lanrenia.baselib.bean

/** cos 腾讯上传配置 */
data class CosUploadConfig(
        val secretId: String,
        val secretKey: String,
        val region: String,
        val bucket: String,
        val isHttps: Boolean = true,
        val minPartSize: Long = (2 shl 20).toLong()/*2M*/,
        val partSize: Long = (1 shl 20).toLong()/*1M*/,
        val keyDuration: Long = 5 * 60/*密钥有效期*/
)
