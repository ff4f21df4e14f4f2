/*
 * Response type holding a nullable list of DynamicItemBean records, and each item may nest its own
 * list of DynamicCommentItemBean entries with a name and content. Every field is mutable and
 * starts as null, except isChecked.
 */
package com.lanrenia.xiyuApp.bean

class DynamicListBean : BaseResponse() {
    var dataList: List<DynamicItemBean>? = null

    class DynamicItemBean {
        /**
         * The only non-nullable field here; it starts false and is not derived from any other
         * field.
         */
        var isChecked: Boolean = false
        var id: String? = null
        var houseId: String? = null
        var uid: String? = null
        var huati: String? = null
        var nickname: String? = null
        var headKuang: String? = null
        var headImg: String? = null
        var imgs: ArrayList<String>? = null
        var isex: String? = null
        var location: String? = null
        var content: String? = null
        var cailevel: String? = null
        var meilevel: String? = null
        var vipleve: String? = null
        var meiicon: String? = null
        var caiicon: String? = null
        var vipicon: String? = null
        var isZan: String? = null
        var zanNum: String? = null
        var pingNum: String? = null
        var date: String? = null
        var date1: String? = null
        var isSuo: String? = null
        var isMy: String? = null
        var isFollow: String? = null
        var online: String? = null
        var voiceInfo: String? = null
        var nianl: String? = null
        /**
         * Stays null when no entries are assigned, so check before iterating.
         */
        var pingList: List<DynamicCommentItemBean>? = null
        var voices : String? = null
    }

    class DynamicCommentItemBean {
        var name: String? = null
        var content: String? = null
    }
}
