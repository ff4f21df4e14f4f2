/*
 * Empty class that stores nothing, so only its type tells receivers anything.
 */
package com.lanrenia.baselib.event

class LiveRoomUserJoinReadyEvent
