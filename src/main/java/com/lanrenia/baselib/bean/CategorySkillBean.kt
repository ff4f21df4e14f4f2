/*
 * Mutable id and name pair; both properties are nullable.
 */
package com.lanrenia.baselib.bean

data class CategorySkillBean(
    var id: String?,
    var name: String?
)
