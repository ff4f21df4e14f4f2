/*
 * List reply of comments. Each comment may hold replies of the same type in subs, so threads can
 * nest to any depth, and showOpen, showClose and commentType start as false, false and 0.
 */
package com.lanrenia.xiyuApp.bean

class DynamicCommentListBean : BaseResponse() {
    var dataList: List<DynamicCommentBean>? = null

    class DynamicCommentBean {
        var name: String? = null
        var img: String? = null
        var hname: String? = null //回复的人
        var content: String? = null
        var date: String? = null
        var showOpen = false
        var showClose = false
        var commentType = 0
        var id: String? = null
        var uid: String? = null
        var subs: List<DynamicCommentBean>? = null
    }
}
