/*
 * Holds one record with a title, content, sort value and dataScope, all as nullable strings.
 */
package com.lanrenia.baselib.bean

data class GuildOperateBean(
    var content: String?,
    var createDate: String?,
    var dataScope: String?,
    var id: String?,
    var sort: String?,
    var title: String?
)
