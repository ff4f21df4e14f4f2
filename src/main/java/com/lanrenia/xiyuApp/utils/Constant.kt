package com.lanrenia.xiyuApp.utils

/**
 * 当前登录用户的信息，退出登录时置空
 */
object Constant {
    var userId: String? = null
    var userPhone: String? = null
    var userToken: String? = null

    /** 当前登录用户的 uid（登录成功时存入 MMKV 的 userIdKey） */
    val uid: String?
        get() = MMKVUtils.getUserId()
}
