/*
 * Holds a nickname and head image; only type is non-null.
 */
package com.lanrenia.baselib.bean

data class RandomUserInfoBean(
    val nickname: String?,
    val headImg: String?,
    var type: String
)
