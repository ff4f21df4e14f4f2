/*
 * Wraps a nullable string list that defaults to null, which is distinct from an empty list.
 */
package com.lanrenia.baselib.bean

data class UrlsBean(
    var urlList: List<String>? = null
)
