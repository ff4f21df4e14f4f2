package com.lanrenia.xiyuApp.bean

/**
 * 全服飘屏：送礼（giftName/giftImg 由 uname 送给 sname）或 VIP 进场（type 1）
 */
class LiveSpeakBean {
    var type: String? = null
    var uid: String? = null
    var name: String? = null
    var uname: String? = null
    var icon: String? = null
    var sname: String? = null
    var giftName: String? = null
    var giftImg: String? = null
}
