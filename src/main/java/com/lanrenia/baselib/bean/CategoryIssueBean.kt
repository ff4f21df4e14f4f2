/*
 * Read-only issue entry holding title, content, jump type and jump URL.
 */
package com.lanrenia.baselib.bean

data class CategoryIssueBean(
    val id: String,
    val jumpType: Int,
    val title: String,
    val content: String,
    val jumpUrl: String
)
