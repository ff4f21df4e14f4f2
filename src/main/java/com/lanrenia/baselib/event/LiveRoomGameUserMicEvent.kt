/*
 * Pairs a Boolean isIn with a userId string; both are non-null and mutable.
 */
package com.lanrenia.baselib.event

class LiveRoomGameUserMicEvent(var isIn: Boolean, var userId: String)
