/*
 * Holds a user's profile fields as mutable nullable properties with no defaults, so every
 * constructor call must pass all sixteen, though any may be null.
 */
package com.lanrenia.baselib.bean

data class UpdateInformationBean(
    var birthday: String?,
    var constellation: String?,
    var headImg: String?,
    var backgroundImg: String?,
    var imgs: String?,
    var nickname: String?,
    var phone: String?,
    var sex: String?,
    var signInfo: String?,
    var inviterCode: String?,
    var address: String?,
    var sexModifyNum: Int?,
    var uid: String?,
    var userLabel: String?,
    var voiceId: String?,
    var voiceName: String?,
)
