/*
 * List reply of title and content pairs, both nullable strings.
 */
package com.lanrenia.xiyuApp.bean

class GiftTuJianInfoBean : BaseResponse() {
    var dataList: List<GiftTuJianInfo>? = null

    class GiftTuJianInfo {
        var title: String? = null
        var content: String? = null
    }
}
