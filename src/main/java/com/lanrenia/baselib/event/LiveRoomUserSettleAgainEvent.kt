/*
 * Carries no data; its type alone identifies it to whatever code receives it.
 */
package com.lanrenia.baselib.event

class LiveRoomUserSettleAgainEvent
