/*
 * Flat, mutable record of guild details in which every field, including ids and noticeCount, is a
 * nullable String.
 */
package com.lanrenia.baselib.bean

data class GuildInfoBean(
        var applyId: String?,
        var content: String?,
        var createDate: String?,
        var dataScope: String?,
        var ghNo: String?, //工会号码
        var icon: String?,
        var id: String?,
        var name: String?,
        var noticeCount: String?,
        var uid: String?,
)
