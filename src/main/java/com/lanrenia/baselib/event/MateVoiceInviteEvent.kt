/*
 * Bundles two mutable strings, strRoomId and fromUid, with no checks on either.
 */
package com.lanrenia.baselib.event

class MateVoiceInviteEvent(var strRoomId: String, var fromUid: String)
