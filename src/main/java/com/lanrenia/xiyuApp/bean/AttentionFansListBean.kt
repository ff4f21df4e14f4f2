/*
 * List response whose entries mix user profile fields, house fields such as houseId and isSuo, and
 * relation data such as gxNum and date. Every field is a nullable string that defaults to null.
 */
package com.lanrenia.xiyuApp.bean

class AttentionFansListBean : BaseResponse() {
    var dataList: List<AttentionFansBean>? = null

    class AttentionFansBean {
        var id: String? = null
        var nickname: String? = null
        var headImg: String? = null
        var isex: String? = null
        var custNo: String? = null
        var online: String? = null
        var jueName: String? = null
        var houseId: String? = null
        var isSuo: String? = null
        var status: String? = null
        var headKuang: String? = null
        var date: String? = null
        var uimg: String? = null
        var uname: String? = null
        var gxNum: String? = null
        var irole: String? = null
        var typeName: String? = null
    }
}
