/*
 * Holds three tokens, a phone, a uid and two flag strings, all nullable.
 */
package com.lanrenia.baselib.bean

data class UserPhoneLoginBean(
    val appToken: String?,
    val isPerfect: String?,
    val isMbti: String?,
    val txToken: String?,
    val trtcToken: String?,
    val phone: String?,
    val uid: String?
)
