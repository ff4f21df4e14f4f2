/*
 * List reply of user entries, each with profile text fields, online as a string, and imgs as a
 * nullable string list.
 */
package com.lanrenia.xiyuApp.bean

class HomeBean : BaseResponse() {
    var dataList: List<HomeUserBean>? = null

    class HomeUserBean {
        var id: String? = null
        var nickname: String? = null
        var headImg: String? = null
        var signInfo: String? = null
        var voiceInfo: String? = null
        var online: String? = null
        var imgs: List<String>? = null
    }
}
