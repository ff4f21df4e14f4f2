package com.lanrenia.baselib.bean

/**
 * 实人认证数据
 */
data class RealInfoBean(
    var cardType: String?,
    var id: String?,
    var idcard: String?,
    var realName: String?,
    var uid: String?
)
