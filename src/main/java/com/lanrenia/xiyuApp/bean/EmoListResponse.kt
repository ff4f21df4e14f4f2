/*
 * Response type holding a nullable list of Emo entries, each with two nullable strings.
 */
package com.lanrenia.xiyuApp.bean

/**
 * 表情列表相应
 */
class EmoListResponse : BaseResponse() {
    var dataList: List<Emo>? = null

    class Emo {
        var img: String? = null
        var img1: String? = null
    }
}
