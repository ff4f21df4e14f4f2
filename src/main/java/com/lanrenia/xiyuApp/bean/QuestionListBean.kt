/*
 * List reply of title and content pairs, with isClear starting as false on each.
 */
package com.lanrenia.xiyuApp.bean

class QuestionListBean : BaseResponse() {
    var dataList: List<QuestionBean>? = null

    class QuestionBean {
        var title: String? = null
        var content: String? = null
        var isClear = false
    }
}
