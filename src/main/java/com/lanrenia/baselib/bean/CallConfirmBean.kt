/*
 * Mutable, all-nullable holder for caller and callee profile fields, plus a room id and type.
 */
package com.lanrenia.baselib.bean

data class CallConfirmBean(
    var toHeadImg: String?,
    var toNickName: String?,
    var toUid: String?,
    var fromHeadImg: String?,
    var fromNickName: String?,
    var fromUid: String?,
    var strRoomId: String?,
    var type: String?,
)
