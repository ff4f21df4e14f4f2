/*
 * Fieldless marker; two instances never compare equal since equals is identity-based.
 */
package com.lanrenia.baselib.event

class LiveRoomUserGameStartEvent
