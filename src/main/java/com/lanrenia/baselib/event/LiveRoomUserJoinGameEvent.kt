/*
 * Holds one read-only Int seatIndex, set once in the constructor and never range-checked.
 */
package com.lanrenia.baselib.event

class LiveRoomUserJoinGameEvent(val seatIndex: Int)
