package com.lanrenia.baselib.bean

/**
 * 麦用户
 */
data class MaiUser(
    var uname: String? = null,                      // 姓名
    var uid: String? = null                        // id
)
