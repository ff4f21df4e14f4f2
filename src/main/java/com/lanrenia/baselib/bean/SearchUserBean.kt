/*
 * Search result with a count and a list of SearchUserListBean items, either of which may be null.
 */
package com.lanrenia.baselib.bean

data class SearchUserBean(
    val count: Int?,
    val list: List<SearchUserListBean>?
)
