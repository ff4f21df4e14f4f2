/*
 * Immutable data class describing two users: the first by uid, head image, border and nickname,
 * the second by the matching to-fields. It also holds relation icon, relation name, relation id,
 * party, bind day count and visibility text.
 */
package com.lanrenia.baselib.bean

data class Cp(
    val bindDay: Int,
    val headImg: String,
    val border: String,
    val nickname: String,
    val relationIcon: String,
    val relationName: String,
    val toHeadImg: String,
    val toNickname: String,
    val toBorder: String,
    val toUid: Long,
    val uid: Long,
    val userRelationId: Int,
    val relationParty: Int,
    val visibility: String
)
