/*
 * Holds eleven mutable properties, any of which may be null; only roundPrice is a number, and all
 * the others are strings.
 */
package com.lanrenia.baselib.bean

data class UserDetailIMBean(
        var offlineTime: String?,
        var gameType: String?,
        var online: String?,
        var houseId: String?,
        var houseName: String?,
        var houseImg: String?,
        var houseTypeId: String?,
        var roundPrice : Double?,
        var uid: String?,
        var custNo: String?,
        var nickname: String?
)
