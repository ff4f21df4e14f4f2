/*
 * Holds one account's security state: which sign-in channels and phone are bound, their nicknames,
 * and real-name verification details, with every field a nullable string defaulting to null.
 */
package com.lanrenia.baselib.bean

/**
 * Bound flags are text, not Booleans, so any check on them compares strings.
 */
data class AccountSecurityBean(
    //Apple是否绑定
    val appleBound: String? = null,
    //Apple昵称
    val appleNickname: String? = null,
    //手机号码
    val phone: String? = null,
    //是否绑定手机号
    val phoneBound: String? = null,
    //QQ是否绑定
    val qqBound: String? = null,
    //QQ昵称
    val qqNickname: String? = null,
    //实名认证状态
    val realAuthStatus: String? = null,
    //实名认证状态文本
    val realAuthText: String? = null,
    //微信是否绑定
    val wechatBound: String?= null,
    val realName: String? = null,
    val idCard: String? = null,
    //微信昵称
    val wechatNickname: String?= null
)
