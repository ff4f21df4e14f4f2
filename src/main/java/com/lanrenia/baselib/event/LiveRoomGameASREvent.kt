/*
 * Wraps one Boolean isOpen flag that can be changed after construction.
 */
package com.lanrenia.baselib.event

class LiveRoomGameASREvent(var isOpen: Boolean)
