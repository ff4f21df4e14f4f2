/*
 * Holds a count together with a list of intimacy records.
 */
package com.lanrenia.baselib.bean

data class RelationIntimacyBean(
    val count: Int,
    val list: List<RelationIntimacyItemBean>
)
