package com.lanrenia.baselib.bean

/**
 * 用户身份类型
 */
data class UserIdentityBean(var type: String?)
