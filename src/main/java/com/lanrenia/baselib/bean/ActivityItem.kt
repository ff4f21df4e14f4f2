/*
 * Immutable value type holding one activity entry. Only jumpType, pageType and url are non-null,
 * each defaulting to an empty string. Every other field is nullable and must be passed explicitly.
 */
package com.lanrenia.baselib.bean

data class ActivityItem(
    val id: Long?,
    val dataScope: String?,
    val title: String?,
    val img: String?,
    val type: Int?,
    val jumpType: String = "",
    val pageType: String = "",
    val content: String?,
    val url: String = "",
    val sort: Int?,
    val delFlag: Int?,
    val createDate: String?,
    val icon: String?,
    val isLongTerm: Int?,
    val startTime: String?,
    val endTime: String?,
    val activityTime: String?
)
