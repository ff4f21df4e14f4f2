/*
 * Holds one push message: a type, sender and receiver uid, nickname and head image, a room id and
 * relation fields.
 */
package com.lanrenia.baselib.bean

/**
 * All fields are nullable Strings defaulting to null.
 */
data class PushMessageBean(
    var type: String? = null,
    var fromUid: String? = null,
    var fromNickName: String? = null,
    var fromHeadImg: String? = null,
    var toUid: String? = null,
    var toNickName: String? = null,
    var toHeadImg: String? = null,
    var strRoomId: String? = null,
    var remainCount: String? = null,
    var card: String? = null,
    var userRelationId: String? = null,
    var relationName: String? = null,//亲密关系名称
    var relationIconLarge: String? = null
)
