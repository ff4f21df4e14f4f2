/*
 * Holds a nullable list of message items, each a flat bag of mutable fields. Most fields are
 * nullable strings that start as null. The level and display-type fields are Ints starting at 0,
 * and userList nests MaiUser entries from the base library.
 */
package com.lanrenia.xiyuApp.bean

import com.lanrenia.baselib.bean.MaiUser

class LiveMsgBean() {

    /**
     * Null until assigned, so a missing list and an empty list are separate states for callers to
     * handle.
     */
    var dataList: List<LiveMsgItemBean>? = null

    class LiveMsgItemBean {
        var id: String? = null
        var userId: String? = null
        var context: String? = null
        var sendName: String? = null
        var userName: String? = null
        var msgID: String? = null
        var uid1: String? = null
        var mhname: String? = null
        var huname: String? = null
        var userIcon: String? = null
        var number: String? = null
        var gameName: String? = null
        var giftName: String? = null
        var giftImg: String? = null
        var url: String? = null
        var ggContent: String? = null
        var jinfanghuanyin: String? = null
        var diyname: String? = null
        var vipLevel: String? = null
        var isAdmin: String? = null
        var isFz: String? = null
        var buytype: String? = null
        var shenmiren_state: String? = null
        var vipName: String? = null
        var nickname1: String? = null
        var nichengbianse: String? = null
        var qpKuang: String? = null
        var title: String? = null
        /**
         * meiLevel, caiLevel and showMsgType default to 0 rather than null, so code reading them
         * cannot tell an unset value from a real 0.
         */
        var meiLevel = 0
        var zuoj: String? = null
        var caiLevel = 0
        var showMsgType = 0
        var sex: String? = null
        var msgType: String? = null
        var userList: List<MaiUser>? = null
    }
}
