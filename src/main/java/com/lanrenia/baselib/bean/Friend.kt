/*
 * Immutable value for one relation to another user: the relation's label and icon, that user's
 * profile images, styling colors, and ids.
 */
package com.lanrenia.baselib.bean

data class Friend(
    val bindDay: Int,
    val relationIcon: String,
    val relationName: String,
    val toHeadImg: String,
    val toNickname: String,
    val toBorder: String,
    val bgImg: String,
    val fontColor: String,
    val toUid: Long,
    val userRelationId: Int,
    val relationParty: Int,
    val visibility: String
)
