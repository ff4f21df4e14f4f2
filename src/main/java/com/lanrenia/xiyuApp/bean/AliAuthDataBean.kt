/*
 * Nested reply: the user id is read as data?.data?.userId, and any level may be null.
 */
package com.lanrenia.xiyuApp.bean

/** 支付宝授权结果：data.data.userId 是支付宝用户号 */
class AliAuthDataBean : BaseResponse() {
    var data: AliAuthData? = null

    class AliAuthData {
        var data: AliAuthUser? = null
    }

    class AliAuthUser {
        var userId: String? = null
    }
}
