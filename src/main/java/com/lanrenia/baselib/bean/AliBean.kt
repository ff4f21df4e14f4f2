/*
 * Mutable body and orderNo strings; both default to null, allowing no-argument construction.
 */
package com.lanrenia.baselib.bean

data class AliBean(
    var body: String? = null,
    var orderNo: String? = null
)
