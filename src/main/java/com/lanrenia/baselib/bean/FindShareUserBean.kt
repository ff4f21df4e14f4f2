/*
 * User profile record whose eight fields, including age and sex, are all nullable Strings.
 */
package com.lanrenia.baselib.bean

data class FindShareUserBean(
    var age: String?,
    var avatar: String?,
    var custNo: String?,
    var nickname: String?,
    var roleKey: String?,
    var roleName: String?,
    var sex: String?,
    var uid: String?
)
