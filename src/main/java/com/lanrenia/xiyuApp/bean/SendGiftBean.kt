package com.lanrenia.xiyuApp.bean

/**
 * 送出的礼物（直播间礼物消息里的一项）
 */
class SendGiftBean {
    var name: String? = null
    var img: String? = null
    var num: String? = null
    var price: String? = null
    var effect: String? = null
    var effectMd5: String? = null
    var suid: String? = null //收礼人id
    var sname: String? = null //收礼人昵称
    var mhname: String? = null
    var blindBox: String? = null //是否盲盒
    var blindBoxName: String? = null
    var blindBoxResult: String? = null //中奖结果 0未中 1中
    /** The same result under the name the room's gift code reads it by. */
    var isBlindBoxResult: String?
        get() = blindBoxResult
        @JvmName("setIsBlindBoxResult") set(value) { blindBoxResult = value }
    var diyname: String? = null
}
