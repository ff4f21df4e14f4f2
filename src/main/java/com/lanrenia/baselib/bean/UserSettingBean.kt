/*
 * Holds seven user settings, each kept as a non-null string rather than a Boolean.
 */
package com.lanrenia.baselib.bean

data class UserSettingBean(
    val senderNamingInvisible: String,
    val colorfulNickname: String,
    val entryRoomInvisible: String,
    val statusInvisible: String,
    val rankInvisible: String,
    val antiMute: String,
    val visitorInvisible: String
)
