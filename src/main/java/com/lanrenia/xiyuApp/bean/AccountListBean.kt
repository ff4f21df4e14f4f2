/*
 * Paged response listing accounts, each with profile fields plus an apptoken and an rytoken, all
 * as nullable strings that default to null.
 */
package com.lanrenia.xiyuApp.bean

class AccountListBean : BaseResponse() {
    var dataList: List<AccountBean>? = null

    class AccountBean {
        var id: String? = null
        var nickname: String? = null
        var headImg: String? = null
        var isex: String? = null
        var custNo: String? = null
        var online: String? = null
        var irole: String? = null
        var apptoken: String? = null
        var rytoken: String? = null
    }
}
