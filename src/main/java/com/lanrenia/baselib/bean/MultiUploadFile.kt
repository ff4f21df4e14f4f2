/*
 * Immutable pairing of a local file path, its cosPath and an optional uploadId.
 */
package com.lanrenia.baselib.bean

data class MultiUploadFile(
    val localPath: String,
    val cosPath: String,
    val uploadId: String? = null
)
