/*
 * All four fields are mutable and nullable, so readers must handle missing values.
 */
package com.lanrenia.baselib.bean

data class RemainCountBean(
    var isFree: Int?,
    var price: String?,
    var remainCount: Int?,
    var times: String?
)
