/*
 * Immutable record whose fields are all nullable, so readers must null-check each.
 */
package com.lanrenia.baselib.bean

data class WXArticleBean(
    val courseId: Int?,
    val id: Int?,
    val name: String?,
    val order: Int?,
    val parentChapterId: Int?,
    val userControlSetTop: Boolean?,
    val visible: Int?
)
