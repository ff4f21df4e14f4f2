/*
 * BaseResponse subclass carrying login tokens, user id and account-state strings, all nullable.
 */
package com.lanrenia.xiyuApp.bean

class WxLoginBean : BaseResponse() {
    var apptoken: String? = null
    var uid: String? = null
    var rytoken: String? = null
    var isPerfect: String? = null // 是否完善了用户信息
    var isPhone: String? = null // 有没有绑定过手机号码
    var shareNo: String? = null // 分享码
}
