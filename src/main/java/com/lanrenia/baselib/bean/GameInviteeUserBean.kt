/*
 * Holds an invitee's uid and name; as a plain class, equality is by reference.
 */
package com.lanrenia.baselib.bean

class GameInviteeUserBean(
    val inviteeUid: String,
    val inviteeName: String
)
