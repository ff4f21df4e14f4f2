/*
 * Computes a file's MD5 hex digest and byte size, returning null for a null, missing or
 * non-regular file.
 */
package com.lanrenia.baselib.utils

import java.io.File
import java.security.MessageDigest

object FileUtil {
    /** 文件MD5(小写十六进制), 文件不存在或读取失败返回 null */
    fun getFileMD5(file: File?): String? {
        if (file == null || !file.isFile) return null
        return try {
            val digest = MessageDigest.getInstance("MD5")
            file.inputStream().use { input ->
                val buffer = ByteArray(8192)
                var n: Int
                // Streams the file in 8 KB chunks, so a large file is never held in memory at
                // once.
                while (input.read(buffer).also { n = it } != -1) digest.update(buffer, 0, n)
            }
            // Each of the 16 digest bytes becomes two lowercase hex digits, giving 32 characters.
            digest.digest().joinToString("") { "%02x".format(it) }
        } catch (e: Exception) {
            null
        }
    }

    /** 文件字节数, 文件不存在返回 null */
    fun getFileSizeBytes(file: File?): Long? = if (file != null && file.isFile) file.length() else null
}
