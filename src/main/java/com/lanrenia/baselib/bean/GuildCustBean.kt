/*
 * Holds a count and a list of customer entries, where every property is mutable and may be null.
 */
package com.lanrenia.baselib.bean

data class GuildCustBean(
        var count: Int?,
        var list: List<GuildCustListBean>?
) {
    /**
     * Each entry stores every property, including age, sex and uid, as a nullable String.
     */
    data class GuildCustListBean(
            var age: String?,
            var avatar: String?,
            var custNo: String?,
            var nickname: String?,
            var roleId: String?,
            var roleName: String?,
            var sex: String?,
            var uid: String?,
    )
}
