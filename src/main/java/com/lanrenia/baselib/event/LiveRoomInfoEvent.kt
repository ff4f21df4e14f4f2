/*
 * No fields are declared, so every instance is empty and carries only its type.
 */
package com.lanrenia.baselib.event

class LiveRoomInfoEvent
