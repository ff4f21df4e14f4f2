/*
 * Holds a user profile entirely as nullable strings, so numeric-looking values such as age,
 * voiceTime and price stay unparsed.
 */
package com.lanrenia.baselib.bean

data class MatchUserBean(
    var address: String?,
    var age: String?,
    var sex: String?,
    var constellation: String?,
    var headImg: String?,
    var id: String?,
    var nickname: String?,
    var imgs: String?,
    var voiceInfo: String?,
    var voiceTime: String?,
    var signInfo: String?,
    var price: String?
)
