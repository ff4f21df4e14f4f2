/*
 * Holds a user's id, nickname and avatar URL, all as non-null strings.
 */
package com.lanrenia.xiyuApp.im.bean

data class UserInfo(
    val userId:String,
    val nickname:String,
    val avatarUrl:String
)
