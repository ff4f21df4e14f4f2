/*
 * Login reply with the apptoken, uid and rytoken tokens plus profile fields, all nullable strings.
 */
package com.lanrenia.xiyuApp.bean

class LoginBean : BaseResponse() {
    var apptoken: String? = null
    var uid: String? = null
    var rytoken: String? = null
    var isPerfect: String? = null // 是否完善了用户信息
    var shareNo: String? = null // 分享码
    var phone: String? = null
    var headImg: String? = null
    var nickName: String? = null
}
