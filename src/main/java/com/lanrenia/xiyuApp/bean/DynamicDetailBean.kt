/*
 * Response type holding one detail record in a nested class, adding a nullable result to what
 * BaseResponse provides. Every detail field is a mutable nullable String or list that starts as
 * null, so readers must handle null for each.
 */
package com.lanrenia.xiyuApp.bean

class DynamicDetailBean : BaseResponse() {
    /**
     * Stays null until assigned, so callers check it before reading any detail field.
     */
    var result: DynamicDetailResult? = null

    class DynamicDetailResult {
        var id: String? = null
        var houseId: String? = null
        var uid: String? = null
        var huati: String? = null
        var nickname: String? = null
        var headKuang: String? = null
        var headImg: String? = null
        /**
         * Declared as ArrayList, while zanImg below uses the read-only List type.
         */
        var imgs: ArrayList<String>? = null
        var isex: String? = null
        var age: String? = null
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
        var zanImg: List<String>? = null
        var nianl: String? = null
        var date: String? = null
        var isSuo: String? = null
        var isMy: String? = null
        var isFollow: String? = null
        var online: String? = null

        /**语音信息 */
        var voiceInfo: String? = null
        var voices : String? = null
    }
}
