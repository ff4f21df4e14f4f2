/*
 * Mutable holder for one audience member's profile fields. Every field is nullable and defaults to
 * null, so an instance can be built with no arguments. Every field except houseId is a String,
 * including the flag and level fields; houseId is an Int. isAbleKickOut turns the canKickOut
 * string into a Boolean.
 */
package com.lanrenia.baselib.bean

/**
 * 连麦时的观众bean
 */
data class LineAudienceBean(
    var wealthIcon: String? = null,
    var wealthIconFull: String? = null,
    var wealthIconLevel: String? = null,
    var wealthLevel: String? = null,
    var popularityIcon: String? = null,
    var popularityLevel: String? = null,
    var createTime: String? = null,
    var headImg: String? = null,
    var houseId: Int? = null,
    var isAdmin: String? = null,
    var maiNo: String? = null,
    var nickName: String? = null,
    var uid: String? = null,
    var border: String? = null,
    var age: String? = null,
    var isClose: String? = null,
    var sex: String? = null,
    var nobilityIcon: String? = null,
    var nobilityGradeIcon: String? = null,
    var vipIcon: String? = null,
    var canKickOut: String? = null
) {
    /**
     * Replaces the generated data-class toString with one that lists every field in declaration
     * order; a null field prints as the text null.
     */
    override fun toString(): String {
        return "LineAudienceBean(wealthIcon=$wealthIcon," +
                " wealthIconFull=$wealthIconFull," +
                " wealthIconLevel=$wealthIconLevel," +
                " wealthLevel=$wealthLevel," +
                " popularityIcon=$popularityIcon," +
                " popularityLevel=$popularityLevel," +
                " createTime=$createTime," +
                " headImg=$headImg," +
                " houseId=$houseId," +
                " isAdmin=$isAdmin," +
                " maiNo=$maiNo," +
                " nickName=$nickName," +
                " uid=$uid," +
                " border=$border," +
                " age=$age," +
                " isClose=$isClose," +
                " sex=$sex," +
                " nobilityIcon=$nobilityIcon," +
                " nobilityGradeIcon=$nobilityGradeIcon," +
                " vipIcon=$vipIcon," +
                " canKickOut=$canKickOut)"
    }

    /**
     * 0-允许踢出麦上用户观众
     */
    fun isAbleKickOut(): Boolean {
        // Exact string match: only "0" gives true, while null, "1" or " 0" with a leading space
        // all give false.
        return canKickOut == "0"
    }
}
