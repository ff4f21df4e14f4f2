/*
 * Holds flags isOn and isGameMic plus an Int state, all reassignable.
 */
package com.lanrenia.baselib.event

class LiveRoomGameMicEvent(var isOn: Boolean,var state: Int,var isGameMic: Boolean)
