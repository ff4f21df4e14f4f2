/*
 * Pairs a nullable topic count with a nullable list of entries.
 */
package com.lanrenia.baselib.bean

data class HomeTopicBean(
    val count: Int?,
    val list: List<HomeTopicListBean>?
)
