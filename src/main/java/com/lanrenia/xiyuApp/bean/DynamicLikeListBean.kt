/*
 * Response type carrying a nullable list of DynamicLikeBean records, each a set of nullable String
 * fields that default to null.
 */
package com.lanrenia.xiyuApp.bean

class DynamicLikeListBean : BaseResponse() {
    /**
     * Null, not empty, until assigned, so callers check before iterating.
     */
    var dataList: List<DynamicLikeBean>? = null

    class DynamicLikeBean {
        var uimg : String? = null
        var date : String? = null
        var custNo : String? = null
        var uname : String? = null
        var id : String? = null
        var hourseId : String? = null
        var status : String? = null
        var jueName : String? = null
        var isex : String? = null
        var headKuang : String? = null
        var isSuo : String? = null
        var online : String? = null
    }
}
