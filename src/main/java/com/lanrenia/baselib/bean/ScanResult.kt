/*
 * Immutable scan result holding a login id, a QR token and a type string.
 */
package com.lanrenia.baselib.bean

data class ScanResult(
    val loginId: String,
    val qrToken: String,
    val type: String
)
