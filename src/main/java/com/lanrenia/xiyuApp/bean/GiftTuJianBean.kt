/*
 * Reply with a per-user summary in result and the gift entries in dataList. The counts and isDl
 * arrive as strings, not numbers, so they must be parsed before any arithmetic.
 */
package com.lanrenia.xiyuApp.bean

class GiftTuJianBean : BaseResponse() {
    var dataList: List<GiftTuJianItemBean>? = null
    var result: GiftTuJianUserBean? = null

    class GiftTuJianUserBean {
        var headImg: String? = null
        var nickname: String? = null
        var dlgiftNum: String? = null
        var allgiftNum: String? = null
    }

    class GiftTuJianItemBean {
        var name: String? = null
        var img: String? = null
        var img1: String? = null
        var num: String? = null
        var isDl: String? = null //是否点亮
        var uname: String? = null
        var uimg: String? = null
    }
}
