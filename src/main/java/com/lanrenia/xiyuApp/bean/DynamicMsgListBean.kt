/*
 * List reply of message entries, each with the sender's uname, uimg and uid, plus content, date
 * and a did field.
 */
package com.lanrenia.xiyuApp.bean

class DynamicMsgListBean : BaseResponse() {
    var dataList: List<DynamicMsgBean>? = null

    class DynamicMsgBean {
        var uimg: String? = null
        var uname: String? = null
        var content: String? = null
        var date: String? = null
        var uid: String? = null
        var did: String? = null
    }
}
