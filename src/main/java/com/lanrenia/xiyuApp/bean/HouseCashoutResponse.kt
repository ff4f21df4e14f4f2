/*
 * Reply whose data is a list of rows. Each row holds a house name, avatar, create time, current,
 * ratio and status, all as nullable strings.
 */
package com.lanrenia.xiyuApp.bean

class HouseCashoutResponse : BaseResponse() {
    var data: List<HouseCashoutBean>? = null

    class HouseCashoutBean {
        var id: String? = null
        var avatar: String? = null
        var houseName: String? = null
        var createTime: String? = null
        var current: String? = null
        var ratio: String? = null
        var status: String? = null
    }
}
