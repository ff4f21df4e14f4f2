/*
 * Holds one intimacy record: creation time as text, integer intimacy and remark.
 */
package com.lanrenia.baselib.bean

data class RelationIntimacyItemBean(
    val createTime: String,
    val intimacy: Int,
    val remark: String
)
