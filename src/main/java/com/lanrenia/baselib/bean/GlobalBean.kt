/*
 * Holds one nullable Current entry plus a nullable list of entries, and only Current also carries
 * rank and diffVal.
 */
package com.lanrenia.baselib.bean

data class GlobalBean(
    var current: Current?, var list: List<GlobalListBean>?) {
    /**
     * Every field is a nullable String, so readers must handle missing values.
     */
    data class Current (
        var headImg : String?,var border : String?,var houseId : String?,
        var rank : String?,var showVal : String?,var title : String?,
        var nickName : String?,var userId : String?,var diffVal : String?,var uid : String?,)
    data class GlobalListBean (
        var headImg : String?, var border : String?, var houseId : String?, var showVal : String?, var title : String?, var nickName : String?, var uid : String?, var userId : String?)
}
