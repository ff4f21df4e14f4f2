package com.lanrenia.baselib.bean

/**
 * 聊天自定义内容
 */
data class UserDetailIMCardBean(
        val address: String,
        val age: String,
        val constellation: String,
        val greeting1: String,
        val greeting2: String,
        val greeting3: String,
        val headImg: String,
        val nickname: String,
        val sex: String,
        val signInfo: String,
        val uid: String,
        val userLabel: String
)
