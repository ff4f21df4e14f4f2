/*
 * Holds one guild notice as nullable, mutable strings: its content and date, plus the poster's
 * nickname, avatar, role and levels.
 */
package com.lanrenia.baselib.bean

data class GuildNoticeBean(
    var avatar: String?,
    var content: String?,
    var createDate: String?,
    var ghId: String?,
    var id: String?,
    var nickname: String?,
    var roleName: String?,
    var wealthLevel: String?,
    var popularityLevel: String?,
    var uid: String?
)
