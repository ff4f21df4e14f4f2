/*
 * Marker class with no properties and a no-argument constructor.
 */
package com.lanrenia.baselib.event

class LiveRoomUserSettleCloseEvent
