/*
 * Pairs a nullable count with a nullable list of leader entries, all fields mutable.
 */
package com.lanrenia.baselib.bean

data class GuildHouseLeaderBean(
        var count: Int?,
        var list: List<GuildHouseLeaderListBean>?
) {
    /**
     * Each entry keeps role, signStatus and uid as nullable strings rather than numbers or enums.
     */
    data class GuildHouseLeaderListBean(
            var avatar: String?,
            var custNo: String?,
            var nickname: String?,
            var role: String?,
            var roleName: String?,
            var signStatus: String?,
            var uid: String?,
    )
}
