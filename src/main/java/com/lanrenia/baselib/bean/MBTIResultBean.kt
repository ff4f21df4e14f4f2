/*
 * Result data with four nullable, reassignable fields, so any of them may be null.
 */
package com.lanrenia.baselib.bean

data class MBTIResultBean(
    var id: Int?,
    var overview: String?,
    var typeCode: String?,
    var typeName: String?
)
