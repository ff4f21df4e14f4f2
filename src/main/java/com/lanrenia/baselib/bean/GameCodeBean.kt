/*
 * Holds a response pairing a nullable code payload with a numeric return code.
 */
package com.lanrenia.baselib.bean

data class GameCodeBean(
    var data: Data?,
    var ret_code: Int?
) {
    data class Data(
        var avatar_url: String?,
        var code: String?,
        var expire_date: Long?
    )
}
