/*
 * Carries one app version record: number, version, url, content and type, each nullable.
 */
package com.lanrenia.baselib.bean

import androidx.annotation.Keep

@Keep
data class VersionBean(
    val number: String?,
    val version: String?,
    val url: String?,
    val content: String?,
    val type: String?
)
